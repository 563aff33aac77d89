package adsdk

/**
 * What an [AdRenderer] tells about an ad; each caller overrides the events it waits for.
 */
interface RenderCallback {
    /**
     * Every event defaults to doing nothing, so events a caller does not override are dropped
     * silently.
     */
    fun onAdShown(ad: AdWrapper, width: Int, height: Int) {}

    fun onAdClosed(ad: AdWrapper) {}

    /**
     * A feed or banner ad has been put into its container.
     */
    fun onRendered(ad: AdWrapper, width: Int, height: Int) {}

    /**
     * A reward ad was watched to its reward.
     */
    fun onRewardVerified() {}

    /**
     * The ad could not be shown, or was closed before its reward; [code] tells which.
     */
    fun onError(code: Int) {}
}
