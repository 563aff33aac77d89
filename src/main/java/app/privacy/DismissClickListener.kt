/*
 * Click handler that dismisses the given dialog holder. Every mode value, including unlisted ones,
 * leads to the same dismiss call.
 */
package app.privacy

import android.view.View
import app.dialog.DialogHolder

internal class DismissClickListener(private val dialog: DialogHolder, private val mode: Int) :
    (View) -> Unit {
    override fun invoke(view: View) {
        when (mode) {
            0 -> dialog.dismiss()
            1 -> dialog.dismiss()
            2 -> dialog.dismiss()
            3 -> dialog.dismiss()
            else -> dialog.dismiss()
        }
    }
}
