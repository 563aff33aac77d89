package adsdk

import app.util.Logger
import kotlinx.coroutines.CoroutineScope

/**
 * The ad SDK's last start-up step, after its activity callbacks are registered.
 */
class PostInitTask : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only marks the end of start-up in the log under CJAdSdk.Init.
        Logger.log("CJAdSdk.Init", "AdSdk init end.")
    }
}
