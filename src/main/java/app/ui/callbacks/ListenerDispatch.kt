/*
 * Turns one callback argument into an action chosen by kind: kind 0 takes a minute count for the
 * sleep timer, and any other kind takes a new channel name. target must be the matching screen for
 * that kind, or the casts throw.
 */
package app.ui.callbacks

import app.privacy.MmkvStore
import com.ralterix.radio.ui.mine.TimedOffActivity
import com.ralterix.radio.ui.mychannel.MyChannelFragment
import com.ralterix.radio.ui.mychannel.adapter.MyChannelBean
import ui.window.WindowHelper
import snow.player.StopMode

/**
 * kind 0: 按所选分钟数设置定时关闭；其他: 对 position 处的频道应用输入的名称。
 */
class ListenerDispatch(val position: Int, val kind: Int, val target: Any) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val min: Int = (arg as Number).toInt()
                val activity = target as TimedOffActivity
                // Minutes become milliseconds, e.g. 30 gives 1,800,000; the product is computed as
                // Int and widened to Long only afterwards.
                val time = (min * 60000).toLong()
                activity.getPlayerViewModel().startSleepTimer(time, StopMode.PAUSE)
                val adapter = activity.mAdapter
                val sel = this.position
                adapter.selectedPosition = sel
                adapter.notifyDataSetChanged()
                // The chosen minute count is saved alongside the selected row.
                MmkvStore.putValue(min, "TIMED_COUNT_KEY")
                WindowHelper.showToast(activity, "设置成功，将于${min}分钟后自动关闭")
            }
            else -> {
                val result: String = arg as String
                val fragment = target as MyChannelFragment
                val model = fragment.viewModel
                val context = fragment.requireContext()
                // position indexes the adapter's current data, so it must still be in range and
                // hold a MyChannelBean.
                val entity = (fragment.mAdapter.data[this.position] as MyChannelBean).entity
                model.rename(result, entity, context)
            }
        }
    }
}
