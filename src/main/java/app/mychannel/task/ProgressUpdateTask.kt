package app.mychannel.task

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import music.entity.JalleRaEntity

/**
 * Adds the playing track to the channel picked in an add-to-channel dialog, as batchAddChannels
 * does for each row.
 */
class ProgressUpdateTask(private val jalleRaEntity: JalleRaEntity, private val context: Context) :
    suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is ignored; addToChannel gets only the entity and the context.
     */
    override suspend fun invoke(scope: CoroutineScope) = addToChannel(jalleRaEntity, context)
}
