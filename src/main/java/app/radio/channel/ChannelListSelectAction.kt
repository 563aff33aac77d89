/*
 * Kind 0 dismisses the channel list dialog. Any other kind marks every row whose music title
 * equals the given item's title as selected, clears all other rows, and hands the rows back to the
 * adapter.
 */
package app.radio.channel

import com.ralterix.radio.dialog.ChannelListDialog
import com.ralterix.radio.ui.mychannel.adapter.ChannelListModel
import snow.player.audio.MusicItem

class ChannelListSelectAction(
    private val dialog: ChannelListDialog,
    private val kind: Int,
) : Function1<Any?, Unit> {

    operator override fun invoke(musicItem: Any?) {
        when (kind) {
            0 -> dialog.dismiss()
            else -> {
                musicItem as MusicItem?
                val list = dialog.getAdapter().data
                for (item: ChannelListModel in list) {
                    item.select = item.musicItem.title == (musicItem?.title ?: "")
                }
                dialog.getAdapter().setList(list)
            }
        }
    }
}
