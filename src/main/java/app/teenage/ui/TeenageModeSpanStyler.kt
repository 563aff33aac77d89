/*
 * Stateless span stylers for the teenage-mode password hint. Kinds 1, 3 and any unlisted kind
 * append the same three segments and style only the middle one through a shared companion
 * instance. Kinds 0 and 4 set the same colour, and kind 2 sets a bold blue. The companion holds
 * the instances that callers reuse.
 */
package app.teenage.ui

import android.graphics.Color
import android.graphics.Typeface
import app.ui.receiver.ReceiverAction
import app.ui.receiver.SpanBuilder
import app.ui.receiver.append

internal class TeenageModeSpanStyler(
    private val kind: Int
) : (SpanBuilder) -> Unit {
    override fun invoke(builder: SpanBuilder) {
        when (kind) {
            0 -> builder.color = try {
                Color.parseColor("#343CCE")
            } catch (e: Exception) {
                -16777216
            }
            1 -> {
                builder.append(
                    "开启青少年模式，需先设置独立密码，此密码为",
                    ReceiverAction
                )
                builder.append("长期密码", COLOR_ONLY)
                builder.append(
                    "，设置后请牢记",
                    ReceiverAction
                )
            }

            2 -> {
                builder.color = try {
                    Color.parseColor("#006FF5")
                } catch (e: Exception) {
                    -16777216
                }
                builder.typeface = Typeface.DEFAULT_BOLD
            }

            3 -> {
                builder.append(
                    "开启青少年模式，需先设置独立密码，此密码为",
                    ReceiverAction
                )
                // Kind 3 makes the middle segment bold blue rather than only coloured.
                builder.append("长期密码", BOLD_BLUE)
                builder.append(
                    "，设置后请牢记",
                    ReceiverAction
                )
            }

            4 -> builder.color = try {
                Color.parseColor("#343CCE")
            } catch (e: Exception) {
                -16777216
            }
            else -> {
                // Kind 5, the HINT_TEXT_ALT instance, lands here, so it styles the middle segment
                // with COLOR_ONLY_ALT.
                builder.append(
                    "开启青少年模式，需先设置独立密码，此密码为",
                    ReceiverAction
                )
                builder.append("长期密码", COLOR_ONLY_ALT)
                builder.append(
                    "，设置后请牢记",
                    ReceiverAction
                )
            }
        }
    }

    companion object {
        val COLOR_ONLY = TeenageModeSpanStyler(0)
        @JvmField
        val HINT_TEXT = TeenageModeSpanStyler(1)
        val BOLD_BLUE = TeenageModeSpanStyler(2)
        val COLOR_ONLY_ALT = TeenageModeSpanStyler(4)
        @JvmField
        val HINT_TEXT_ALT = TeenageModeSpanStyler(5)
    }
}
