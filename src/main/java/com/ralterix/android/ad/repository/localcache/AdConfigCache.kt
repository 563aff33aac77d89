package com.ralterix.android.ad.repository.localcache

import com.tencent.mmkv.MMKV

/**
 * The ad server's settings for this device, kept in MMKV's default store: the business id it
 * gave, and whether it has blacklisted the device (no ads then).
 */
object AdConfigCache {
    /**
     * An empty string until the server has given a business id.
     */
    var businessId: String
        get() = MMKV.defaultMMKV().decodeString("KEY_BUSINESS_ID", "")
        set(value) {
            MMKV.defaultMMKV().encode("KEY_BUSINESS_ID", value)
        }

    /**
     * False until the server marks the device. While true, no splash or local ad may show.
     */
    var isBlack: Boolean
        get() = MMKV.defaultMMKV().decodeBool("KEY_IS_BLACK", false)
        set(value) {
            MMKV.defaultMMKV().encode("KEY_IS_BLACK", value)
        }
}
