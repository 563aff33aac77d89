package l5

import android.view.ViewGroup
import com.ralterix.radio.ui.adapter.BaseListAdAdapter

/**
 * Marks a slot whose ad could not be loaded as failed, so it stays empty and is not tried again.
 */
class AdFailedCallback(
    private val bean: AdBean,
    private val container: ViewGroup,
    private val adapter: BaseListAdAdapter<*>,
) : (Int, String?) -> Unit {
    override fun invoke(code: Int, message: String?) {
        bean.loading = false
        bean.failed = true
        // Both flags are cleared, so neither the slot nor the adapter stays marked as loading.
        adapter.adLoading = false
        // Whatever the container held is removed, which leaves the slot empty.
        container.removeAllViews()
    }
}
