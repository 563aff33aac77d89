package app.mychannel.task

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.jallera.JalleRaDao
import app.jallera.QueryJalleRaByIds
import app.jallera.QueryMaxJalleRaSortId
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import music.entity.JalleRaEntity
import music.entity.LocalMusicEntity
import ui.window.showToast

/**
 * Links each given local music item to one channel, one item at a time in list order. For each
 * item, addToChannel skips an existing link or appends a new one after the highest sort id, and
 * shows one toast per item.
 */
suspend fun batchAddChannels(items: List<LocalMusicEntity>, channelId: Long, context: Context){
    for (s in items) {
        val item = s.localMusicId
        val jalleRaEntity = JalleRaEntity(
            item,
            channelId,
        )
        // Items are handled one after another, so each sort id query already sees the link
        // inserted for the previous item.
        addToChannel(jalleRaEntity, context)
    }
}

/**
 * Adds the link after the channel's highest sort id unless it is there already, with its toast.
 */
suspend fun addToChannel(jalleRaEntity: JalleRaEntity, context: Context) {
    val channelId = jalleRaEntity.channelId
    val m = withContext(Dispatchers.IO) {
        QueryJalleRaByIds(channelId, jalleRaEntity.localMusicId, null).invoke(this, null)
    }
    if (m == null) {
        val max = withContext(Dispatchers.IO) { QueryMaxJalleRaSortId(channelId, null).invoke(this, null) as Int }
        // Example: in a channel whose highest sort id is 4, this link gets 5 and lands at the end.
        jalleRaEntity.jalleRaSortId = max + 1
        suspendCoroutineUninterceptedOrReturn<Unit> { JalleRaDao.insertJalleRa(jalleRaEntity, it) }
        (context as FragmentActivity).showToast("添加成功")
    } else {
        (context as FragmentActivity).showToast("已存在")
    }
}
