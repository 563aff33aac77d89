package util

import android.view.View
import android.view.ViewGroup

/**
 * detachFromParent does nothing when the view has no ViewGroup parent.
 */
object ViewUtils {
    /**
     * Takes the view out of its parent, so that it can be added elsewhere.
     */
    @JvmStatic
    fun detachFromParent(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }
}
