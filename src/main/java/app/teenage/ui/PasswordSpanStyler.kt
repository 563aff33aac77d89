/*
 * Builds the styled "forgot password, contact support" text on the password screen and also serves
 * as a view click listener that closes the screen. invoke sends six kinds to style and all other
 * kinds to activity.finish(). The appending kinds (1, 5 and any kind that reaches style's
 * fallback) create a nested styler for the link segment. Each link kind sets a colour and hands a
 * PasswordActionCallback to the span as its click listener.
 */
package app.teenage.ui

import android.graphics.Color
import android.graphics.Typeface
import app.ui.receiver.ReceiverAction
import app.ui.receiver.SpanBuilder
import app.ui.receiver.append
import com.ralterix.radio.teenage.TeenagePasswordActivity

internal class PasswordSpanStyler(
    private val activity: TeenagePasswordActivity,
    private val kind: Int
) : (Any) -> Unit {
    override fun invoke(target: Any) {
        when (kind) {
            // The cast throws ClassCastException unless the target is a SpanBuilder; for kind 3,
            // kinds 7 and up, or negatives, the target is ignored and the activity finishes.
            0, 1, 2, 4, 5, 6 -> style(target as SpanBuilder)
            // Any other kind acts as a view click listener
            else -> activity.finish()
        }
    }

    /**
     * The kinds come in pairs: kind 1 links through kind 0 (callback kind 0), kind 5 through kind
     * 4 (callback kind 2), and the fallback through kind 6 (bold, callback kind 3). Kind 2 is the
     * bold link with callback kind 1.
     */
    fun style(builder: SpanBuilder) {
        when (kind) {
            0 -> {
                builder.color = try {
                    Color.parseColor("#343CCE")
                } catch (e: Exception) {
                    -16777216
                }
                builder.clickListener = PasswordActionCallback(
                    activity,
                    kind = 0
                )
            }

            1 -> {
                builder.append(
                    "忘记密码？请",
                    ReceiverAction
                )
                builder.append(
                    "联系客服",
                    PasswordSpanStyler(
                        activity,
                        kind = 0
                    )
                )
            }

            2 -> {
                builder.color = try {
                    Color.parseColor("#006FF5")
                } catch (e: Exception) {
                    -16777216
                }
                builder.typeface = Typeface.DEFAULT_BOLD
                builder.clickListener = PasswordActionCallback(
                    activity,
                    kind = 1
                )
            }

            4 -> {
                builder.color = try {
                    Color.parseColor("#343CCE")
                } catch (e: Exception) {
                    -16777216
                }
                builder.clickListener = PasswordActionCallback(
                    activity,
                    kind = 2
                )
            }

            5 -> {
                builder.append(
                    "忘记密码？请",
                    ReceiverAction
                )
                builder.append(
                    "联系客服",
                    PasswordSpanStyler(
                        activity,
                        kind = 4
                    )
                )
            }

            6 -> {
                builder.color = try {
                    Color.parseColor("#006FF5")
                } catch (e: Exception) {
                    -16777216
                }
                builder.typeface = Typeface.DEFAULT_BOLD
                builder.clickListener = PasswordActionCallback(
                    activity,
                    kind = 3
                )
            }

            else -> {
                // This branch is reached only when style is called directly with a kind that
                // invoke routes to finish, for example style(builder) on a kind-3 instance.
                builder.append(
                    "忘记密码？请",
                    ReceiverAction
                )
                builder.append(
                    "联系客服",
                    PasswordSpanStyler(
                        activity,
                        kind = 6
                    )
                )
            }
        }
    }
}
