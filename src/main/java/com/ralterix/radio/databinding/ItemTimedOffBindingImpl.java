/*
 * Generated data binding for the timed-off option row. The constructor locates the title and check
 * views by id and passes them to the base class. It then tags the root and schedules a first bind.
 * One dirty flag stands for the whole binding state. With no variables, executeBindings only
 * clears that flag.
 */
package com.ralterix.radio.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.whxm.freemobilephoneradio.R;

public class ItemTimedOffBindingImpl extends ItemTimedOffBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Title gets slot 1 and the check image gets slot 2. Slot 0 is the root layout.
        sViewsWithIds.put(R.id.tv_timed_off_title, 1);
        sViewsWithIds.put(R.id.iv_timed_off_check, 2);
    }

    public ItemTimedOffBindingImpl(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The size 3 covers the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTimedOffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the image first, so slot 2 is passed before slot 1 here.
        // Changing the put order above would need this order changed too.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // The root is tagged with this binding, and invalidateAll sets the flag to 1 so a bind is
        // queued.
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
            // A nonzero flag means a bind is pending. This includes the all-ones value held before
            // the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // The layout has no variables, but true is returned for any id.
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
            // Clearing under the same lock keeps this in step with invalidateAll and
            // hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
