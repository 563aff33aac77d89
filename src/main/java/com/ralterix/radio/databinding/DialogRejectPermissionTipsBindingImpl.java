/*
 * Holds the views of a permission-tips dialog, which has no bound variables or expressions.
 * mapBindings fills a seven-slot array from the root view, and the private constructor casts the
 * slots into the superclass fields. dirtyFlags, guarded by the object's lock, records whether
 * executeBindings still has to run.
 */
package com.ralterix.radio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.whxm.freemobilephoneradio.R;

public class DialogRejectPermissionTipsBindingImpl extends DialogRejectPermissionTipsBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are array slots, not view ids: btn_cancel goes to slot 4, which the private
        // constructor casts to ShapeTextView.
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.btn_cancel, 4);
        sViewsWithIds.put(R.id.btn_confirm, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
    }

    public DialogRejectPermissionTipsBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Size 7 is the six mapped ids plus slot 0 for the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DialogRejectPermissionTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            ((com.allen.library.shape.ShapeTextView) bindings[4]),
            ((com.allen.library.shape.ShapeTextView) bindings[5])
            , ((android.widget.TextView) bindings[3])
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of dirtyFlags with 1 and schedules the first pass.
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
            if (dirtyFlags != 0) {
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
            // No expressions exist, so a pass only clears the flag, and hasPendingBindings then
            // returns false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
