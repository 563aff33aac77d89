/*
 * Handles the timed-off screen's callbacks chosen by kind: 0 replaces the list with the argument's
 * TimedOffBean items, 1 reacts to a switch state, and any other kind closes the activity.
 */
package app.ui.callbacks

import app.privacy.MmkvStore
import com.ralterix.radio.ui.mine.TimedOffActivity
import com.ralterix.radio.ui.mine.adapter.TimedOffBean

/**
 * 定时关闭页的回调，按 kind 区分：
 * - 0: 接收列表，刷新 adapter 数据
 * - 1: 接收开关状态，关闭时重置定时类型与选中项
 * - 其他: 关闭页面
 */
class TimedOffClickListener(val activity: TimedOffActivity, val kind: Int) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                (arg as List<*>).let { list ->
                    activity.mAdapter.setList(list.filterIsInstance<TimedOffBean>())
                }
            }
            1 -> {
                val isChecked = arg as Boolean
                // Only switching off acts: type 0 is stored and reused as the selected row, then
                // the list redraws.
                if (!isChecked) {
                    val key = "TIMED_TYPE_KEY"
                    val type = 0
                    MmkvStore.putValue(type, key)
                    activity.mAdapter.apply {
                        this.selectedPosition = type
                        this.notifyDataSetChanged()
                    }
                }
            }
            else -> {
                activity.finish()
            }
        }
    }
}
