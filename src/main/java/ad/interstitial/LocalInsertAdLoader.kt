/*
 * Loads one of the ad server's own insert ads when AdLoopPlayCache allows one, and wraps the
 * server's answer in a LocalInterstitialAd. AdHelper.runAfterAd tries this loader after the ad
 * SDK's loader fails.
 */
package ad.interstitial

import adsdk.AdLoader
import adsdk.LoadFailure
import adsdk.LoadResult
import adsdk.LoadSuccess
import android.app.Activity
import app.ad.startup.AppStore
import app.net.RequestFailure
import app.net.RequestSuccess
import app.net.safeRequest
import app.util.Logger
import com.ralterix.android.ad.repository.localcache.AdLoopPlayCache

/**
 * Loads one of the ad server's own insert ads, the fallback when the ad SDK has none.
 */
class LocalInsertAdLoader : AdLoader {

    private companion object {
        private const val TAG = "CJAdSdk.AdLoad.Insert"
    }

    override suspend fun loadAd(activity: Activity): LoadResult {
        // Checked before any request, so no network call is made when a local insert is not due;
        // code 200 marks this skip.
        if (!AdLoopPlayCache.canLoadLocalInsert()) {
            Logger.logDebug(TAG, "local insert ad can not load this time. skip.")
            return LoadFailure(200, "local insert ad can not load this time. skip.")
        }
        // The request's outcome arrives as a RequestSuccess or a RequestFailure, and the when
        // covers both.
        return when (val result = safeRequest({ AppStore.repository().loadRandomInsert() }) { it }) {
            is RequestFailure -> {
                Logger.logDebug(TAG, "local random insert load failed, code ${result.error.code}, message ${result.error.message}")
                // Code -5 marks a server failure, distinct from the skip's 200.
                LoadFailure(-5, result.error.message)
            }

            is RequestSuccess -> LoadSuccess(LocalInterstitialAd(result.data))
        }
    }
}
