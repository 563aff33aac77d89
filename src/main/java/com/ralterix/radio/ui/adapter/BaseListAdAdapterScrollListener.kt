/*
 * Turns scroll state changes into ad refreshes on LocalAdapter. Dragging turns ad loading off at
 * once; when scrolling stops, the visible range is read and, one second later, passed to
 * refreshAdsInRange with loading back on. Other states are ignored.
 */
package com.ralterix.radio.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralterix.radio.ui.local.adapter.LocalAdapter

class BaseListAdAdapterScrollListener(private val adapter: LocalAdapter,private val view:RecyclerView) : RecyclerView.OnScrollListener() {


    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        var first=-1
        var last=-1
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                //滚动停止
                // 获取 LayoutManager（仅 GridLayoutManager）
                val lm = recyclerView.layoutManager
                // Without a GridLayoutManager first and last stay -1, so the delayed call only
                // re-enables loading and refreshes nothing.
                if (lm != null && lm is GridLayoutManager) {
                    // 第一个可见项
                    first = lm.findFirstVisibleItemPosition()
                    last = lm.findLastVisibleItemPosition()
                    if (adapter.firstVisiblePosition==-1&&adapter.lastVisiblePosition==-1){
                        adapter.firstVisiblePosition= first
                        adapter.lastVisiblePosition= last
                    }
                }
                // The range captured at idle is used even if the list moved during the delay.
                view.postDelayed({
                    adapter.refreshAdsInRange(first, last,true)
                }, 1000)
            }

            RecyclerView.SCROLL_STATE_DRAGGING -> {
                //手指拖动
                adapter.refreshAdsInRange(-1, -1, false)
            }

        }
    }

}
