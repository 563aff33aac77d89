/*
 * Action that, for mode 0, sets the isFirstLaunch flag of the shared TeenageModeHolder manager to
 * true if it is false; the companion holds shared instances for modes 0 and 1.
 */
package app.ui.handlers

import app.teenage.ui.TeenageModeHolder

class TeenageModeInitializer(private val mode: Int) : () -> Unit {

    override fun invoke() {
        // Only mode 0 touches the manager; any other mode does nothing.
        when (mode) {
            0 -> {
                val instance = TeenageModeHolder.manager
                if (!instance.isFirstLaunch) {
                    instance.isFirstLaunch = true
                }
            }
        }
    }

    companion object {
        val once = TeenageModeInitializer(0)
        val always = TeenageModeInitializer(1)
    }
}
