package ad.feed

import adsdk.AdLoader
import adsdk.LoadFailure
import adsdk.LoadResult
import adsdk.LoadSuccess
import android.app.Activity
import com.ralterix.android.ad.repository.localcache.AdLoopPlayCache
import repository.ReportRepository
import request.RequestFailure
import request.RequestSuccess
import request.SafeRequest
import startup.AppStore
import util.Logger

class LocalFeedAdLoader : AdLoader {

    private companion object {
        private const val TAG = "CJAdSdk.AdLoad.Feed"
    }

    /**
     * Gate first, so the repository is only queried when the loop-play cache allows a local feed.
     */
    override suspend fun loadFeed(activity: Activity): LoadResult {
        if (!AdLoopPlayCache.canLoadLocalFeed()) {
            Logger.d(TAG, "local feed ad can not load this time. skip.")
            // Code 200 here means a deliberate skip, not a request error.
            return LoadFailure(200, "local feed ad can not load this time. skip.")
        }
        Logger.d(TAG, "start to local random feed.")
        val feedAdBeanResult = SafeRequest.request {
            (AppStore.repository() as ReportRepository).loadRandomFeed()
        }
        when (feedAdBeanResult) {
            is RequestFailure -> {
                Logger.d(
                    TAG,
                    "local random feed load failed, code ${feedAdBeanResult.error.code}, message ${feedAdBeanResult.error.message}"
                )
                // Request failures always map to -5, keeping only the error message.
                return LoadFailure(-5, feedAdBeanResult.error.message)
            }

            is RequestSuccess -> {
                Logger.d(TAG, "local random feed load success.")
                // Wraps the fetched bean so callers receive a FeedAd.
                return LoadSuccess(FeedAd(feedAdBeanResult.data))
            }

            else -> throw IllegalStateException("should not reached.")
        }
    }
}
