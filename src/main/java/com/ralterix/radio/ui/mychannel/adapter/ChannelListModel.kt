/*
 * Pairs a music item with a selection flag that can be changed in place.
 */
package com.ralterix.radio.ui.mychannel.adapter

import androidx.annotation.Keep
import snow.player.audio.MusicItem

@Keep
data class ChannelListModel(val musicItem: MusicItem, var select: Boolean)
