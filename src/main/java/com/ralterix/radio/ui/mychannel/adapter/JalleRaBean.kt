/*
 * Room fills both embedded entities, a LocalMusicEntity and a JalleRaEntity, from the flattened
 * columns of one result row.
 */
package com.ralterix.radio.ui.mychannel.adapter

import androidx.annotation.Keep
import androidx.room.Embedded
import music.entity.JalleRaEntity
import music.entity.LocalMusicEntity

@Keep
data class JalleRaBean(
    @Embedded val localMusicEntity: LocalMusicEntity,
    @Embedded val jalleRaEntity: JalleRaEntity
)
