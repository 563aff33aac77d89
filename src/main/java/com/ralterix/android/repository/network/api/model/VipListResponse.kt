/*
 * Wraps a nullable list of VipListBean entries, which is null when absent.
 */
package com.ralterix.android.repository.network.api.model

data class VipListResponse(
    val list: ArrayList<VipListBean>? = null
)
