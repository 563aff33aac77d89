/*
 * Action that dismisses a plain Dialog. Both branches cast the argument to View first, so a null
 * or non-View argument throws before dismiss is reached; otherwise every mode dismisses.
 */
package app.privacy

import android.app.Dialog
import android.view.View

internal class DismissDialogAction(private val dialog: Dialog, private val mode: Int) :
    (Any?) -> Unit {
    override fun invoke(any: Any?) {
        when (mode) {
            0 -> {
                val view = any as View
                when (mode) {
                    0 -> dialog.dismiss()
                    else -> dialog.dismiss()
                }
            }

            else -> {
                val view1 = any as View
                when (mode) {
                    0 -> dialog.dismiss()
                    else -> dialog.dismiss()
                }
            }
        }
    }
}
