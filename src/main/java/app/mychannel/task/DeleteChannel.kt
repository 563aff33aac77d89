package app.mychannel.task

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.jallera.ChannelRepository
import app.jallera.DeleteChannelJob
import com.ralterix.radio.ui.mychannel.viewmodel.MyChannelViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import music.entity.ChannelEntity
import ui.window.showToast

/**
 * Deletes the channel on the IO dispatcher, then shows a toast and reloads the view model's
 * channel list. Both run only after the delete job returns, so the reloaded list no longer holds
 * the channel.
 */
suspend fun deleteChannel(
    channel: ChannelEntity,
    context: Context,
    viewModel: MyChannelViewModel
){
    withContext(Dispatchers.IO) {
        DeleteChannelJob(channel, null).invoke(this, null)
    }
    (context as FragmentActivity).showToast("删除成功！")
    viewModel.loadMyChannels()
}
