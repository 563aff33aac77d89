package app.teenage.ui

import com.ralterix.radio.teenage.TeenageModeManager

/**
 * The process's one teenage mode manager; App.onCreate restores its state.
 */
object TeenageModeHolder {
    @JvmField
    val manager = TeenageModeManager()

    /**
     * Whether the input is the mode's password.
     */
    @JvmStatic
    fun checkPassword(input: String): Boolean = input == manager.password

    /**
     * Opens the mode, keeps it in the store and tells the listeners.
     */
    @JvmStatic
    fun enableMode() {
        // Set before saving, so the stored state is the open one.
        manager.isModeOpen = true
        manager.saveModeState()
        // A copy is iterated, so a listener may remove itself while it is being told.
        for (listener in ArrayList(manager.listeners)) {
            listener.onModeChanged(manager.isModeOpen)
        }
    }
}
