package cache

import java.security.MessageDigest

/**
 * AdManager's cache-key role: what a value adds to a cache key's digest.
 */
interface CacheKeyUpdater {
    /**
     * The digest is updated in place, and nothing is returned.
     */
    fun updateDigest(data: ByteArray, value: Any?, digest: MessageDigest)
}
