/*
 * Callback for a click on an adapter item, receiving the adapter, the clicked view and its
 * position.
 */
package adapter.click;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface ItemClickListener {
    void onItemClick(BaseQuickAdapter adapter, View view, int position);
}
