package adsdk

/**
 * Shows a loaded ad and tells the callback what happened to it.
 */
interface AdRenderer {
    /**
     * The outcome arrives through renderCallback, not as a return value.
     */
    fun render(ad: AdWrapper, renderCallback: RenderCallback)
}
