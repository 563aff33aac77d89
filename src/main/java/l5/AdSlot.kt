package l5

/**
 * The ad slot a list ad is loaded for.
 */
enum class AdSlot {
    /**
     * This is the only value, so every list ad loads for the same slot.
     */
    DEFAULT,
}
