/*
 * Looks up the view model's channel on the IO dispatcher and publishes its name as the title.
 */
package app.mychannel.task

import app.jallera.QueryChannelByIdJob
import com.ralterix.radio.ui.mychannel.viewmodel.ChannelListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import music.entity.ChannelEntity

suspend fun loadChannelTitle(viewModel: ChannelListViewModel) {
    // A missing channel yields a null title.
    viewModel.titleLiveData.value =
        withContext(Dispatchers.IO) { QueryChannelByIdJob(viewModel.channelId, null).invoke(this, null) as ChannelEntity? }?.channelName
}
