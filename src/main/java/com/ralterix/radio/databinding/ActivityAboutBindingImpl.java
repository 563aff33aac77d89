/*
 * Fills ActivityAboutBinding from an inflated layout: the constructor maps views by id into an
 * array, hands them to the parent, then marks the binding dirty. The layout binds no variables, so
 * the rebind cycle only sets and clears one dirty flag.
 */
package com.ralterix.radio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.ralterix.android.extrainfo.ExtraInfoLayout;
import com.whxm.freemobilephoneradio.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding  {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so four
     * ids need five slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_app_version, 3);
        sViewsWithIds.put(R.id.extraInfoLayout, 4);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to the single bit 0x1
     * before any rebind.
     */
    public long mDirtyFlags = -1;

    public ActivityAboutBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4] holds R.id.extraInfoLayout according to the table above, so the first view
        // argument to the parent is the ExtraInfoLayout.
        super(bindingComponent, root, (ExtraInfoLayout) bindings[4], (ImageView) bindings[2]
            , (RelativeLayout) bindings[1], (TextView) bindings[3]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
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
            // No expressions are bound, so executing bindings only clears the dirty flag.
            // hasPendingBindings then stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
