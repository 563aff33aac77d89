package app.teenage

import com.ralterix.radio.teenage.TeenageLockScreenActivity

/**
 * Leaves the app from the lock screen: the task goes to the background with the lock screen still
 * on top, so coming back shows the lock again.
 */
fun TeenageLockScreenActivity.exitLockScreen() {
    // true moves the task back even when this activity is not the root of its task.
    moveTaskToBack(true)
}
