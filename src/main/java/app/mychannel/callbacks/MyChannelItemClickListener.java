/*
 * Handles taps on MyChannelFragment's channel list. A row tap opens ChannelListActivity for that
 * row's channel. A tap on a row's child view opens a MyChannelMorePopup whose two actions are
 * MyChannelDialogAction objects bound to the same row position and fragment.
 */
package app.mychannel.callbacks;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import adapter.click.ItemClickListener;
import app.radio.channel.MyChannelMorePopup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ralterix.radio.ui.mychannel.ChannelListActivity;
import com.ralterix.radio.ui.mychannel.MyChannelFragment;
import com.ralterix.radio.ui.mychannel.adapter.MyChannelBean;

public final class MyChannelItemClickListener implements ItemClickListener, OnItemClickListener, OnItemChildClickListener {
    public final MyChannelFragment fragment;

    public MyChannelItemClickListener(MyChannelFragment myChannelFragment) {
        this.fragment = myChannelFragment;
    }

    @Override // adapter.click.ItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        int defaultValue = MyChannelFragment.defaultValue;
        Intent intent = new Intent(this.fragment.getActivity(), ChannelListActivity.class);
        BaseQuickAdapter baseQuickAdapter2 = this.fragment.mAdapter;
        // The position indexes the fragment adapter's current data, and that entity's channelId is
        // passed under the "channelId" extra.
        intent.putExtra("channelId", ((MyChannelBean) baseQuickAdapter2.getData().get(position)).getEntity().channelId);
        this.fragment.startActivity(intent);
    }

    /**
     * The row's more button drops down the rename / delete popup under it.
     */
    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Both actions capture the tapped position and fragment and differ only in the code, 0 or
        // 2, passed with it.
        MyChannelMorePopup popup = new MyChannelMorePopup(view, new MyChannelDialogAction(position, 0, this.fragment), new MyChannelDialogAction(position, 2, this.fragment));
        // Positioned by the popup's own offset with no gravity, so the x and y values are used as
        // given.
        popup.showAtLocation(view, Gravity.NO_GRAVITY, popup.offset.x, popup.offset.y);
    }
}
