package tracking

/**
 * The ad events that are reported.
 */
enum class AdEvent {
    /**
     * There are three events only; a click or a close has no value here.
     */
    AdLoaded,
    AdShowed,
    AdError,
}
