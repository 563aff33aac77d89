/*
 * Runs the bottom add-channel dialog's callback. Kind 0 dismisses the dialog. Any other kind looks
 * the name up on the IO dispatcher: if the name exists it shows a toast, otherwise it inserts a
 * ChannelEntity with id 0, reloads the list and shows another toast.
 */
package app.radio.channel

import androidx.lifecycle.lifecycleScope
import app.jallera.ChannelRepository
import com.ralterix.radio.dialog.AddChannelBottomDialog
import music.entity.ChannelEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.window.WindowHelper.showToast
import app.jallera.GetChannelByNameJob
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class AddChannelBottomClickAction(
    private val dialog: AddChannelBottomDialog,
    private val kind: Int,
) : Function1<Any?, Unit> {

    operator override fun invoke(name: Any?) {
        when (kind) {
            0 -> dialog.dismiss()
            else -> {
                // A non-String argument throws ClassCastException here, before any coroutine
                // starts.
                name as String
                dialog.activity.lifecycleScope.launch {
                    val channel =
                        withContext(Dispatchers.IO) { GetChannelByNameJob(name, null).invoke(this, null) }
                    if (channel != null) {
                        showToast(dialog.activity, "已存在")
                    } else {
                        // The insert gets this coroutine's continuation, so loadData only runs
                        // once insertChannel has finished.
                        suspendCoroutineUninterceptedOrReturn<Unit> { ChannelRepository.insertChannel(ChannelEntity(0L, name), it) }
                        dialog.loadData()
                        showToast(dialog.activity, "添加成功")
                    }
                }
            }
        }
    }
}
