package app.mychannel.callbacks;

import android.content.Intent;
import android.view.View;

import adapter.click.ItemClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralterix.radio.ui.mychannel.ChannelListActivity;
import com.ralterix.radio.ui.mychannel.MyChannelFragment;
import com.ralterix.radio.ui.mychannel.adapter.MyChannelBean;

/**
 * Opens ChannelListActivity for the tapped channel in the fragment's list.
 */
public final class MyChannelItemClickListener implements ItemClickListener {
    public final MyChannelFragment fragment;

    public MyChannelItemClickListener(MyChannelFragment myChannelFragment) {
        this.fragment = myChannelFragment;
    }

    @Override // adapter.click.ItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        int defaultValue = MyChannelFragment.defaultValue;
        Intent intent = new Intent(this.fragment.getActivity(), ChannelListActivity.class);
        BaseQuickAdapter baseQuickAdapter2 = this.fragment.adapter;
        // The position is looked up in the fragment's own adapter, not in the adapter passed in.
        // The entity id is handed over as the "channelId" extra.
        intent.putExtra("channelId", ((MyChannelBean) baseQuickAdapter2.d_3.get(position)).getEntity().id);
        this.fragment.startActivity(intent);
    }
}
