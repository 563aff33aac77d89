package adsdk

import app.util.Logger
import kotlinx.coroutines.CoroutineScope

/**
 * The ad SDK's first start-up step, before AdInitTask; the ad core has nothing to preload yet.
 */
class PreloadTask : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only logs under CJAdSdk.Init; nothing is loaded here.
        Logger.log("CJAdSdk.Init", "AdSdk preload.")
    }
}
