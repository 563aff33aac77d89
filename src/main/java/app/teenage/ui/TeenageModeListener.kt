package app.teenage.ui

/**
 * Told by the teenage mode manager when the mode flips and when a blocked period ends.
 */
interface TeenageModeListener {
    fun onTimeExpired()

    /**
     * isOpen is the mode's new state after the flip.
     */
    fun onModeChanged(isOpen: Boolean)
}
