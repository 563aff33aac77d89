/*
 * Binds the delete-channel dialog: three ids and the RelativeLayout root make a 4-slot array,
 * slots 2 and 3 become the cancel and confirm buttons, and the rest of the class keeps only a
 * dirty bit that executeBindings clears.
 */
package com.ralterix.radio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.whxm.freemobilephoneradio.R;

public class DialogDeleteChannelBindingImpl extends DialogDeleteChannelBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tip, 1);
        sViewsWithIds.put(R.id.btn_cancel, 2);
        sViewsWithIds.put(R.id.btn_confirm, 3);
    }

    public DialogDeleteChannelBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 4 is the slot count: root at 0 and ids at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogDeleteChannelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (ShapeTextView) bindings[2],
            (ShapeTextView) bindings[3]

        );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets bit 0 so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the whole value; any earlier bits are dropped.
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
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted with true even though nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears the flag under the same lock hasPendingBindings reads it with.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
