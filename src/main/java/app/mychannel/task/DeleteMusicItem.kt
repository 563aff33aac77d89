package app.mychannel.task

import app.jallera.UpdateLocalMusicJob
import app.jallera.LocalMusicRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import music.entity.LocalMusicEntity

/**
 * Only deletes the row. The view model is not reloaded here.
 */
suspend fun deleteMusicItem(it: LocalMusicEntity){
    withContext(Dispatchers.IO) {
        UpdateLocalMusicJob(it, null).invoke(this, null)
    }
}
