/*
 * Syncs the teenage-mode clock once. On a successful request the returned value becomes
 * fakeTimeMillis and the system clock is switched off; otherwise the system clock is used. The
 * callback runs after either update.
 */
package app.teenage.ui

import app.network.coroutine.ApiResult
import app.teenage.data.ModeRequestBlock
import app.teenage.data.ModeRequestDefault
import com.ralterix.radio.teenage.TeenageModeManager
import app.teenage.data.ModeConfig

class TeenageModeSyncTask constructor(
    private val modeManager: TeenageModeManager,
    private val callback: () -> Unit
) {
    suspend fun run() {
        val config = modeManager.lazyDataStore.value as ModeConfig
        when (val response = config.requester.request(ModeRequestBlock(config), errorHandler = ModeRequestDefault)) {
            is ApiResult.Success -> {
                // data!! throws if a success carries null data, and then neither flag changes and
                // the callback does not run.
                modeManager.fakeTimeMillis = response.data!!.toLong()
                modeManager.useSystemTime = false
                callback()
            }

            else -> {
                modeManager.useSystemTime = true
                callback()
            }
        }
    }
}
