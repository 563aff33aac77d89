/*
 * Runs one of three fragment actions chosen by index. Index 0 opens the system app-details
 * settings screen for this app's package. Index 1 shows a tips dialog and then requests audio
 * permissions. Any other index returns the PlayerViewModel from the fragment's own store. For 0
 * and 1, invoke returns Unit.
 */
package app.localmusic

import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.lifecycle.ViewModelProvider
import com.ralterix.radio.ui.local.LocalMusicFragment
import com.permissionx.guolindev.PermissionX
import kotlin.jvm.internal.Lambda
import snow.player.lifecycle.PlayerViewModel
import app.privacy.Dialogs

class LocalMusicAction(
    @JvmField val fragment: LocalMusicFragment,
    @JvmField val index: Int,
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return when (index) {
            0, 1 -> execute()
            else -> ViewModelProvider(fragment).get(PlayerViewModel::class.java)
        }
    }

    fun execute() {
        when (index) {
            0 -> {
                val packageName = fragment.requireActivity().packageName
                // Uses the settings action string directly, with a package: URI that names this
                // app.
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                intent.data = Uri.parse("package:$packageName")
                fragment.startActivity(intent)
            }
            else -> {
                val dialog = Dialogs.showPermissionTipsDialog(
                    fragment.requireActivity(),
                    "权限",
                    "用于获取本地音乐"
                )
                // The dialog is shown before the request, so it stays up while the user answers
                // the prompt.
                dialog.show()
                // The permissions depend on the SDK level. Level 34 and up asks for
                // READ_MEDIA_AUDIO and FOREGROUND_SERVICE_MEDIA_PLAYBACK, level 33 asks for
                // READ_MEDIA_AUDIO alone, and anything lower asks for WRITE_EXTERNAL_STORAGE.
                val list = if (Build.VERSION.SDK_INT >= 34) {
                    listOf(
                        "android.permission.READ_MEDIA_AUDIO",
                        "android.permission.FOREGROUND_SERVICE_MEDIA_PLAYBACK"
                    )
                } else if (Build.VERSION.SDK_INT >= 33) {
                    listOf("android.permission.READ_MEDIA_AUDIO")
                } else {
                    listOf("android.permission.WRITE_EXTERNAL_STORAGE")
                }
                PermissionX.init(fragment)
                    .permissions(list)
                    .request { allGranted, _, _ ->
                        // The tips dialog closes whatever the answer; only a full grant imports
                        // the device's audio.
                        if (dialog.isShowing) {
                            dialog.dismiss()
                        }
                        if (allGranted) {
                            LocalMusicFragment.importLocalMusic(fragment)
                        }
                    }
            }
        }
    }
}
