/*
 * Creates the play screen's binding from its inflated layout. Nineteen ids go into a twenty-slot
 * array, and thirteen of those views are passed to ActivityPlayMusicBinding. The binding then
 * marks itself dirty. With no variables bound, rebinding only clears that flag.
 */
package com.ralterix.radio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.whxm.freemobilephoneradio.R;

public class ActivityPlayMusicBindingImpl extends ActivityPlayMusicBinding  {
    /**
     * Gives the slot for each id in layout order. Slot 0 is the root ConstraintLayout, and
     * R.id.btn_add_channel, at 19, is the highest.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.iv_cover, 2);
        sViewsWithIds.put(R.id.rl_top, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_music_name, 5);
        sViewsWithIds.put(R.id.tv_music_singer, 6);
        sViewsWithIds.put(R.id.rl_progress, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.currentTime, 9);
        sViewsWithIds.put(R.id.endTime, 10);
        sViewsWithIds.put(R.id.rl_bottom, 11);
        sViewsWithIds.put(R.id.iv_type, 12);
        sViewsWithIds.put(R.id.btn_previous, 13);
        sViewsWithIds.put(R.id.btn_play, 14);
        sViewsWithIds.put(R.id.btn_next, 15);
        sViewsWithIds.put(R.id.btn_music_list, 16);
        sViewsWithIds.put(R.id.ll_function, 17);
        sViewsWithIds.put(R.id.btn_timer_off, 18);
        sViewsWithIds.put(R.id.btn_add_channel, 19);
    }

    /**
     * Begins with all bits set and is cut to 0x1 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1;

    public ActivityPlayMusicBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 20 slots: the root plus the nineteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private ActivityPlayMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. bindings[19] (R.id.btn_add_channel) comes
        // first as an AppCompatTextView. Slots 16, 15, 14 and 13 (the list, next, play and
        // previous buttons) follow as AppCompatImageViews. A layout change to any of these view
        // types makes the matching cast throw.
        super(bindingComponent, root, (AppCompatTextView) bindings[19]
            , (AppCompatImageView) bindings[16]
            , (AppCompatImageView) bindings[15]
            , (AppCompatImageView) bindings[14]
            , (AppCompatImageView) bindings[13]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (ImageView) bindings[4]
            , (AppCompatSeekBar) bindings[8]
            , (RelativeLayout) bindings[3] , (TextView) bindings[5]
            , (TextView) bindings[6] );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be looked up again from its root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is all a rebind does, since no expression touches the views.
            mDirtyFlags = 0;
        }
    }
}
