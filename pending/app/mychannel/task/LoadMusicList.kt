package app.mychannel.task

import app.jallera.LocalMusicRepository
import app.jallera.QueryAllLocalMusicJob
import com.ralterix.radio.ui.mychannel.viewmodel.LocalMusicViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The query runs on IO, but the LiveData value is set on the caller's thread, which must be the
 * main thread.
 */
suspend fun loadMusicList(viewModel: LocalMusicViewModel){
    val result = withContext(Dispatchers.IO) {
        LocalMusicRepository.localMusicDao.QueryAllLocalMusicJob()
    }
    viewModel.localMusicLiveData.value = result.toMutableList()
}
