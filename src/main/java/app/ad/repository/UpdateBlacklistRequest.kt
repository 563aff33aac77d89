package app.ad.repository

import com.ralterix.android.ad.repository.localcache.AdConfigCache

/**
 * Asks the ad server whether this device is blacklisted.
 */
internal class UpdateBlacklistRequest(private val repository: ReportRepository) : suspend () -> Boolean {
    override suspend fun invoke() = repository.queryBlacklist()
}

/**
 * Keeps the server's answer in AdConfigCache.isBlack.
 */
internal class UpdateBlacklistBlock : suspend (Boolean) -> Unit {
    override suspend fun invoke(isBlack: Boolean) {
        // Overwritten on every answer, so a later false clears an earlier true.
        AdConfigCache.isBlack = isBlack
    }
}
