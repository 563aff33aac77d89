package app.ui.wheel

import android.animation.ValueAnimator
import com.ralterix.radio.views.WheelGameView

/**
 * Turns the wheel to each animated angle; the spin (kind 1) and the reset (kind 0) use it alike.
 */
class WheelUpdateListener(private val wheelView: WheelGameView, private val kind: Int) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Float values; any other type throws ClassCastException here.
        wheelView.currentAngle = animation.animatedValue as Float
        wheelView.invalidate()
    }
}
