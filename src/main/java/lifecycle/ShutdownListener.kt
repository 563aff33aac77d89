package lifecycle

/**
 * AdManager's role of being told when the ad SDK shuts down.
 */
interface ShutdownListener {
    /**
     * Called when the ad SDK shuts down; it takes nothing and returns nothing.
     */
    fun shutdown()
}
