/*
 * Binds the channel-list dialog layout with no bound variables. mapBindings fills a five-slot
 * array whose slot 0 is the ShapeConstraintLayout root. The private constructor casts slots 3, 4
 * and 2 into the superclass arguments, clears the root's tag and registers the binding on the
 * root. dirtyFlags alone tracks whether a binding pass is pending.
 */
package com.ralterix.radio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.whxm.freemobilephoneradio.R;

public class FragmentDialogChannelListBindingImpl extends FragmentDialogChannelListBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.btn_close, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    public FragmentDialogChannelListBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Five slots: the root plus the four mapped ids, so recyclerView, for example, lands in
        // slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentDialogChannelListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            ((androidx.appcompat.widget.AppCompatImageView) bindings[3]),
            ((androidx.recyclerview.widget.RecyclerView) bindings[4])
            , ((android.widget.TextView) bindings[2])
            );
        ((com.allen.library.shape.ShapeConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Moves dirtyFlags from its all-ones start to 1 and schedules a rebind.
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
        // Reached only when dirtyFlags is 0, the value executeBindings sets.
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
            // With no expressions to evaluate, clearing the flag is the whole binding pass.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
