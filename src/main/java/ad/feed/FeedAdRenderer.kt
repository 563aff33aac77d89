/*
 * Downloads a feed ad's two images in parallel on the IO dispatcher, then shows the ad view in the
 * host container, binds each image (as animated when its URL ends in ".gif"), inflates a template
 * from the bean's layout resource, and reports the rendered size to the callback 350 ms later. Any
 * exception along the way is logged and reported as error code -1. The view work after awaitAll
 * runs in the caller's context, so render must be called from a context that may change views.
 */
package ad.feed

import adsdk.AdImageSupport
import adsdk.RenderCallback
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.ralterix.android.ad.repository.model.FeedBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import template.FeedLayoutBuilder
import app.util.LogRegistry
import app.util.Logger
import util.ViewUtils

internal class FeedAdRenderer(
    private val scope: CoroutineScope,
    private val host: AdItemHolder,
    private val adView: View,
    private val topImageView: ImageView,
    private val feedBean: FeedBean,
    private val imageView: ImageView,
    private val container: FrameLayout,
    private val callback: RenderCallback,
    private val feedAd: FeedAd,
) {

    private companion object {
        private const val TAG = "CJAdSdk.AdLoad.Feed"
    }

    suspend fun render() {
        // Both downloads start at once, and awaitAll keeps list order, so result index 0 is the
        // top image and index 1 is the main image.
        val asyncs = listOf(scope.async(Dispatchers.IO) {
            AdImageSupport.downloader().download(host.activity, feedBean.topUrl)
        }, scope.async(Dispatchers.IO) {
            AdImageSupport.downloader().download(host.activity, feedBean.url)
        })
        try {
            Logger.logDebug(TAG, "start to download images from FeedAdBean.")
            // If either download throws, awaitAll rethrows here and control jumps to the catch, so
            // nothing is added to the container.
            val result = awaitAll(*asyncs.toTypedArray())
            Logger.logDebug(TAG, "download images from FeedAdBean completed .")
            host.container.apply {
                visibility = View.VISIBLE
                removeAllViews()

                // A view that still has a parent cannot be added again, so it is detached first.
                ViewUtils.detachFromParent(adView)
                addView(adView)

                AdImageSupport.downloader()
                    .bind(result.getOrNull(0), topImageView, feedBean.topUrl?.endsWith(".gif") == true)
                AdImageSupport.downloader()
                    .bind(result.getOrNull(1), imageView, feedBean.url?.endsWith(".gif") == true)

                val layoutRes = feedBean.layoutRes
                val layoutBuilder = FeedLayoutBuilder()
                // Inside apply, this name resolves to the constructor's container, not
                // host.container, since the receiver has no such member.
                container.addView(
                    layoutBuilder.inflate(
                        LayoutInflater.from(host.activity), layoutRes
                    ).also {
                        layoutBuilder.bind(host.activity, feedBean)
                    })
                // Width and height are read from host.container when the runnable fires, not when
                // it is posted.
                postDelayed({ callback.onRendered(feedAd, width, height) }, 350L)
            }
        } catch (e: Exception) {
            LogRegistry.rootLogger.setTag(TAG)
            LogRegistry.rootLogger.e(e)
            callback.onError(-1)
        }
    }
}
