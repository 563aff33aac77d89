/*
 * Runs one action from the channel manager dialog on the rows it was built with, and caseId
 * chooses it. Move and copy open a new AddChannelDialog, store it on the activity and attach an
 * AddChannelCallback carrying the same list with mode 0 or 1. Rename opens
 * Dialogs.showCreateChannelDialog backed by MultiActionHandler mode 2. On API 30 and above it only
 * does so once all-files access has been granted.
 */
package app.mychannel.callbacks

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import app.privacy.Dialogs
import app.ui.handlers.MultiActionHandler
import com.ralterix.radio.dialog.AddChannelDialog
import com.ralterix.radio.ui.mychannel.ChannelListActivity
import snow.player.audio.MusicItem
import com.ralterix.radio.ui.mychannel.adapter.JalleRaBean

class ChannelListTask(
    val activity: ChannelListActivity,
    val list: ArrayList<JalleRaBean>,
    val caseId: Int
) : () -> Unit {
    override fun invoke() {
        when (caseId) {
            0 -> {
                // 移动到
                val dialogFragment = AddChannelDialog("移动到")
                activity.addChannelDialog = dialogFragment
                dialogFragment.show(activity.supportFragmentManager, "ChannelListDialog")
                // The callback is set after show() through activity.addChannelDialog, which was
                // assigned this dialog just above.
                activity.addChannelDialog.callback = AddChannelCallback(activity, list,0)
            }

            1 -> {
                // 复制到
                val dialogFragment = AddChannelDialog("复制到")
                activity.addChannelDialog = dialogFragment
                dialogFragment.show(activity.supportFragmentManager, "ChannelListDialog")
                activity.addChannelDialog.callback = AddChannelCallback(activity, list,1)
            }

            2 ->{
                // 如果当前Android在11以上，添加管理文件所有权限
                if (Build.VERSION.SDK_INT >= 30){
                    // Without all-files access the user is sent to this package's system settings
                    // page and no rename dialog opens; the action has to be chosen again
                    // afterwards.
                    if (!Environment.isExternalStorageManager()) {
                        val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                        intent.data = Uri.parse("package:" + activity.packageName)
                        activity.startActivity(intent)
                    } else {
                        Dialogs.showCreateChannelDialog(
                            activity,
                            "节目重命名",
                            MultiActionHandler(2, list,activity)
                        )
                    }
                } else {
                    Dialogs.showCreateChannelDialog(
                        activity,
                        "节目重命名",
                        MultiActionHandler(2, list,activity)
                    )
                }
            }

            else -> {
                // Any caseId outside 0 to 2 removes the rows through the view model and then
                // unchecks every row.
                activity.getViewModel().removeMusic(activity, list)
                // 最后把选择清除掉
                activity.adapter.setAllChecked(false)
            }
        }
    }
}
