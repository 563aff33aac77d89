/*
 * Mutable record of one song's name, singer, size, duration, path, current time and count.
 */
package com.ralterix.radio.database.entity

import androidx.annotation.Keep

@Keep
data class Song(
    var song: String="",
    var singer: String="",
    var size: Long=0,
    var duration: Int=0,
    var path: String ="",
    var currentTime: Int =0,
    var count:Int=0
)
