/*
 * Click handler that dismisses a dialog and runs a callback, with kind choosing which happens
 * first.
 */
package app.teenage.ui

import android.view.View
import app.dialog.DialogHolder

internal class DialogDismissClickListener constructor(
    private val dialog: DialogHolder,
    private val callback: () -> Unit,
    private val kind: Int
) : (View) -> Unit {

    /**
     * Takes the callback first and only reorders the arguments for the primary constructor.
     */
    constructor(callback: () -> Unit, dialog: DialogHolder, kind: Int) : this(dialog, callback, kind)

    override fun invoke(view: View) {
        // Kinds 1 to 7 run the callback while the dialog is still showing; kind 0, 8 and up, or a
        // negative kind dismisses first.
        when (kind) {
            1, 2, 3, 4, 5, 6, 7 -> {
                callback.invoke()
                dialog.dismiss()
            }

            else -> {
                dialog.dismiss()
                callback.invoke()
            }
        }
    }
}
