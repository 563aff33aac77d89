/*
 * Dispatches on kind to one of several UI callbacks that share the untyped first and second slots:
 * a title span, feedback submission, renaming a local music file, or releasing a Mutex. Each
 * branch casts first, second and the invoked value to the types it expects, so a handler built
 * with the wrong types fails with ClassCastException on invoke. Renaming goes through rename,
 * which updates the file, the stored entity and the owning view model's list.
 */
package app.ui.handlers

import android.text.Editable
import android.view.View
import androidx.lifecycle.viewModelScope
import com.ralterix.radio.databinding.ActivityFeedbackBinding
import com.ralterix.radio.ui.main.SoundLineBean
import com.ralterix.radio.ui.main.SoundLineTestFragment
import com.ralterix.radio.ui.mine.FeedbackActivity
import com.ralterix.radio.ui.mychannel.ChannelListActivity
import com.ralterix.radio.ui.mychannel.LocalMusicActivity
import com.ralterix.radio.ui.mychannel.adapter.JalleRaBean
import com.ralterix.radio.ui.mychannel.viewmodel.ChannelListViewModel
import com.ralterix.radio.ui.mychannel.viewmodel.LocalMusicViewModel
import java.io.File
import java.io.IOException
import kotlinx.coroutines.launch
import app.ui.receiver.append
import kotlinx.coroutines.sync.Mutex
import music.entity.LocalMusicEntity
import app.mychannel.task.saveMusicEntity
import app.mychannel.task.updateMusicItem
import app.ui.receiver.ReceiverAction
import app.ui.receiver.SpanBuilder
import ui.window.WindowHelper as Toasts

// kind picks the action: title span, feedback submit, rename, cancellation cleanup or failure release.
class MultiActionHandler(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : (Any?) -> Any? {

    /**
     * Renames the file of the first list element to name plus the old extension in the same
     * folder, e.g. /music/a.mp3 with name b becomes /music/b.mp3; kind 2 works on a JalleRaBean
     * for ChannelListActivity, any other kind on a LocalMusicEntity for LocalMusicActivity.
     */
    private fun rename(name: String) {
        when (kind) {
            2 -> {
                if (name.isNotEmpty()) {
                    val bean = (first as List<JalleRaBean>)[0]
                    val activity = second as ChannelListActivity
                    val model: ChannelListViewModel = activity.getViewModel()
                    val file = File(bean.localMusicEntity.localMusicPath)
                    val s = name + "." + file.extension
                    val file1 = File(file.parentFile, s)
                    // An existing target leaves both the file and the entity unchanged.
                    if (file1.exists()) {
                        Toasts.showToast(activity, "文件名已存在，请选择其他名称")
                    } else if (file.renameTo(file1)) {
                        bean.localMusicEntity.localMusicName = name
                        bean.localMusicEntity.localMusicPath = file1.absolutePath
                        // The save runs in a coroutine on viewModelScope, so refreshChannels below
                        // is called without waiting for it to finish.
                        model.viewModelScope.launch { saveMusicEntity(bean) }
                        Toasts.showToast(activity, "重命名成功！")
                        model.refreshChannels()
                    } else {
                        Toasts.showToast(activity, "重命名失败")
                    }
                } else {
                    // An empty name touches neither the file nor the entity.
                    Toasts.showToast(second as ChannelListActivity, "名称不能为空")
                }
            }
            else -> {
                if (name.isNotEmpty()) {
                    val entity = (first as List<LocalMusicEntity>)[0]
                    val activity = second as LocalMusicActivity
                    val model: LocalMusicViewModel = activity.getViewModel()
                    val file = File(entity.localMusicPath)
                    val s = name + "." + file.extension
                    val file1 = File(file.parentFile, s)
                    if (file1.exists()) {
                        Toasts.showToast(activity, "文件名已存在，请选择其他名称")
                    } else if (file.renameTo(file1)) {
                        entity.localMusicName = name
                        entity.localMusicPath = file1.absolutePath
                        model.viewModelScope.launch { updateMusicItem(entity) }
                        Toasts.showToast(activity, "重命名成功！")
                        model.loadLocalMusic()
                    } else {
                        Toasts.showToast(activity, "重命名失败")
                    }
                } else {
                    Toasts.showToast(second as LocalMusicActivity, "名称不能为空")
                }
            }
        }
    }

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val span = value as SpanBuilder
                span.append("你是：", ReceiverAction)
                // The title of the first SoundLineBean is styled by a kind 0 SoundLineTestHandler,
                // which sets the accent colour and a 24sp size.
                span.append((first as List<SoundLineBean>)[0].title, SoundLineTestHandler(second as SoundLineTestFragment, 0))
                return Unit
            }
            1 -> {
                value as View
                val binding = first as ActivityFeedbackBinding
                val text: Editable? = binding.etContent.text
                // A null Editable counts as empty, so the empty-content toast is shown.
                val s: String = text?.toString() ?: ""
                binding.etContact.text?.toString()
                if (s.isEmpty()) {
                    Toasts.showToast(second as FeedbackActivity, "请输入问题描述")
                } else {
                    val root: View = binding.root
                    val activity = second as FeedbackActivity
                    // The success toast and finish run 1000 ms later on the root view's message
                    // queue.
                    root.postDelayed({ Toasts.showToast(activity, "提交成功"); activity.finish() }, 1000L)
                }
                return Unit
            }
            2, 3 -> {
                rename(value as String)
                return Unit
            }
            4, 5 -> {
                val e = value as Throwable
                // Both kinds unlock the Mutex in first with second as owner; kotlinx Mutex.unlock
                // throws IllegalStateException if it is not locked by that owner.
                when (kind) {
                    else -> (first as Mutex).unlock(second)
                }
                return Unit
            }
            else -> {
                // Any other kind only casts the value, so a value that is not an IOException
                // throws ClassCastException.
                val e = value as IOException
                return Unit
            }
        }
    }
}
