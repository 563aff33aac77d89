package l5

import adsdk.AdWrapper

/**
 * An ad slot among a list's items, and how far its ad has come.
 */
class AdBean {
    /**
     * Null until AdLoadedCallback keeps the loaded ad; failed stops further tries.
     */
    var ad: AdWrapper? = null
    var loading = false
    var loaded = false
    var failed = false
}
