package adsdk

/**
 * Which ad source a list ad is drawn for.
 */
enum class AdPlatform {
    /**
     * The only source so far; AdRequest.platform carries it.
     */
    DEFAULT,
}
