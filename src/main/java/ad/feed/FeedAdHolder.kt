/*
 * Builds a vertical layout of a top image, a card and an image for a local feed ad. It then hands
 * those views, the container and the ad's FeedBean to FeedAdRenderer. The renderer's render runs
 * as a coroutine in the request's scope.
 */
package ad.feed

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import adsdk.AdRequest
import kotlinx.coroutines.launch

/**
 * Draws a local feed ad into the container: its top image, its card and its image, one under the
 * other.
 */
class FeedAdHolder(private val container: ViewGroup, private val activity: FragmentActivity) {
    fun bind(ad: FeedAd, request: AdRequest) {
        // adjustViewBounds lets each image keep its aspect ratio when it is sized to its bitmap.
        val topImage = ImageView(activity).apply { adjustViewBounds = true }
        val image = ImageView(activity).apply { adjustViewBounds = true }
        val card = FrameLayout(activity)
        val adView = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(topImage)
            addView(card)
            addView(image)
        }
        val renderer = FeedAdRenderer(
            request.provider, AdItemHolder(activity, container), adView, topImage, ad.feedBean, image, card,
            request.listener, ad
        )
        // Rendering is launched rather than called, so bind returns at once; in AdHelper.showAd
        // this scope is the activity's lifecycleScope, so the work stops with the activity.
        request.provider.launch { renderer.render() }
    }
}
