package app.di

import android.util.Log

/**
 * Writes this text to the debug log under the tag "Network".
 */
internal fun String.d() {
    // Call it as "text".d(); every line shares the one tag.
    Log.d("Network", this)
}
