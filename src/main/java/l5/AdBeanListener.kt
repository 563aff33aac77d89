package l5

import adsdk.RenderCallback

/**
 * Told how drawing a slot's ad went; an ad that could not be drawn marks its slot failed, so it is
 * not loaded again.
 */
class AdBeanListener(private val bean: AdBean) : RenderCallback {
    /**
     * Any error code marks the slot failed; the code is not read.
     */
    override fun onError(code: Int) {
        bean.failed = true
    }
}
