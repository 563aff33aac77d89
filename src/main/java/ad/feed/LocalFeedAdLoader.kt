/*
 * Loads a feed ad from the repository's random-feed request, but only when the local play cache
 * allows it. A skip returns LoadFailure with code 200. A failed request returns code -5 with the
 * request's message. Success wraps the returned data in a FeedAd inside LoadSuccess.
 */
package ad.feed

import adsdk.AdLoader
import adsdk.LoadFailure
import adsdk.LoadResult
import adsdk.LoadSuccess
import android.app.Activity
import com.ralterix.android.ad.repository.localcache.AdLoopPlayCache
import app.ad.repository.ReportRepository
import app.net.RequestFailure
import app.net.RequestSuccess
import app.net.safeRequest
import app.ad.startup.AppStore
import app.util.Logger

class LocalFeedAdLoader : AdLoader {

    private companion object {
        private const val TAG = "CJAdSdk.AdLoad.Feed"
    }

    override suspend fun loadAd(activity: Activity): LoadResult {
        // This check runs first, so no request is made when the local feed is skipped.
        if (!AdLoopPlayCache.canLoadLocalFeed()) {
            Logger.logDebug(TAG, "local feed ad can not load this time. skip.")
            return LoadFailure(200, "local feed ad can not load this time. skip.")
        }
        Logger.logDebug(TAG, "start to local random feed.")
        // The trailing { it } passes the loaded value through unchanged as the success data.
        val feedAdBeanResult = safeRequest({
            (AppStore.repository() as ReportRepository).loadRandomFeed()
        }) { it }
        when (feedAdBeanResult) {
            is RequestFailure -> {
                Logger.logDebug(
                    TAG,
                    "local random feed load failed, code ${feedAdBeanResult.error.code}, message ${feedAdBeanResult.error.message}"
                )
                return LoadFailure(-5, feedAdBeanResult.error.message)
            }

            is RequestSuccess -> {
                Logger.logDebug(TAG, "local random feed load success.")
                return LoadSuccess(FeedAd(feedAdBeanResult.data))
            }

            else -> throw IllegalStateException("should not reached.")
        }
    }
}
