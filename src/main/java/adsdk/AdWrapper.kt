package adsdk

import android.view.View

/**
 * A loaded ad, whatever its source (the ad SDK or the ad server's local ads), as a loader hands it
 * to a renderer.
 */
interface AdWrapper {
    fun getRequestId(): String

    fun destroy()

    /**
     * The ad's own view, for ads that are put into a container; null for ads that show themselves.
     */
    fun getAdView(): View?
}
