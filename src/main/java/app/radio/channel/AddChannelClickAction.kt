/*
 * Runs the add-channel dialog's callback. Kind 0 dismisses the dialog. Any other kind checks on
 * the IO dispatcher whether the name exists and shows a toast if it does; otherwise it inserts a
 * ChannelEntity with id 0, reloads the dialog's channels and shows another toast.
 */
package app.radio.channel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.jallera.ChannelRepository
import com.ralterix.radio.dialog.AddChannelDialog
import music.entity.ChannelEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.window.WindowHelper.showToast
import app.jallera.GetChannelByNameJob
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class AddChannelClickAction(
    private val dialog: AddChannelDialog,
    private val kind: Int,
) : Function1<Any?, Unit> {

    operator override fun invoke(name: Any?) {
        when (kind) {
            0 -> dialog.dismiss()
            else -> {
                name as String
                val ctx = dialog.getContext()
                // The coroutine needs the dialog's context to be a FragmentActivity for its
                // lifecycleScope; with any other context the click does nothing at all.
                if (ctx is FragmentActivity) {
                    ctx.lifecycleScope.launch {
                        val channel = withContext(Dispatchers.IO) { GetChannelByNameJob(name, null).invoke(this, null) }
                        if (channel != null) {
                            showToast(ctx, "已存在")
                        } else {
                            // Suspends until insertChannel finishes, so loadChannels only runs
                            // after it.
                            suspendCoroutineUninterceptedOrReturn<Unit> { ChannelRepository.insertChannel(ChannelEntity(0L, name), it) }
                            dialog.loadChannels()
                            showToast(ctx, "添加成功")
                        }
                    }
                }
            }
        }
    }
}
