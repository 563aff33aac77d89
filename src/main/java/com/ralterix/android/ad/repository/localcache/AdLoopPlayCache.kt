package com.ralterix.android.ad.repository.localcache

/**
 * Whether one of the ad server's own (local) ads may be played this time: not on a device that the
 * ad server has blacklisted.
 */
object AdLoopPlayCache {
    /**
     * All three kinds of local ad follow the one blacklist flag.
     */
    fun canLoadLocalFeed(): Boolean = !AdConfigCache.isBlack

    fun canLoadLocalInsert(): Boolean = !AdConfigCache.isBlack

    fun canLoadLocalReward(): Boolean = !AdConfigCache.isBlack
}
