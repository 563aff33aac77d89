package host

/**
 * AdManager's host role: it can end the app's process.
 */
interface SdkHost {
    /**
     * Ends the app's process for AdManager; it takes no arguments and returns nothing.
     */
    fun forceExit()
}
