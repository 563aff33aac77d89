package app.mychannel.task

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.jallera.ChannelRepository
import app.jallera.UpdateChannelJob
import app.jallera.GetChannelByNameJob
import com.ralterix.radio.ui.mychannel.viewmodel.MyChannelViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import music.entity.ChannelEntity
import ui.window.showToast

/**
 * Renames the channel to trim unless the name lookup finds an existing channel. In that case it
 * shows a toast and returns without changing anything.
 */
suspend fun renameChannel(trim: String, channel: ChannelEntity, viewModel: MyChannelViewModel, context: Context){
    val s = withContext(Dispatchers.IO) {
        GetChannelByNameJob(
            trim, null
        ).invoke(this, null)
    }
    if (s != null) {
        (context as FragmentActivity).showToast("已存在")
        return
    }
    // The entity passed in is changed in place before the update job writes it, so the caller's
    // object carries the new name too.
    channel.channelName = trim
    withContext(Dispatchers.IO) {
        UpdateChannelJob(channel, null).invoke(this, null)
    }
    viewModel.loadMyChannels()
    (context as FragmentActivity).showToast("完成")
}
