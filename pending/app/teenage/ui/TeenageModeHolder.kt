package app.teenage.ui

import com.ralterix.radio.teenage.TeenageModeManager

/**
 * The process's one teenage mode manager; App.onCreate restores its state.
 */
object TeenageModeHolder {
    @JvmField
    val manager = TeenageModeManager()
}
