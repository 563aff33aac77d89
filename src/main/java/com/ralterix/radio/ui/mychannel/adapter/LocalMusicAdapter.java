/*
 * Binds a list of LocalMusicEntity tracks with an index, a shortened name and the singer, and
 * supports multi-selection in edit mode. When editMode is set, a check box replaces the play icon.
 * Its changes and setAllChecked keep checkedStates, keyed by layout position, up to date and push
 * the selected count and an all-selected flag to selectionListener. editMode is read only while
 * binding, so a change shows after rows are rebound.
 */
package com.ralterix.radio.ui.mychannel.adapter;

import android.util.SparseBooleanArray;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.util.FileUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ralterix.radio.databinding.ItemLocalMusicBinding;
import com.whxm.freemobilephoneradio.R;

import music.entity.LocalMusicEntity;

import app.mychannel.page.PageUpdateCallback;


public final class LocalMusicAdapter extends BaseQuickAdapter<LocalMusicEntity, BaseDataBindingHolder<ItemLocalMusicBinding>> {
    public PageUpdateCallback selectionListener;
    /**
     * Stores only checked positions, with the value true; an unchecked position is absent, so
     * size() is the selected count.
     */
    public final SparseBooleanArray checkedStates = new SparseBooleanArray();
    public boolean editMode;

    public LocalMusicAdapter() {
        super(R.layout.item_local_music, null);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemLocalMusicBinding> holder, LocalMusicEntity it) {
        ItemLocalMusicBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            // One-based: the row at position 0 shows 1.
            String valueOf = String.valueOf(holder.getLayoutPosition() + 1);
            TextView textView = dataBinding.tvIndex;
            textView.setText(valueOf);
            // Names longer than 12 characters are shortened with an ellipsis
            if (it.localMusicName.length() > 12) {
                // A 20-character name shows its first 12 characters followed by "...".
                String substring = it.localMusicName.substring(0, 12);
                dataBinding.tvMusicName.setText(substring.concat("..."));
            } else {
                dataBinding.tvMusicName.setText(it.localMusicName);
            }
            TextView textView2 = dataBinding.tvSinger;
            textView2.setText(it.localMusicSinger);
            // An empty singer hides the view, any other shows it again on a recycled row.
            if (it.localMusicSinger.length() == 0) {
                FileUtils.gone(textView2);
            } else {
                FileUtils.visible(textView2);
            }
            boolean z = editMode;
            AppCompatImageView appCompatImageView = dataBinding.ivLocalMusicPlay;
            CompoundButton compoundButton = dataBinding.cbCheck;
            // In edit mode the check box replaces the play icon
            if (z) {
                FileUtils.gone(appCompatImageView);
                FileUtils.visible(compoundButton);
            } else {
                FileUtils.visible(appCompatImageView);
                FileUtils.gone(compoundButton);
            }
            // Positions never stored read as false, so a recycled row starts unchecked unless its
            // position was selected.
            compoundButton.setChecked(checkedStates.get(holder.getLayoutPosition(), false));
            compoundButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // A checked row is stored under its position and an unchecked one is removed, so
                // every stored key counts as selected.
                if (isChecked) {
                    checkedStates.put(holder.getLayoutPosition(), true);
                } else {
                    checkedStates.delete(holder.getLayoutPosition());
                }
                if (selectionListener != null) {
                    selectionListener.updateCount(checkedStates.size());
                    // Reports all selected only when every item has a stored key, e.g. 3 checked
                    // of 3 items gives true and 2 of 3 gives false.
                    selectionListener.setCheckedQuietly(checkedStates.size() == getItemCount());
                }
            });
        }
    }

    /**
     * Fills checkedStates with positions 0 to getItemCount()-1 or clears it, then passes the new
     * count and isChecked to selectionListener. It then calls notifyDataSetChanged so every bound
     * check box rereads its state. With 0 items, true stores nothing and reports 0 with the flag
     * true.
     */
    public final void setAllChecked(boolean isChecked) {
        SparseBooleanArray sparseBooleanArray = checkedStates;
        if (isChecked) {
            for (int i = 0; i < getItemCount(); i++) {
                sparseBooleanArray.put(i, true);
            }
        } else {
            sparseBooleanArray.clear();
        }
        PageUpdateCallback selectionListener = this.selectionListener;
        if (selectionListener != null) {
            int size = sparseBooleanArray.size();
            selectionListener.updateCount(size);
        }
        PageUpdateCallback selectionListener2 = this.selectionListener;
        if (selectionListener2 != null) {
            selectionListener2.setCheckedQuietly(isChecked);
        }
        notifyDataSetChanged();
    }
}
