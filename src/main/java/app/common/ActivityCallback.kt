package app.common

import androidx.fragment.app.FragmentActivity
import app.privacy.Dialogs

/**
 * The lock screen's "联系客服" link: opens the contact dialog over the activity.
 */
internal class ActivityCallback(
    private val activity: FragmentActivity,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        Dialogs.showContactDialog(activity)
    }
}
