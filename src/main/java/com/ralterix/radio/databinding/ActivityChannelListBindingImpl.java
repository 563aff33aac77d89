/*
 * Builds the channel list screen's binding from its inflated layout. Seventeen view ids are looked
 * up into an array, cast, and passed to ActivityChannelListBinding. The binding then marks itself
 * dirty and asks for a rebind. No variables or observable fields are bound, so later rebinds only
 * reset the dirty flag.
 */
package com.ralterix.radio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.whxm.freemobilephoneradio.R;

public class ActivityChannelListBindingImpl extends ActivityChannelListBinding  {
    /**
     * Gives the slot number for each view id. Slot 0 is the root ConstraintLayout, so the ids run
     * from 1 to 17.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ll_play_all, 4);
        sViewsWithIds.put(R.id.btn_play_all, 5);
        sViewsWithIds.put(R.id.tv_music_count, 6);
        sViewsWithIds.put(R.id.btn_management_model, 7);
        sViewsWithIds.put(R.id.ll_check, 8);
        sViewsWithIds.put(R.id.tv_music_check_count, 9);
        sViewsWithIds.put(R.id.btn_check_all, 10);
        sViewsWithIds.put(R.id.rcv_view, 11);
        sViewsWithIds.put(R.id.ll_management, 12);
        sViewsWithIds.put(R.id.btn_management, 13);
        sViewsWithIds.put(R.id.btn_music_move, 14);
        sViewsWithIds.put(R.id.btn_music_add, 15);
        sViewsWithIds.put(R.id.btn_music_delete, 16);
        sViewsWithIds.put(R.id.btn_finish, 17);
    }

    /**
     * All bits start set. invalidateAll in the constructor replaces this with 0x1, and
     * executeBindings returns it to 0.
     */
    public long mDirtyFlags = -1;

    public ActivityChannelListBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 18 is the array size: the root plus the 17 ids in the table, whose highest slot is
        // R.id.btn_finish at 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private ActivityChannelListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. bindings[10]
        // (R.id.btn_check_all) comes first as the CheckBox, and bindings[17] (R.id.btn_finish)
        // comes second. Changing the table or the parent signature means reordering these
        // together.
        super(bindingComponent, root, (CheckBox) bindings[10]
            , (AppCompatTextView) bindings[17]
            , (ShapeTextView) bindings[13]
            , (ShapeTextView) bindings[7]
            , (AppCompatTextView) bindings[5]
            , (ImageView) bindings[2]
            , (LinearLayoutCompat) bindings[8]
            , (LinearLayoutCompat) bindings[12]
            , (LinearLayoutCompat) bindings[4]
            , (RecyclerView) bindings[11]
            , (RelativeLayout) bindings[1] , (TextView) bindings[9]
            , (TextView) bindings[6] , (TextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a pending rebind instead of binding inline.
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
            mDirtyFlags = 0;
        }
    }
}
