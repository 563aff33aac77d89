/*
 * Binds timed-off options to item rows, puts a check image on the selected row, and appends the
 * stored duration to the custom entry.
 */
package com.ralterix.radio.ui.mine.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralterix.radio.databinding.ItemTimedOffBinding
import com.whxm.freemobilephoneradio.R
import app.privacy.MmkvStore

class TimedOffAdapter : BaseQuickAdapter<TimedOffBean, BaseDataBindingHolder<ItemTimedOffBinding>>(R.layout.item_timed_off) {

    /**
     * Read once from storage at construction and compared with each row's layoutPosition, so the
     * stored type also serves as a row index; a change appears only after the rows are rebound.
     */
    var selectedPosition: Int = MmkvStore.getValue(0, "TIMED_TYPE_KEY") as Int

    override fun convert(holder: BaseDataBindingHolder<ItemTimedOffBinding>, item: TimedOffBean) {
        holder.dataBinding?.apply {
           titleText.text = item.title
            // Storage is read on every bind. For type 5 on this title, the stored minutes are
            // split: 95 shows as 1 hour 35 minutes, while 45 has hour 0 and shows minutes only.
            if ((MmkvStore.getValue(0, "TIMED_TYPE_KEY") as Int) == 5 && item.title.equals("自定义")
            ){
                val stopTime = MmkvStore.getValue(0, "TIMED_COUNT_KEY") as Int
                val hour = stopTime/60
                val minute = stopTime %60
                if (hour == 0){
                    titleText.text = item.title+"（$minute"+"分钟）"
                }else{
                    titleText.text = item.title+"（$hour"+"小时"+"$minute"+"分钟）"
                }
            }
            checkImage.visibility = if(selectedPosition == holder.layoutPosition) View.VISIBLE else View.GONE
        }
    }
}
