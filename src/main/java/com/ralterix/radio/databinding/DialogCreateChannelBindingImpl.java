/*
 * Maps the create-channel dialog layout into a binding: seven ids and the RelativeLayout root fill
 * an 8-slot array, five slots are cast for DialogCreateChannelBinding, and one dirty bit records
 * whether executeBindings, which only clears that bit, is still due.
 */
package com.ralterix.radio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.whxm.freemobilephoneradio.R;

public class DialogCreateChannelBindingImpl extends DialogCreateChannelBinding  {

    /**
     * Each id's value is its index in the array mapBindings returns.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_title2, 3);
        sViewsWithIds.put(R.id.et, 4);
        sViewsWithIds.put(R.id.btn_cancel, 5);
        sViewsWithIds.put(R.id.btn_confirm, 6);
        sViewsWithIds.put(R.id.iv_close, 7);
    }

    public DialogCreateChannelBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Eight slots: 0 for the root, 1 to 7 for the mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private DialogCreateChannelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: cancel from slot 5, confirm from 6, the EditText from 4, the AppCompatTextView
        // title from 2 and the subtitle from 3; a view of another class at one of these slots
        // makes its cast throw ClassCastException.
        super(bindingComponent, root,
            (ShapeTextView) bindings[5],
            (ShapeTextView) bindings[6],
            (EditText) bindings[4],
            (AppCompatTextView) bindings[2],
            (TextView) bindings[3]

        );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks bit 0 dirty and requests a rebind, so hasPendingBindings is true right after
        // construction.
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
    public final boolean setVariable(int variableId, Object variable) {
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
