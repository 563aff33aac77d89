package app.ui.wheel

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.ralterix.radio.views.WheelGameView

/**
 * Ends a reset: the wheel stands at 0° and may spin again.
 */
class WheelResetListener(private val wheelView: WheelGameView, private val kind: Int) :
    AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        wheelView.isResetting = false
        // The flag is cleared and the angle zeroed before the redraw, so the wheel is drawn at
        // rest.
        wheelView.currentAngle = 0f
        wheelView.invalidate()
    }
}
