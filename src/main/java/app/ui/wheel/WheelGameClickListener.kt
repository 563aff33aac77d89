/*
 * Acts as both the click handler and the result callback of the wheel game, chosen by action. A
 * spin picks one of 8 sectors at random and animates there over 3 s, handing an action-0 instance
 * to the end listener; a reset animates back to 0 degrees in 0.5 s. The isSpinning and isResetting
 * flags keep a second animation from starting while one runs.
 */
package app.ui.wheel

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.ralterix.radio.databinding.FragmentWheelGameBinding

/**
 * action 0: 显示转盘结果；1: 开始旋转；其他: 复位转盘
 */
class WheelGameClickListener(
    private val binding: FragmentWheelGameBinding,
    private val action: Int
) : (Any?) -> Unit {

    private fun onClick(it: View) {
        when (action) {
            1 -> {
                binding.ivMark.visibility = View.GONE
                // When invoked, this action-0 instance shows the String it is given and makes the
                // mark visible.
                val resultCallback = WheelGameClickListener(binding, 0)
                val wheelView = binding.wheelView
                if (!wheelView.isSpinning && !wheelView.isResetting) {
                    wheelView.isSpinning = true
                    wheelView.selectedIndex = -1

                    val targetIndex = (0..7).random() // 8 个扇区之一
                    val targetDeg = targetIndex * 45f

                    val baseRotation = wheelView.currentAngle
                    val delta = (targetDeg - baseRotation + 360f) % 360f
                    val reverseDelta = (baseRotation - targetDeg + 360f) % 360f
                    // Picks the shorter turn: base 350 and target 45 give delta 55 and reverse
                    // 305, so +55; base 100 and target 45 give 305 and 55, so -55.
                    val minimalDelta = if (delta < reverseDelta) delta else -reverseDelta

                    val extraSpins = (5 + Math.random() * 5).toInt() // 5..9
                    // With base 350, target 45 and 5 extra spins, the end value is 1800 + 405 =
                    // 2205, which is 45 modulo 360.
                    val finalRotation = extraSpins * 360f + (minimalDelta + baseRotation)

                    val animator = ValueAnimator.ofFloat(baseRotation, finalRotation).apply {
                        duration = 3000
                        interpolator = DecelerateInterpolator()
                        addUpdateListener(WheelUpdateListener(wheelView, 1))
                        addListener(WheelEndListener(wheelView, resultCallback))
                    }

                    animator.start()
                }
            }
            else -> {
                val wheelView = binding.wheelView
                if (!wheelView.isSpinning && !wheelView.isResetting) {
                    wheelView.isResetting = true
                    wheelView.selectedIndex = -1
                    val animator = ValueAnimator.ofFloat(wheelView.currentAngle, 0f).apply {
                        duration = 500
                        interpolator = DecelerateInterpolator()
                        addUpdateListener(WheelUpdateListener(wheelView, 0))
                        addListener(WheelResetListener(wheelView, 1))
                    }
                    animator.start()
                }
                // These lines run whether or not the reset animation started.
                binding.tvResult.text = "点击开始 快速决定"
                binding.ivMark.visibility = View.GONE
            }
        }
    }

    /**
     * Action 0 expects a String and every other action expects a View; any other argument type
     * throws ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                val text = value as String
                binding.tvResult.text = text
                binding.ivMark.visibility = View.VISIBLE
            }
            1 -> onClick(value as View)
            else -> onClick(value as View)
        }
    }

}
