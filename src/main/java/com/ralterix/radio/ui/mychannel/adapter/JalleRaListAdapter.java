/*
 * Binds a reorderable list of local tracks held in JalleRaBean items, showing an index, a
 * shortened name and the singer. The editMode flag switches each row between a play icon and a
 * check box with a drag handle. Check box changes and setAllChecked both keep checkedStates, keyed
 * by layout position, up to date, and report the selected count and whether all rows are selected
 * to selectionListener. Dragging starts from the handle through an ItemTouchHelper made for each
 * adapter instance. editMode is read only in convert, so a change shows only after rows are
 * rebound.
 */
package com.ralterix.radio.ui.mychannel.adapter;

import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.ItemTouchHelper;

import app.util.FileUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ralterix.radio.databinding.ItemJalleRaListBinding;
import com.ralterix.radio.utils.SimpleItemTouchHelperCallback;
import com.whxm.freemobilephoneradio.R;

import java.util.ArrayList;
import java.util.List;

import app.mychannel.page.PageUpdateCallback;

import app.localmusic.LocalMusicPairHandler;


public final class JalleRaListAdapter extends BaseQuickAdapter<JalleRaBean, BaseDataBindingHolder<ItemJalleRaListBinding>> {
    /**
     * Optional receiver of selection changes; when it is null, selection is still tracked but not
     * reported.
     */
    public PageUpdateCallback selectionListener;
    /**
     * Holds only selected positions mapped to true, so its size is the number of checked rows.
     */
    public final SparseBooleanArray checkedStates = new SparseBooleanArray();
    public List musicList = new ArrayList();
    public boolean editMode;

    public final ItemTouchHelper itemTouchHelper;

    {
        // The helper is built in an instance initializer, so the final field is set before the
        // constructor body runs. Its callback gets this adapter and a LocalMusicPairHandler made
        // with it.
        final ItemTouchHelper.Callback simpleItemTouchHelperCallback = new SimpleItemTouchHelperCallback(this, 
                new LocalMusicPairHandler(this, 1)
        );
        final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchHelperCallback);
        this.itemTouchHelper = itemTouchHelper;
    }

    public JalleRaListAdapter() {
        super(R.layout.item_channel_music_list, null);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemJalleRaListBinding> holder, JalleRaBean it) {
        ItemJalleRaListBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            String valueOf = String.valueOf(holder.getLayoutPosition() + 1);
            TextView textView = dataBinding.tvIndex;
            textView.setText(valueOf);
            // Names longer than 12 characters are shortened with an ellipsis
            if (it.getLocalMusicEntity().localMusicName.length() > 12) {
                String substring = it.getLocalMusicEntity().localMusicName.substring(0, 12);
                dataBinding.tvMusicName.setText(substring.concat("..."));
            } else {
                dataBinding.tvMusicName.setText(it.getLocalMusicEntity().localMusicName);
            }
            TextView textView2 = dataBinding.tvSinger;
            textView2.setText(it.getLocalMusicEntity().localMusicSinger);
            // The singer view is hidden for an empty singer and shown again otherwise, so a
            // recycled row shows the singer of its new track.
            if (it.getLocalMusicEntity().localMusicSinger.length() == 0) {
                FileUtils.gone(textView2);
            } else {
                FileUtils.visible(textView2);
            }
            boolean z = editMode;
            AppCompatImageView appCompatImageView = dataBinding.ivLocalMusicPlay;
            View imageView = dataBinding.btnJalleRaMove;
            CompoundButton compoundButton = dataBinding.cbCheck;
            // In edit mode the check box and drag handle replace the play icon
            if (z) {
                FileUtils.gone(appCompatImageView);
                FileUtils.visible(compoundButton);
                FileUtils.visible(imageView);
            } else {
                FileUtils.visible(appCompatImageView);
                FileUtils.gone(compoundButton);
                FileUtils.gone(imageView);
            }
            // Positions never stored read as false, so a recycled row starts unchecked unless its
            // own position was selected.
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
                    // The all-selected flag is true only when the stored count equals the item
                    // count, e.g. 4 of 4 rows checked gives true and 3 of 4 gives false.
                    selectionListener.setCheckedQuietly(checkedStates.size() == getItemCount());
                }
            });
            imageView.setOnTouchListener((v, event) -> {
                // Action 0 is ACTION_DOWN: pressing the handle starts a drag at once, and
                // returning false leaves the touch event unconsumed.
                if (event.getAction() == 0) {
                    this.itemTouchHelper.startDrag(holder);
                    return false;
                }
                return false;
            });
        }
    }

    /**
     * Selects every row by storing positions 0 to getItemCount()-1, or clears them all. It then
     * reports the count and the flag to selectionListener and rebinds every row so its check box
     * shows the new state. With 5 items, true leaves 5 keys and reports 5; false reports 0.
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
