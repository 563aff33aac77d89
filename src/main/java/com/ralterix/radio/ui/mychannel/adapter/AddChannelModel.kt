/*
 * Pairs a channel type, an optional channel entity and a count in one value.
 */
package com.ralterix.radio.ui.mychannel.adapter

import androidx.annotation.Keep
import model.ChannelType
import music.entity.ChannelEntity

@Keep
data class AddChannelModel(val type: ChannelType, val entity: ChannelEntity?, val num: Int)
