/*
 * Turns an inflated teenage-screen root into a binding: a static id-to-slot table guides
 * mapBindings, the resulting slots are cast and passed to ActivityTeenageBinding, and a one-bit
 * dirty flag then tracks whether a rebind is pending. No variable or observable field reaches the
 * views, so a rebind only clears the flag.
 */
package com.ralterix.radio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.whxm.freemobilephoneradio.R;

public class ActivityTeenageBindingImpl extends ActivityTeenageBinding  {

    /**
     * Keys are view ids and values are slots in the bindings array; slot 0 is left for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.must_back_any, 1);
        sViewsWithIds.put(R.id.must_status_any, 2);
        sViewsWithIds.put(R.id.tv_teenage_tips, 3);
        sViewsWithIds.put(R.id.must_teenage_any, 4);
        sViewsWithIds.put(R.id.must_teenage_tv, 5);
    }

    public ActivityTeenageBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 6 slots: the root at 0 and the five ids at 1 to 5; an id absent from the layout yields a
        // null slot and so a null field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityTeenageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (ImageView) bindings[1],
            (ShapeLinearLayout) bindings[4],
            (TextView) bindings[5],
            (TextView) bindings[3]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Field initializers ran when super returned, so this replaces the all-ones start value of
        // dirtyFlags with bit 0 and schedules a pass.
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
        // Every variable id is answered with true, though nothing is stored.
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
