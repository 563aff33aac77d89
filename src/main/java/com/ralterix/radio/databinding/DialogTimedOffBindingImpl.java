/*
 * Binds the timed-off dialog layout, which has no variables. mapBindings collects the root and
 * four mapped views into a five-slot array. The private constructor casts those slots to the two
 * wheel layouts and two text views, clears the root's tag and registers the binding on the root.
 * State is a single dirtyFlags word that invalidateAll sets, executeBindings clears and
 * hasPendingBindings reads.
 */
package com.ralterix.radio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.whxm.freemobilephoneradio.R;

public class DialogTimedOffBindingImpl extends DialogTimedOffBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.tv_confirm, 2);
        // The wheel layouts sit in slots 3 and 4 but are the first two superclass arguments, so
        // argument order follows the superclass constructor, not slot order.
        sViewsWithIds.put(R.id.date_wheel_layout, 3);
        sViewsWithIds.put(R.id.date_wheel_layout2, 4);
    }

    public DialogTimedOffBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogTimedOffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            ((com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout) bindings[3]),
            ((com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout) bindings[4])
            , ((android.widget.TextView) bindings[1])
            , ((android.widget.TextView) bindings[2])
            );
        ((com.allen.library.shape.ShapeLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the dirtyFlags initializer, so the flag becomes 1 and a rebind is requested.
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
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
