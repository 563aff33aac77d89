package tracking

/**
 * The kind of ad a report is about.
 */
enum class AdType {
    /**
     * There are three kinds only; a feed or banner ad has no value here.
     */
    Full,
    Interstitial,
    RewardVideo,
}
