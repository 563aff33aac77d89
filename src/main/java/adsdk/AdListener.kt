package adsdk

/**
 * AdManager's readiness role for the ad SDK.
 */
interface AdListener {
    fun isReady(): Boolean

    fun prepare()
}
