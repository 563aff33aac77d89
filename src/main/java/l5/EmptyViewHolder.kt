package l5

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds the header row (item_empty).
 */
class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)
