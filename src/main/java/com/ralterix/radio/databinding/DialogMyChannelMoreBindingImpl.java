/*
 * Binds the channel menu dialog: two ids and the LinearLayout root fill a 3-slot array, slots 1
 * and 2 become the delete and rename controls, and a single dirty bit tracks whether
 * executeBindings has run since the last invalidateAll.
 */
package com.ralterix.radio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.whxm.freemobilephoneradio.R;

public class DialogMyChannelMoreBindingImpl extends DialogMyChannelMoreBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_channel_del, 1);
        sViewsWithIds.put(R.id.btn_channel_rename, 2);
    }

    public DialogMyChannelMoreBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 3 slots: the root at 0, btn_channel_del at 1, btn_channel_rename at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private DialogMyChannelMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (AppCompatTextView) bindings[1],
            (AppCompatTextView) bindings[2]

        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // dirtyFlags was set to all ones when super returned; this narrows it to bit 0 and
        // requests a rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones start, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every call returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
