package b4

/**
 * Which ad source a list ad is drawn for.
 */
enum class AdPlatform {
    DEFAULT,
}
