package app.mychannel.task

import app.jallera.DeleteLocalMusicEntityJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import music.entity.LocalMusicEntity

/**
 * Only updates the row (after a file rename). The view model is not reloaded here.
 */
suspend fun deleteMusicItem(it: LocalMusicEntity){
    withContext(Dispatchers.IO) {
        DeleteLocalMusicEntityJob(it, null).invoke(this, null)
    }
}
