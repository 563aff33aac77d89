/*
 * Builds the manager dialog binding: six button ids and the RelativeLayout root fill a 7-slot
 * array through mapBindings, and the constructor casts slots 1 to 6 into DialogManagerBinding's
 * parameters. The rest tracks one dirty bit, set by invalidateAll and cleared by executeBindings.
 */
package com.ralterix.radio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.whxm.freemobilephoneradio.R;

public class DialogManagerBindingImpl extends DialogManagerBinding  {

    /**
     * Slot order here differs from the parent's parameter order, so both must be read together
     * when ids change.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.btn_manager_add, 2);
        sViewsWithIds.put(R.id.btn_manager_remove, 3);
        sViewsWithIds.put(R.id.btn_manager_copy, 4);
        sViewsWithIds.put(R.id.btn_manager_rename, 5);
        sViewsWithIds.put(R.id.btn_manager_delete, 6);
    }

    public DialogManagerBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DialogManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: close from slot 1, add from 2, copy from 4, delete from 6, remove from 3, rename
        // from 5, matching the parent's field order rather than slot order.
        super(bindingComponent, root,
            (AppCompatImageView) bindings[1],
            (RelativeLayout) bindings[2],
            (RelativeLayout) bindings[4],
            (RelativeLayout) bindings[6],
            (RelativeLayout) bindings[3],
            (RelativeLayout) bindings[5]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules executeBindings; until it runs, hasPendingBindings stays true.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
