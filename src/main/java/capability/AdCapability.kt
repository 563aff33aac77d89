package capability

/**
 * AdManager's privacy role: the user's consent, which the ad SDK needs before it loads ads.
 */
interface AdCapability {
    /**
     * The callback is where things go on once the user has agreed.
     */
    fun agreePrivacy(callback: () -> Unit)
}
