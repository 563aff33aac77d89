/*
 * Binds a numbered track list for a channel, where each row shows its one-based position, a
 * shortened title and the artist from the ChannelListModel's music item. The row whose model is
 * selected is drawn blue and bold with a playing icon shown. Every other row is drawn in plain
 * grey with the icon hidden.
 */
package com.ralterix.radio.ui.mychannel.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ralterix.radio.databinding.ItemChannelListBinding;
import com.whxm.freemobilephoneradio.R;

public final class ChannelListAdapter extends BaseQuickAdapter<ChannelListModel, BaseDataBindingHolder<ItemChannelListBinding>> {
    public ChannelListAdapter() {
        super(R.layout.item_channel_list, null);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemChannelListBinding> holder, ChannelListModel it) {
        ItemChannelListBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            // Numbers come from the layout position, so the first row shows 1.
            String valueOf = String.valueOf(holder.getLayoutPosition() + 1);
            TextView textView = dataBinding.tvNum;
            textView.setText(valueOf);
            // Titles longer than 12 characters are shortened with an ellipsis
            if (it.getMusicItem().title.length() > 12) {
                String title = it.getMusicItem().title;
                // For example, a 15-character title keeps its first 12 characters and is shown as
                // those plus "...", 15 characters in all.
                String substring = title.substring(0, 12);
                dataBinding.tvName.setText(substring.concat("..."));
            } else {
                dataBinding.tvName.setText(it.getMusicItem().title);
            }
            dataBinding.tvDesc.setText(it.getMusicItem().artist);
            // Both branches set the colour and typeface of all three texts and the icon's
            // visibility, because rows are recycled and would otherwise keep the look of the track
            // bound before.
            if (it.getSelect()) {
                textView.setTextColor(Color.parseColor("#343CCE"));
                // Style 1 is bold, and style 0, used below, is normal.
                textView.setTypeface(Typeface.defaultFromStyle(1));
                dataBinding.tvName.setTextColor(Color.parseColor("#343CCE"));
                dataBinding.tvName.setTypeface(Typeface.defaultFromStyle(1));
                dataBinding.tvDesc.setTextColor(Color.parseColor("#343CCE"));
                dataBinding.tvDesc.setTypeface(Typeface.defaultFromStyle(1));
                View findViewById = dataBinding.getRoot().findViewById(R.id.iv_playing);
                if (findViewById != null) {
                    findViewById.setVisibility(View.VISIBLE);
                }
            } else {
                textView.setTextColor(Color.parseColor("#333333"));
                textView.setTypeface(Typeface.defaultFromStyle(0));
                dataBinding.tvName.setTextColor(Color.parseColor("#333333"));
                dataBinding.tvName.setTypeface(Typeface.defaultFromStyle(0));
                dataBinding.tvDesc.setTextColor(Color.parseColor("#999999"));
                dataBinding.tvDesc.setTypeface(Typeface.defaultFromStyle(0));
                View findViewById2 = dataBinding.getRoot().findViewById(R.id.iv_playing);
                if (findViewById2 != null) {
                    findViewById2.setVisibility(View.GONE);
                }
            }
        }
    }
}
