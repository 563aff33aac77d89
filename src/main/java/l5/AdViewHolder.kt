package l5

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds an ad slot's row (item_ad).
 */
class AdViewHolder(view: View) : RecyclerView.ViewHolder(view)
