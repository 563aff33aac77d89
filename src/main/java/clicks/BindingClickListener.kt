package clicks

import android.app.Activity
import android.view.View

/**
 * The back button of the about (kind 9) and feedback (kind 10) screens: closes the screen.
 */
class BindingClickListener(private val activity: Activity, private val kind: Int) : (View) -> Unit {

    override fun invoke(view: View) {
        activity.finish()
    }
}
