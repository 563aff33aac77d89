/*
 * Styles the lock-screen password hint: kind 0 colours one span and gives it a click listener,
 * while any other kind appends two text segments, the second one styled by a nested kind-0 styler.
 */
package app.teenage.ui

import android.graphics.Color
import app.common.ActivityCallback
import app.ui.receiver.ReceiverAction
import app.ui.receiver.SpanBuilder
import app.ui.receiver.append
import com.ralterix.radio.teenage.TeenageLockScreenActivity

internal class LockScreenSpanStyler(
    private val activity: TeenageLockScreenActivity,
    private val kind: Int
) : (SpanBuilder) -> Unit {
    override fun invoke(builder: SpanBuilder) {
        when (kind) {
            0 -> {
                // If parseColor throws, the fixed fallback int is used, so the span still gets a
                // colour.
                builder.color = try {
                    Color.parseColor("#343CCE")
                } catch (e: Exception) {
                    -16777216
                }
                builder.clickListener = ActivityCallback(activity, 4)
            }

            else -> {
                builder.append(
                    "忘记密码？请",
                    ReceiverAction
                )
                builder.append(
                    "联系客服",
                    LockScreenSpanStyler(
                        activity,
                        kind = 0
                    )
                )
            }
        }
    }
}
