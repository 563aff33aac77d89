/*
 * Bundles several unrelated callbacks in one Function1, where kind picks the action and how arg0
 * to arg2 are cast. Kinds 0 to 2 are click listeners for a TimedOffDialog, a TeenageActivity
 * launch and a DialogPrivacyBinding. Higher kinds run a callback and route anything it throws to
 * the coroutine context's exception handler.
 */
package app.radio.channel

import android.app.Activity
import android.view.View
import app.dialog.DialogHolder
import com.ralterix.radio.databinding.DialogPrivacyBinding
import com.ralterix.radio.dialog.TimedOffDialog
import com.ralterix.radio.teenage.TeenageActivity
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

// Kinds 0-2 handle view clicks, the other kinds handle a cancellation cause.
class ViewActionHandler(
    private val kind: Int,
    private val arg0: Any?,
    private val arg1: Any?,
    private val arg2: Any?,
) : Function1<Any?, Unit> {

    /**
     * The Throwable overload is chosen by the cast's static type, and an argument of the wrong
     * type for the kind throws ClassCastException.
     */
    operator override fun invoke(throwableOrView: Any?) {
        when (kind) {
            0, 1, 2 -> onClick(throwableOrView as View)
            else -> invoke(throwableOrView as Throwable)
        }
    }

    fun onClick(view: View) {
        when (kind) {
            // For example, hours 2 and minutes 15 give 135. The callback runs before the dialog is
            // dismissed.
            0 -> {
                // hours * 60 + minutes
                val i = (arg0 as Ref.IntRef).element * 60 + (arg1 as Ref.IntRef).element
                (arg2 as TimedOffDialog).onTimeSelected.invoke(i)
                (arg2 as TimedOffDialog).dismiss()
            }

            1 -> {
                val activity = arg0 as Activity
                TeenageActivity.launcher.start(0, activity)
                (arg1 as DialogHolder).dismiss()
                (arg2 as Function0<Unit>).invoke()
            }

            else -> {
                val binding = arg0 as DialogPrivacyBinding
                // The check shows at once, while dismissing and running onAction wait 500 ms, so
                // the selection stays visible first.
                binding.mustCheckIv.isSelected = true
                val holder = arg1 as DialogHolder
                val onAction = arg2 as Function0<Unit>
                binding.mustCheckIv.postDelayed({
                    holder.dismiss()
                    onAction()
                }, 500L)
            }
        }
    }

    /**
     * The throwable is never read; only kind and the three arguments decide what runs.
     */
    @OptIn(InternalCoroutinesApi::class)
    fun invoke(throwable: Throwable) {
        when (kind) {
            3 -> {
                // A channel's undelivered-element handler: the element arg0 goes to the callback
                // arg1, and a failure of the callback to the context arg2's exception handler.
                if (arg0 != null) {
                    // This is reached only with a non-null element, and a null context throws
                    // IllegalStateException.
                    checkNotNull(arg2)
                    runCatching { (arg1 as Function1<Any?, Unit>)(arg0) }.exceptionOrNull()?.let { handleCoroutineException(arg2 as CoroutineContext, it) }
                }
            }

            else -> {
                // Here arg0 is the callback, arg1 is its value, which may be null, and arg2 is the
                // context.
                val callback = arg0 as Function1<Any?, Unit>
                val context = arg2 as CoroutineContext
                runCatching { callback(arg1) }.exceptionOrNull()?.let { handleCoroutineException(context, it) }
            }
        }
    }
}
