/*
 * View click handler for the teenage-mode screen: kind 0 closes the screen, and any other kind
 * opens the password screen in a mode derived from the current state.
 */
package app.teenage.ui

import android.view.View
import com.ralterix.radio.teenage.TeenageActivity
import com.ralterix.radio.teenage.TeenagePasswordActivity

internal class TeenageClickHandler(
    private val activity: TeenageActivity,
    private val kind: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> activity.finish()
            else -> {
                // Mode for the password screen: 2 if already open, 1 if a password is set, else 0
                val mode = when {
                    // This check runs first, so an open mode gives 2 even when a password is
                    // stored; an empty password with the mode closed gives 0.
                    activity.initialModeOpen -> 2
                    TeenageModeHolder.manager.password.isNotEmpty() -> 1
                    else -> 0
                }
                TeenagePasswordActivity.launcher.start(mode, activity)
            }
        }
    }
}
