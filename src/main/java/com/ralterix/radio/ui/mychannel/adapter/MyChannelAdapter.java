/*
 * Binds the user's channel list, showing each MyChannelBean's channel name and its episode count.
 */
package com.ralterix.radio.ui.mychannel.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ralterix.radio.databinding.ItemMyChannelBinding;
import com.whxm.freemobilephoneradio.R;

public final class MyChannelAdapter extends BaseQuickAdapter<MyChannelBean, BaseDataBindingHolder<ItemMyChannelBinding>> {
    public MyChannelAdapter() {
        super(R.layout.item_my_channel, null);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemMyChannelBinding> holder, MyChannelBean it) {
        ItemMyChannelBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            // getEntity() is read without a null check, so every bound item needs an entity.
            String channelName = it.getEntity().channelName;
            dataBinding.tvChannelName.setText(channelName);
            // The count is wrapped in the total and episode markers, e.g. 7 gives "共7集".
            String format = "共" + it.getNum() + "集";
            dataBinding.tvChannelNum.setText(format);
        }
    }
}
