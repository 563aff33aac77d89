/*
 * Gives every position a span of 1; each non-item position, such as an ad or header, also calls
 * onNonAdItemLookup whenever it is measured.
 */
package com.ralterix.radio.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager
import com.ralterix.radio.ui.local.adapter.LocalAdapter

class BaseListAdAdapterSpanSizeLookup(private val adapter: LocalAdapter) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val viewType = adapter.getItemViewType(position)
        if (viewType != adapter.typeItem){
            adapter.onNonAdItemLookup()
            return 1
        }else return 1
    }

}
