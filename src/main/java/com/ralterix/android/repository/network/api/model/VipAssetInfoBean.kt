/*
 * Holds a nullable VIP expiry string and an ever-VIP integer, both null by default.
 */
package com.ralterix.android.repository.network.api.model

data class VipAssetInfoBean(
    val expire_time: String? = null,
    val is_ever_vip: Int? = null
)
