package com.ralterix.android.ad.repository.localcache

import com.tencent.mmkv.MMKV

/**
 * The ad SDK's local state, kept in MMKV's default store; init opens it, after MMKV.initialize.
 */
object AdLocalCache {
    /**
     * Reading any value before init throws UninitializedPropertyAccessException.
     */
    lateinit var store: MMKV

    fun init() {
        store = MMKV.defaultMMKV()
    }

    /**
     * Whether the user has agreed to the privacy policy; no ad is loaded before that.
     */
    fun isPrivacyAgree(): Boolean = store.decodeBool("KEY_PRIVACY_AGREE", false)

    /**
     * Stored across launches, so the cold-start privacy dialog is no longer shown once this is
     * true.
     */
    fun setPrivacyAgree(agree: Boolean) {
        store.encode("KEY_PRIVACY_AGREE", agree)
    }

    /**
     * A splash ad may show once the privacy policy is agreed, unless the ad server has
     * blacklisted the device.
     */
    fun canShowSplashAd(): Boolean = isPrivacyAgree() && !AdConfigCache.isBlack
}
