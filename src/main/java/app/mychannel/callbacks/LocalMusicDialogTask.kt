/*
 * Carries out one action for the checked local rows, chosen by caseId. Case 0 shows the activity's
 * existing addChannelDialog and then sets an AddChannelCallback with mode 2 on it, so the activity
 * must have created that dialog beforehand. Case 1 opens the rename dialog backed by
 * MultiActionHandler mode 3; from API 30 up it first requires all-files access. Any other caseId
 * launches localMusicSyncCoroutine with the list in the view model's scope and clears all check
 * marks.
 */
package app.mychannel.callbacks

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import app.privacy.Dialogs
import com.ralterix.radio.ui.mychannel.LocalMusicActivity
import androidx.lifecycle.viewModelScope
import app.mychannel.task.localMusicSyncCoroutine
import app.ui.handlers.MultiActionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import snow.player.audio.MusicItem
import music.entity.LocalMusicEntity

class LocalMusicDialogTask(
    val activity: LocalMusicActivity,
    val list: ArrayList<LocalMusicEntity>,
    val caseId: Int
) : () -> Unit {
    override fun invoke() {
        when (caseId) {
            0 -> {
                // No new dialog is built here, so the same instance is shown each time and its
                // callback replaced.
                activity.addChannelDialog.show(activity.supportFragmentManager, "ChannelListDialog")
                // 处理数据
                val callback = AddChannelCallback(activity, list,2)
                activity.addChannelDialog.callback = callback
            }

            1 -> {
                // 如果当前Android在11以上，添加管理文件所有权限
                if (Build.VERSION.SDK_INT >= 30){
                    // When access is missing, this call only opens the settings page and shows no
                    // rename dialog.
                    if (!Environment.isExternalStorageManager()) {
                        val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                        intent.data = Uri.parse("package:" + activity.packageName)
                        activity.startActivity(intent)
                    } else {
                        // 弹出对话框
                        Dialogs.showCreateChannelDialog(
                            activity,
                            "节目重命名",
                            MultiActionHandler(3,list,activity)
                        )
                    }
                }else{
                    // 弹出对话框
                    Dialogs.showCreateChannelDialog(
                        activity,
                        "节目重命名",
                        MultiActionHandler(3,list,activity)
                    )
                }
            }

            else -> {
                val viewModel = activity.viewModel
                // The launch returns at once, so the check marks are cleared before
                // localMusicSyncCoroutine finishes.
                viewModel.viewModelScope.launch(
                    block = { localMusicSyncCoroutine(list, activity, viewModel) }
                )

                // 最后记得把选择清除掉
                activity.adapter.setAllChecked(false)

            }
        }
    }
}
