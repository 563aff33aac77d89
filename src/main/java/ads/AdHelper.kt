package ads

import ad.feed.FeedAd
import ad.feed.FeedAdHolder
import ad.feed.LocalFeedAdLoader
import ad.interstitial.InterstitialAdLoader
import ad.interstitial.LocalInsertAdLoader
import ad.interstitial.LocalInsertRenderer
import ad.interstitial.LocalInterstitialAd
import ad.interstitial.TtInterstitialRenderer
import adsdk.AdWrapper
import adsdk.LoadFailure
import adsdk.LoadSuccess
import adsdk.RenderCallback
import android.app.Activity
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.util.Logger
import adsdk.AdPlatform
import adsdk.AdRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import l5.AdSlot

/**
 * The ad core's entry points for the app: an insert ad before an action, and feed ads in a card or
 * a list.
 */
object AdHelper {
    private const val TAG = "CJAdSdk.AdHelper"

    /**
     * Shows an insert ad (the ad SDK's, else one of the ad server's own) and runs [action] once it
     * is closed, or at once when there is none.
     */
    @JvmStatic
    fun runAfterAd(activity: FragmentActivity, action: () -> Any?) {
        // Tied to the activity's lifecycle: if the activity is destroyed while loading, the
        // coroutine is cancelled and action never runs.
        activity.lifecycleScope.launch {
            var result = InterstitialAdLoader().loadAd(activity)
            // Only a failure from the ad SDK falls back to a local insert ad.
            if (result is LoadFailure) {
                Logger.log(TAG, "no insert ad from the ad SDK (${result.code}), trying a local one.")
                result = LocalInsertAdLoader().loadAd(activity)
            }
            if (result !is LoadSuccess) {
                // The cast relies on a LoadResult being either LoadSuccess or LoadFailure.
                Logger.log(TAG, "no insert ad: ${(result as LoadFailure).message}")
                action()
                return@launch
            }
            val ad = result.ad
            // Any ad that is not a local one is rendered as an ad SDK ad.
            val renderer = if (ad is LocalInterstitialAd) LocalInsertRenderer(activity) else TtInterstitialRenderer(activity)
            renderer.render(ad, object : RenderCallback {
                override fun onAdClosed(ad: AdWrapper) {
                    // The ad is freed before action runs; if the ad is never closed, action is
                    // never called.
                    ad.destroy()
                    action()
                }
            })
        }
    }

    /**
     * Loads a feed ad into the card [container]; without one the card stays empty.
     */
    @JvmStatic
    fun showAd(activity: FragmentActivity, container: ViewGroup) {
        // The loaded ad is cast to FeedAd, so anything else throws ClassCastException; the empty
        // callback ignores render events.
        loadAd(activity, container, AdSlot.DEFAULT, { ad ->
            FeedAdHolder(container, activity).bind(
                ad as FeedAd, AdRequest(AdPlatform.DEFAULT, createProvider(activity), object : RenderCallback {}, 0)
            )
        }, { code, message ->
            Logger.log(TAG, "no feed ad for the card: $code, $message")
        })
    }

    /**
     * Loads a feed ad for [slot] of a list; [onLoaded] or [onFailed] is told the outcome.
     */
    @JvmStatic
    fun loadAd(
        activity: FragmentActivity,
        container: ViewGroup,
        slot: AdSlot,
        onLoaded: (AdWrapper) -> Unit,
        onFailed: (Int, String?) -> Unit,
    ) {
        Logger.log(TAG, "load feed ad for slot $slot.")
        activity.lifecycleScope.launch {
            // Both callbacks run inside lifecycleScope, so neither is called after the activity is
            // destroyed.
            when (val result = LocalFeedAdLoader().loadAd(activity)) {
                is LoadSuccess -> onLoaded(result.ad)
                is LoadFailure -> onFailed(result.code, result.message)
            }
        }
    }

    /**
     * The scope a list ad is drawn in: the activity's, so drawing stops with it.
     */
    @JvmStatic
    fun createProvider(activity: FragmentActivity): CoroutineScope = activity.lifecycleScope

    @JvmStatic
    fun showToast(activity: Activity, message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }
}
