package app.mychannel.task

import app.jallera.CountLocalMusicJob
import app.jallera.LocalMusicRepository
import com.ralterix.radio.ui.mychannel.viewmodel.MyChannelViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Publishes the total local music count, not a per-channel count, into localMusicCountLiveData.
 */
suspend fun loadChannelCount(viewModel: MyChannelViewModel){
    val result = withContext(Dispatchers.IO) {
        CountLocalMusicJob(2, null).invoke(this, null)
    }
    viewModel.localMusicCountLiveData.value = result
}
