/*
 * Dispatches events for the bottom playback bar, and the constructor's caseId fixes which branch
 * every invoke runs, so each instance handles one event kind. The param is cast to the type its
 * branch expects: Boolean, nullable PlaybackState, nullable MusicItem or View. A wrong type throws
 * ClassCastException. Skip commands go through fragment.playerViewModel and are ignored until it
 * reports initialized.
 */
package app.mychannel.callbacks

import android.view.View
import snow.player.PlaybackState
import com.ralterix.radio.dialog.ChannelListDialog
import com.ralterix.radio.ui.mychannel.BottomBarFragment
import com.whxm.freemobilephoneradio.R
import snow.player.audio.MusicItem

class BottomBarCallback(
    val fragment: BottomBarFragment,
    val caseId: Int
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (caseId) {
            0 -> {
                // The cast throws on null, so this branch needs a non-null Boolean; false does
                // nothing.
                param as Boolean
                if (param==true){
                    val viewModel = fragment.playerViewModel
                    if (viewModel.initialized){
                        viewModel.playerClient.skipToNext()
                    }
                }
            }
            1 -> {
                val state = param as PlaybackState? ?: return
                val dataBinding = fragment.dataBinding
                // Only ordinal 1 shows the pause icon. Ordinals 0, 2, 3 and 4 show the play icon,
                // and any higher ordinal leaves the icon unchanged.
                when (state.ordinal) {
                    1 -> dataBinding.ivPlay.setImageResource(R.drawable.ic_bar_pause)
                    0, 2, 3, 4 -> dataBinding.ivPlay.setImageResource(R.drawable.ic_bar_play)
                }
            }
            2 -> {
                val item = param as MusicItem?
                val dataBinding = fragment.dataBinding
                if (item == null) {
                    // 当前没有播放的歌曲
                    dataBinding.root.visibility = View.GONE
                } else {
                    dataBinding.root.visibility = View.VISIBLE
                    dataBinding.tvTitle.text = item.title
                    dataBinding.tvArtist.text = "- ${item.artist}"
                    // A new case-2 listener is attached on every non-null item, replacing the
                    // previous one.
                    dataBinding.root.setOnClickListener(PlaybackControlListener(fragment, 2))
                }

            }

            3 -> {
                param as View
                val viewModel = fragment.playerViewModel
                if (viewModel.initialized){
                    viewModel.playerClient.skipToPrevious()
                }
            }

            else -> {
                // 点击事件弹出底部点击框
                param as View
                val dialogFragment = ChannelListDialog()
                dialogFragment.show(fragment.childFragmentManager, "ChannelListDialog")
            }
        }
    }
}
