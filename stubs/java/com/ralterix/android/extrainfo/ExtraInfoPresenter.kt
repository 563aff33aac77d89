// Stand-in for the maker's extra-info library (not served by any registry): puts the rows into an ExtraInfoLayout.
package com.ralterix.android.extrainfo

import android.view.Gravity
import android.widget.TextView

class ExtraInfoPresenter(private val layout: ExtraInfoLayout) {

    /** Shows one text row for each item; a tap on a row hands its item to onClick. */
    fun show(items: List<ExtraInfoLayout.ExtraInfo>, onClick: (ExtraInfoLayout.ExtraInfo) -> Unit) {
        layout.removeAllViews()
        for (item in items) {
            val row = TextView(layout.context)
            row.text = item.title
            row.gravity = Gravity.CENTER
            row.setPadding(0, 16, 0, 16)
            row.setOnClickListener { onClick(item) }
            layout.addView(row)
        }
    }
}
