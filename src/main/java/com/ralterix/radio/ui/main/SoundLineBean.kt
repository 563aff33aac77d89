/*
 * Immutable pairing of a display title with a drawable resource id.
 */
package com.ralterix.radio.ui.main

import androidx.annotation.DrawableRes
import androidx.annotation.Keep

@Keep
data class SoundLineBean(
    val title: String,
    @DrawableRes
    val imgRes: Int,
)
