// Stand-in for the maker's extra-info library (not served by any registry): the about screen's list of extra rows, such as a record number with its link.
package com.ralterix.android.extrainfo

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class ExtraInfoLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /** One row: its text, and the page that a tap on it opens (none when null). */
    class ExtraInfo(val title: String, val link: String?)

    init {
        orientation = VERTICAL
    }
}
