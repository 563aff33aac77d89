/*
 * Generated data binding for the my-channel list item. The constructor maps the views that have
 * ids into a slot array and hands the name and number text views to the base class. It then tags
 * the root and schedules a first bind. A single dirty flag carries all binding state. There are no
 * variables or observed fields, so binding only clears that flag.
 */
package com.ralterix.radio.databinding;

import android.view.View;

import com.allen.library.shape.ShapeLinearLayout;
import com.whxm.freemobilephoneradio.R;

public class ItemMyChannelBindingImpl extends ItemMyChannelBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each layout id maps to a slot in the bindings array that mapBindings fills. Slot 0 is
        // always the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_channel_name, 1);
        sViewsWithIds.put(R.id.tv_channel_num, 2);
        sViewsWithIds.put(R.id.btn_channel_more, 3);
    }

    public ItemMyChannelBindingImpl(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The array size is 4: the root plus the three mapped views at slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMyChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 match the put order above, so they hold the channel name and channel
        // number text views.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((ShapeLinearLayout) bindings[0]).setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then marks it dirty
        // so the first executeBindings is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock guards mDirtyFlags, which requestRebind's later executeBindings clears on
        // another pass.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending. The field's all-ones initial value therefore
            // reports pending until the first bind clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variables are declared for this layout, yet every variableId is reported as set.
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
            // With nothing bound, executing a bind only resets the flag to 0, which ends
            // hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
