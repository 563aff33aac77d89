package ad.feed

import adsdk.AdWrapper
import android.view.View
import com.ralterix.android.ad.repository.model.FeedBean

/**
 * One of the ad server's own feed ads; FeedAdHolder draws it, so it has no view of its own.
 */
class FeedAd(val feedBean: FeedBean) : AdWrapper {
    override fun getRequestId(): String = ""

    /**
     * Holds no view or SDK object, so there is nothing to free.
     */
    override fun destroy() {}

    override fun getAdView(): View? = null
}
