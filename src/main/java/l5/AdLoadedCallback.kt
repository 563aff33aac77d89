package l5

import adsdk.AdWrapper
import android.view.ViewGroup
import com.ralterix.radio.ui.adapter.BaseListAdAdapter

/**
 * Keeps a slot's loaded ad and binds the slot again, which draws it.
 */
class AdLoadedCallback(
    private val bean: AdBean,
    private val container: ViewGroup,
    private val adapter: BaseListAdAdapter<*>,
) : (AdWrapper) -> Unit {
    override fun invoke(ad: AdWrapper) {
        bean.ad = ad
        bean.loading = false
        bean.loaded = true
        adapter.adLoading = false
        // The slot may have left the list by now; indexOf then gives -1 and nothing is redrawn.
        val position = adapter.items.indexOf(bean)
        if (position >= 0) adapter.notifyItemChanged(position)
    }
}
