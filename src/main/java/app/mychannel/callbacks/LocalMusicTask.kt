/*
 * Runs one local-music task chosen by caseId and returns a value. Any caseId other than 0 or 1
 * returns the activity's PlayerViewModel, and cases 0 and 1 return Unit. Case 0 opens this app's
 * system details page. Case 1 shows a permission tips dialog and requests the audio permissions
 * for the running API level through PermissionX. On full grant it enters management mode and
 * launches importLocalMusic in the view model's scope.
 */
package app.mychannel.callbacks

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.mychannel.task.importLocalMusic
import com.permissionx.guolindev.PermissionX
import app.privacy.Dialogs
import com.ralterix.radio.ui.mychannel.LocalMusicActivity
import snow.player.lifecycle.PlayerViewModel
import kotlinx.coroutines.launch

class LocalMusicTask(
    val activity: LocalMusicActivity,
    val caseId: Int
) : () -> Any {
    override fun invoke(): Any {
        when (caseId) {
            0 -> {
                // 进入设置界面
                val packageName = activity.packageName
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.parse("package:$packageName")
                activity.startActivity(intent)
            }

            1 -> {
                val dialog = Dialogs.showPermissionTipsDialog(activity, "存储权限", "为您提供本地节目服务")
                // The tips dialog stays visible during the system request and is cancelled in the
                // result callback whether or not access was granted.
                dialog.show()
                //读取本地音乐权限
                val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    listOf(
                        "android.permission.READ_MEDIA_AUDIO",
                        "android.permission.FOREGROUND_SERVICE_MEDIA_PLAYBACK"
                    )
                }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    listOf("android.permission.READ_MEDIA_AUDIO")
                } else {
                    listOf("android.permission.WRITE_EXTERNAL_STORAGE")
                }
                PermissionX.init(activity)
                    .permissions(permission)
                    .request { allGranted, _, _ ->
                        if (allGranted) {
                            // If any permission is denied, neither management mode nor the import
                            // starts.
                            LocalMusicActivity.setManagementMode(activity, true)
                            // With the permission granted, the device's audio is imported into the
                            // local list.
                            activity.viewModel.viewModelScope.launch { importLocalMusic(activity, activity.viewModel) }
                        }
                        if (dialog.isShowing){
                            dialog.cancel()
                        }
                    }
            }

            else -> {
                // A ViewModelProvider scoped to the activity hands back the same PlayerViewModel
                // instance on repeated calls for that activity.
                return ViewModelProvider(activity).get(PlayerViewModel::class.java)
            }
        }
        return Unit
    }
}
