/*
 * Builds the local music screen's binding. Sixteen view ids are mapped into a seventeen-slot
 * array, cast to the types ActivityLocalMusicBinding expects, and passed to it in its parameter
 * order. The binding then flags itself dirty and asks for a rebind. With no variables or
 * observable fields bound, the rebind just clears the flag.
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

public class ActivityLocalMusicBindingImpl extends ActivityLocalMusicBinding  {
    /**
     * Gives the slot for each view id. Slot 0 stays for the root ConstraintLayout, and
     * R.id.btn_finish, the last entry at 16, sets the array size of 17.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.ll_play_all, 3);
        sViewsWithIds.put(R.id.btn_play_all, 4);
        sViewsWithIds.put(R.id.tv_music_count, 5);
        sViewsWithIds.put(R.id.btn_management_model, 6);
        sViewsWithIds.put(R.id.btn_add_music, 7);
        sViewsWithIds.put(R.id.ll_check, 8);
        sViewsWithIds.put(R.id.tv_music_check_count, 9);
        sViewsWithIds.put(R.id.btn_check_all, 10);
        sViewsWithIds.put(R.id.rcv_view, 11);
        sViewsWithIds.put(R.id.ll_management, 12);
        sViewsWithIds.put(R.id.btn_management, 13);
        sViewsWithIds.put(R.id.btn_music_add, 14);
        sViewsWithIds.put(R.id.btn_music_delete, 15);
        sViewsWithIds.put(R.id.btn_finish, 16);
    }

    public long mDirtyFlags = -1;

    public ActivityLocalMusicBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private ActivityLocalMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters: bindings[7] (R.id.btn_add_music) is passed
        // first as an AppCompatTextView, then bindings[10] (R.id.btn_check_all) as the CheckBox. A
        // cast here throws ClassCastException if the layout's view type at that id changes.
        super(bindingComponent, root, (AppCompatTextView) bindings[7]
            , (CheckBox) bindings[10]
            , (AppCompatTextView) bindings[16]
            , (ShapeTextView) bindings[13]
            , (ShapeTextView) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (ImageView) bindings[2]
            , (LinearLayoutCompat) bindings[8]
            , (LinearLayoutCompat) bindings[12]
            , (LinearLayoutCompat) bindings[3]
            , (RecyclerView) bindings[11]
            , (RelativeLayout) bindings[1] , (TextView) bindings[9]
            , (TextView) bindings[5] );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root ties this binding to its view, so it can be retrieved from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit covers the whole layout because nothing individual is bound.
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
        // Runs on rebind. Since no expression reads a view or variable, it only resets the flags
        // to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
