package ui.window

import androidx.fragment.app.FragmentActivity

/** Kotlin form of [WindowHelper.showToast] for the tasks that call `activity.showToast(msg)`. */
fun FragmentActivity.showToast(msg: String?) = WindowHelper.showToast(this, msg)
