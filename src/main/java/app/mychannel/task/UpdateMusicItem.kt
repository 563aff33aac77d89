package app.mychannel.task

import app.jallera.UpdateLocalMusicJob
import app.jallera.LocalMusicRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import music.entity.LocalMusicEntity

/**
 * Only updates the row. The view model is not reloaded here.
 */
suspend fun updateMusicItem(it: LocalMusicEntity){
    // withContext suspends the caller until the row update has returned from IO.
    withContext(Dispatchers.IO) {
        UpdateLocalMusicJob(it, null).invoke(this, null)
    }
}
