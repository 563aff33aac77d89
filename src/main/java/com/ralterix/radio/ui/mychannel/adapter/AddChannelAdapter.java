/*
 * Binds rows of the add-to-channel list from AddChannelModel items. Each row is drawn either as an
 * existing channel, with its name, a cover icon and an episode count, or as the entry for creating
 * a new channel. The base adapter inflates the layout and convert only fills it.
 */
package com.ralterix.radio.ui.mychannel.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import app.util.FileUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ralterix.radio.databinding.ItemAddChannelBinding;
import com.whxm.freemobilephoneradio.R;

import music.entity.ChannelEntity;

public final class AddChannelAdapter extends BaseQuickAdapter<AddChannelModel, BaseDataBindingHolder<ItemAddChannelBinding>> {
    public AddChannelAdapter() {
        // Starts with no items; data is supplied later through the base adapter.
        super(R.layout.item_add_channel, null);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemAddChannelBinding> holder, AddChannelModel it) {
        ItemAddChannelBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            // Ordinal 0: an existing channel, ordinal 1: the entry for creating a new one
            int ordinal = it.getType().ordinal();
            TextView textView = dataBinding.tvTitle;
            TextView textView2 = dataBinding.tvCount;
            if (ordinal != 0) {
                if (ordinal == 1) {
                    textView.setText("新建频道");
                    // The count view is hidden for the create entry and made visible again in the
                    // other branch, so a recycled row never keeps a stale count.
                    FileUtils.gone(textView2);
                    ImageView imageView = (ImageView) dataBinding.getRoot().findViewById(R.id.iv_cover);
                    if (imageView != null) {
                        imageView.setImageResource(R.drawable.ic_add_channel2);
                    }
                }
            } else {
                ChannelEntity entity = it.getEntity();
                textView.setText(entity != null ? entity.channelName : null);
                FileUtils.visible(textView2);
                ImageView imageView2 = (ImageView) dataBinding.getRoot().findViewById(R.id.iv_cover);
                if (imageView2 != null) {
                    imageView2.setImageResource(R.drawable.ic_add_channel1);
                }
                // The count is the model's number followed by the episode suffix, e.g. 3 gives
                // "3集".
                textView2.setText(it.getNum() + "集");
            }
        }
    }
}
