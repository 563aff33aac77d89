/*
 * Describes one VIP plan entry: price strings, a nested VipAssetInfoBean, payment fields and
 * display text, each nullable and null when absent.
 */
package com.ralterix.android.repository.network.api.model

data class VipListBean(
    val amount: String? = null,
    val asset_info: VipAssetInfoBean? = null,
    val cross_amount: String? = null,
    val id: Int? = null,
    val intro: String? = null,
    val is_recommend: Int? = null,
    val pay_remain: Int? = null,
    val pay_remain_unit: String? = null,
    val pay_type: Int? = null,
    val title: String? = null
)
