/*
 * Click callback that opens the contact dialog for the password activity; every kind, listed or
 * not, takes the same call.
 */
package app.teenage.ui

import app.privacy.Dialogs.showContactDialog
import com.ralterix.radio.teenage.TeenagePasswordActivity

internal class PasswordActionCallback(
    private val activity: TeenagePasswordActivity,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0, 1, 2 -> { showContactDialog(activity) }
            else -> showContactDialog(activity)
        }
    }
}
