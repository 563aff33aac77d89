/*
 * Routes MyChannelFragment callbacks by kind: kind 0 fills the adapter list, kind 1 shows the
 * episode count, kinds 3 and 4 take a channel name, and every other kind is handled as a view
 * click. Kind 5's click opens a create dialog whose callback is a kind 3 instance, so the entered
 * name comes back through invoke to addChannel.
 */
package app.mychannel.callbacks

import android.content.Intent
import android.view.View
import ads.AdHelper
import app.privacy.Dialogs
import com.ralterix.radio.databinding.FragmentMyCnannelBinding
import com.ralterix.radio.ui.mychannel.LocalMusicActivity
import com.ralterix.radio.ui.mychannel.MyChannelFragment
import com.ralterix.radio.ui.mychannel.adapter.MyChannelBean

/** MyChannelFragment 的回调 lambda：按 kind 处理列表数据、集数、点击和频道名称输入。 */
class MyChannelFragmentLambda(
    private val fragment: MyChannelFragment,
    private val kind: Int
) : (Any?) -> Unit {
    fun onViewClick(view: View) {
        when (kind) {
            5 -> {
                Dialogs.showCreateChannelDialog(
                    fragment.requireActivity(),
                    "新建频道",
                    MyChannelFragmentLambda(fragment, 3)
                )
            }
            // Kinds 6, 7 and unlisted click kinds pass MyChannelNavAction kinds 1, 2 and 3 to
            // AdHelper.runAfterAd, while kind 2 starts LocalMusicActivity directly.
            6 -> AdHelper.runAfterAd(fragment.requireActivity(), MyChannelNavAction(fragment, 1))
            7 -> AdHelper.runAfterAd(fragment.requireActivity(), MyChannelNavAction(fragment, 2))
            2 -> fragment.startActivity(Intent(fragment.activity, LocalMusicActivity::class.java))
            else -> AdHelper.runAfterAd(fragment.requireActivity(), MyChannelNavAction(fragment, 3))
        }
    }

    /** 输入频道名称后新建频道。 */
    fun onNameEntered(name: String) {
        fragment.viewModel.addChannel(name, fragment.requireContext())
    }

    /**
     * A count of 12 renders as 共12集, and a null count puts the word null in place of the number.
     */
    private fun onCount(count: Int?) {
        (fragment.dataBinding as FragmentMyCnannelBinding).tvCount.text =
            "共${count}集"
    }

    override fun invoke(v: Any?) {
        when (kind) {
            0 -> fragment.mAdapter.setList(v as List<MyChannelBean>)
            1 -> onCount(v as Int?)
            // Only kinds 0, 1, 3 and 4 receive a non-View value; every other kind must deliver a
            // View or the cast throws.
            2, 5, 6, 7 -> onViewClick(v as View)
            3, 4 -> onNameEntered(v as String)
            else -> onViewClick(v as View)
        }
    }
}
