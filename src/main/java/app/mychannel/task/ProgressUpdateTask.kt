package app.mychannel.task

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.jallera.JalleRaDao
import app.jallera.QueryJalleRaByIds
import app.jallera.QueryMaxJalleRaSortId
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import music.entity.JalleRaEntity
import ui.window.showToast

/**
 * Adds the playing track to the channel picked in an add-to-channel dialog, as batchAddChannels
 * does for one row: after the channel's highest sort id, unless it is there already.
 */
class ProgressUpdateTask(private val jalleRaEntity: JalleRaEntity, private val context: Context) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val channelId = jalleRaEntity.channelId
        val found = withContext(Dispatchers.IO) {
            QueryJalleRaByIds(channelId, jalleRaEntity.localMusicId, null).invoke(this, null)
        }
        if (found != null) {
            (context as FragmentActivity).showToast("已存在")
            return
        }
        val max = withContext(Dispatchers.IO) { QueryMaxJalleRaSortId(channelId, null).invoke(this, null) as Int }
        jalleRaEntity.jalleRaSortId = max + 1
        suspendCoroutineUninterceptedOrReturn<Unit> { JalleRaDao.insertJalleRa(jalleRaEntity, it) }
        (context as FragmentActivity).showToast("添加成功")
    }
}
