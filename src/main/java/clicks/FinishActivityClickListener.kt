package clicks

import android.app.Activity
import android.view.View

/**
 * The back button of the about and feedback screens: closes the screen.
 */
class FinishActivityClickListener(private val activity: Activity) : (View) -> Unit {

    /**
     * Implementing (View) -> Unit lets it stand wherever a click lambda goes; the clicked view is
     * not used.
     */
    override fun invoke(view: View) {
        activity.finish()
    }
}
