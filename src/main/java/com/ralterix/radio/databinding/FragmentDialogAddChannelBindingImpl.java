/*
 * Binds the add-channel dialog layout, which has no variables or expressions. mapBindings fills a
 * four-slot array from the root. The private constructor casts slots 3, 2 and 1 to the close
 * button, list and title in that order. dirtyFlags records whether executeBindings is still due.
 */
package com.ralterix.radio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.whxm.freemobilephoneradio.R;

public class FragmentDialogAddChannelBindingImpl extends FragmentDialogAddChannelBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are array slots; tv_title must stay at 1, recyclerView at 2 and btn_close at 3
        // for the casts in the private constructor to line up.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.btn_close, 3);
    }

    public FragmentDialogAddChannelBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentDialogAddChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            ((com.allen.library.shape.ShapeTextView) bindings[3]),
            ((com.ralterix.radio.views.MaxHeightRecyclerView) bindings[2]),
            ((android.widget.TextView) bindings[1]));
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings clears it.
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
                // The lock is the same one invalidateAll and executeBindings take when writing the
                // flag.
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
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
