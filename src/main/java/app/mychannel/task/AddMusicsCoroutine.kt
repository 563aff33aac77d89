/*
 * Adds each given song to a channel unless it is already there, placing new entries after the
 * channel's highest sort id and showing a toast for each song.
 */
package app.mychannel.task

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.jallera.JalleRaDao
import app.jallera.QueryJalleRaByIds
import app.jallera.QueryMaxJalleRaSortId
import com.ralterix.radio.ui.mychannel.adapter.JalleRaBean
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import music.entity.JalleRaEntity
import ui.window.showToast

suspend fun addMusics(musics: List<JalleRaBean>,
                      channelID: Long,
                      context: Context,
                      name: String) {
    musics.forEach { item ->
        val jalleRaEntity = JalleRaEntity(
            item.localMusicEntity.localMusicId,
            channelID
        )

        // The lookup by channel and song id runs on the IO dispatcher; a null result means this
        // song is not yet in the channel.
        val jalleRa = withContext(Dispatchers.IO) {
            QueryJalleRaByIds(
                channelID,
                item.localMusicEntity.localMusicId, null
            ).invoke(this, null)
        }

        // Both branches cast the context, so it must be a FragmentActivity.
        if (jalleRa == null) {
            // 插入
            val it = withContext(Dispatchers.IO) { QueryMaxJalleRaSortId(channelID, null).invoke(this, null) as Int }
            // New entries go to the end: if the largest sort id is 4, this one gets 5.
            jalleRaEntity.jalleRaSortId = it + 1
            suspendCoroutineUninterceptedOrReturn<Unit> { c -> JalleRaDao.insertJalleRa(jalleRaEntity, c) }
            (context as FragmentActivity).showToast(name)

        } else {
            (context as FragmentActivity).showToast("已存在")
        }
    }
}
