/*
 * Binds the lock-screen layout: mapBindings fills a 12-slot array from eleven ids plus the root,
 * and the private constructor casts ten of those slots into ActivityTeenageLockScreenBinding's
 * parameters. Afterwards a one-bit dirtyFlags, guarded by this object's lock, tells
 * hasPendingBindings whether executeBindings still has to run, and that method only clears it.
 */
package com.ralterix.radio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeFrameLayout;
import com.whxm.freemobilephoneradio.R;

public class ActivityTeenageLockScreenBindingImpl extends ActivityTeenageLockScreenBinding  {

    /**
     * Slot numbers here decide the indices read in the constructor, so changing one means changing
     * the matching cast.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.must_back_any, 1);
        sViewsWithIds.put(R.id.must_input_et, 2);
        sViewsWithIds.put(R.id.must_input_1_any, 3);
        sViewsWithIds.put(R.id.must_input_1_tv, 4);
        sViewsWithIds.put(R.id.must_input_2_any, 5);
        sViewsWithIds.put(R.id.must_input_2_tv, 6);
        sViewsWithIds.put(R.id.must_input_3_any, 7);
        sViewsWithIds.put(R.id.must_input_3_tv, 8);
        sViewsWithIds.put(R.id.must_input_4_any, 9);
        sViewsWithIds.put(R.id.must_input_4_tv, 10);
        sViewsWithIds.put(R.id.must_tip_tv, 11);
    }

    public ActivityTeenageLockScreenBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityTeenageLockScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: the EditText at slot 2 is passed ninth, after
        // the four frame and label pairs from slots 3 to 10, and the TextView at slot 11 comes
        // last.
        super(bindingComponent, root,
            (ShapeFrameLayout) bindings[3]
            , (TextView) bindings[4]
            , (ShapeFrameLayout) bindings[5]
            , (TextView) bindings[6]
            , (ShapeFrameLayout) bindings[7]
            , (TextView) bindings[8]
            , (ShapeFrameLayout) bindings[9]
            , (TextView) bindings[10]
            , (EditText) bindings[2]
            , (TextView) bindings[11]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // requestRebind asks ViewDataBinding to schedule executeBindings, which here just zeroes
        // dirtyFlags.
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
        // Any variable id yields true, yet nothing is kept.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change never marks anything dirty.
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
