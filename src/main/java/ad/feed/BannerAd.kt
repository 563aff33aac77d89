package ad.feed

import adsdk.AdWrapper
import android.app.Activity
import android.view.View

/**
 * A banner ad from the ad SDK, which makes its view when it is bound; the SDK stand-in loads none.
 */
interface BannerAd : AdWrapper {
    /**
     * Called on every bind; the result replaces the container's views.
     */
    fun render(activity: Activity): View
}
