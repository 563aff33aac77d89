package l5

import android.view.View
import com.ralterix.radio.ui.adapter.BaseListAdAdapter

/**
 * A tap on a content row, handed to the adapter's item click listener with the row's item.
 */
class ItemClickListener(private val adapter: BaseListAdAdapter<*>, private val item: Any) : (View) -> Unit {
    override fun invoke(view: View) {
        // With no listener set, a tap does nothing; the item passed is the one captured at bind.
        adapter.itemClickListener?.invoke(item, view)
    }
}
