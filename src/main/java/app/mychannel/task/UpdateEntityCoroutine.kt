package app.mychannel.task

import app.jallera.UpdateJalleRa
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import music.entity.JalleRaEntity

/**
 * Runs UpdateJalleRa on the IO dispatcher and suspends until it returns.
 */
suspend fun updateEntity(it: JalleRaEntity) {
    // The job runs inline on IO, and no view model is reloaded afterwards.
    withContext(Dispatchers.IO) { UpdateJalleRa(it, null).invoke(this, null) }
}
