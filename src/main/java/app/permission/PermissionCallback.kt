package app.permission

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import app.privacy.Dialogs
import com.permissionx.guolindev.callback.RequestCallback
import kotlin.jvm.internal.Ref

/**
 * Ends a permission request started under a tips dialog: the tips dialog closes; when everything
 * asked for is granted [onGranted] runs, otherwise the reject-permission dialog offers the app's
 * settings page. [kind] 0 asked for READ_MEDIA_IMAGES, 1 for the storage permissions.
 */
class PermissionCallback(
    private val activity: FragmentActivity,
    private val tipsDialog: Ref.ObjectRef<Dialog?>,
    private val onGranted: () -> Unit,
    private val kind: Int
) : RequestCallback {
    override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
        // Closed first in both outcomes; element may be null if no tips dialog was shown.
        tipsDialog.element?.dismiss()
        if (allGranted) {
            onGranted()
        } else {
            // On denial onGranted never runs; the settings page opens only from the dialog's
            // action.
            Dialogs.showRejectPermissionDialog(activity, null) {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The package: URI opens this app's own details page, where denied permissions can
                // be turned on.
                intent.data = Uri.parse("package:" + activity.packageName)
                activity.startActivity(intent)
            }
        }
    }
}
