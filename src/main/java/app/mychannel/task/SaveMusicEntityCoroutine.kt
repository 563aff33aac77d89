package app.mychannel.task

import app.jallera.UpdateLocalMusicJob
import com.ralterix.radio.ui.mychannel.adapter.JalleRaBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 保存重命名后的本地音乐
 */
suspend fun saveMusicEntity(item: JalleRaBean) {
    val entity = item.localMusicEntity
    // Any exception from the update is printed and swallowed, so callers never see a failure.
    withContext(Dispatchers.IO) {
        try {
            UpdateLocalMusicJob(entity, null).invoke(this, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
