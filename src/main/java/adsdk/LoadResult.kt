package adsdk

/**
 * The answer of an [AdLoader].
 */
sealed class LoadResult

/**
 * The only result that is not a failure; it always carries an ad.
 */
data class LoadSuccess(val ad: AdWrapper) : LoadResult()

/**
 * No ad: [code] tells why (for example -6 the ad SDK found none, -5 the ad server failed, 200 a
 * local ad is not due).
 */
data class LoadFailure(val code: Int, val message: String?) : LoadResult()
