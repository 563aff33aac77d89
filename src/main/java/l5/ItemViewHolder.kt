package l5

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Holds a content row of a list with ads.
 */
class ItemViewHolder(view: View) : BaseViewHolder(view)
