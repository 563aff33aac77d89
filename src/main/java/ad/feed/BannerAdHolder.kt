/*
 * Swaps a banner ad's view into a container and reports the container's size to the request's
 * listener.
 */
package ad.feed

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import adsdk.AdRequest

/**
 * Puts a banner ad's view into the container.
 */
class BannerAdHolder(private val container: ViewGroup, private val activity: FragmentActivity) {
    fun bind(ad: BannerAd, request: AdRequest) {
        // Drops any earlier ad's view first.
        container.removeAllViews()
        container.addView(ad.render(activity))
        request.listener.onRendered(ad, container.width, container.height)
    }
}
