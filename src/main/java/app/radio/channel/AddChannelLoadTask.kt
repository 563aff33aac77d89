/*
 * Builds the add-channel dialog's rows. Each channel from QueryAllChannelsJob(2) becomes a NORMAL
 * row carrying its CountJalleRa result. A CREATE row with no channel and count 0 goes last, and
 * the whole list replaces the adapter's data.
 */
package app.radio.channel

import app.jallera.JalleRaDao
import app.jallera.ChannelRepository
import com.ralterix.radio.dialog.AddChannelDialog
import com.ralterix.radio.ui.mychannel.adapter.AddChannelModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.ChannelType
import app.jallera.CountJalleRa
import app.jallera.QueryAllChannelsJob
import music.entity.ChannelEntity

object AddChannelLoadTask {
    suspend fun run(dialog: AddChannelDialog) {
        val channels: MutableList<AddChannelModel> = ArrayList()
        for (item in withContext(Dispatchers.IO) { QueryAllChannelsJob(2, null).invoke(this, null) as List<ChannelEntity> }) {
            // This is one IO switch per channel, so three channels mean four withContext calls.
            val count = withContext(Dispatchers.IO) { CountJalleRa(item.channelId, null).invoke(this, null) as Int }
            channels.add(AddChannelModel(ChannelType.NORMAL, item, count))
        }
        channels.add(AddChannelModel(ChannelType.CREATE, null, 0))
        dialog.adapter.setList(channels)
    }
}
