package app.mychannel.task

import app.jallera.LocalMusicRepository
import app.jallera.QueryAllLocalMusicJob
import com.ralterix.radio.ui.mychannel.viewmodel.LocalMusicViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import music.entity.LocalMusicEntity

/**
 * Queries all local music rows on the IO dispatcher and publishes them as a mutable list to
 * localMusicLiveData. Setting value needs the calling coroutine to be on the main thread.
 */
suspend fun loadMusicList(viewModel: LocalMusicViewModel){
    val result = withContext(Dispatchers.IO) {
        QueryAllLocalMusicJob(2, null).invoke(this, null) as List<LocalMusicEntity>
    }
    viewModel.localMusicLiveData.value = result.toMutableList()
}
