package com.ralterix.android.repository.network.api.model

/**
 * Every field defaults to null, so a response that leaves out a key still parses.
 */
data class UserInfoResponse(
    val id: Int? = null,
    val token: String? = null,
    val nickname: String? = null,
    val head_img_url: String? = null,
    val login_type: Int? = null,
    val is_vip: Boolean? = null,
    val expire_time: String? = null,
    val is_bind_wechat: Boolean? = null,
    val mobile: String? = null,
    val score_count: Int? = null,
    val usable_count: Int? = null
)
