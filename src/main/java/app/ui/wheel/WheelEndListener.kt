package app.ui.wheel

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.ralterix.radio.views.WheelGameView

/**
 * Ends a spin: the final angle picks one of the eight 45° sectors, and its label goes to
 * resultCallback.
 */
class WheelEndListener(
    private val wheelView: WheelGameView,
    private val resultCallback: (Any?) -> Unit,
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        wheelView.isSpinning = false
        // Example: 100° gives 100/45 = 2.22, which rounds to 2. 350° rounds to 8, and % 8 wraps
        // that to sector 0.
        wheelView.selectedIndex = Math.round(wheelView.currentAngle % 360f / 45f) % 8
        resultCallback(wheelView.labels[wheelView.selectedIndex])
    }
}
