/*
 * Pairs a channel entity with an integer count in one immutable value.
 */
package com.ralterix.radio.ui.mychannel.adapter

import androidx.annotation.Keep
import music.entity.ChannelEntity

@Keep
data class MyChannelBean(val entity: ChannelEntity, val num: Int)
