/*
 * Binds the password-entry layout by running mapBindings over 13 ids plus the root into a 14-slot
 * array and casting each of slots 1 to 13 for ActivityTeenagePasswordBinding. The remaining state
 * is a single dirty bit: invalidateAll sets it and requests a rebind, executeBindings clears it
 * without touching any view, and hasPendingBindings reads it.
 */
package com.ralterix.radio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeFrameLayout;
import com.whxm.freemobilephoneradio.R;

public class ActivityTeenagePasswordBindingImpl extends ActivityTeenagePasswordBinding  {

    /**
     * Slots 1 to 13 are assigned here; 0 belongs to the root, so the array size is one more than
     * the highest slot.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.must_back_any, 1);
        sViewsWithIds.put(R.id.must_title_tv, 2);
        sViewsWithIds.put(R.id.must_desc_tv, 3);
        sViewsWithIds.put(R.id.must_input_et, 4);
        sViewsWithIds.put(R.id.must_input_1_any, 5);
        sViewsWithIds.put(R.id.must_input_1_tv, 6);
        sViewsWithIds.put(R.id.must_input_2_any, 7);
        sViewsWithIds.put(R.id.must_input_2_tv, 8);
        sViewsWithIds.put(R.id.must_input_3_any, 9);
        sViewsWithIds.put(R.id.must_input_3_tv, 10);
        sViewsWithIds.put(R.id.must_input_4_any, 11);
        sViewsWithIds.put(R.id.must_input_4_tv, 12);
        sViewsWithIds.put(R.id.must_tip_tv, 13);
    }

    public ActivityTeenagePasswordBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivityTeenagePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order trace: the ImageView from slot 1, must_desc_tv from slot 3, then pairs 5/6, 7/8,
        // 9/10 and 11/12, then the EditText from slot 4, must_tip_tv from 13 and finally
        // must_title_tv from slot 2.
        super(bindingComponent, root,
            (ImageView) bindings[1],
            (TextView) bindings[3]
            , (ShapeFrameLayout) bindings[5]
            , (TextView) bindings[6]
            , (ShapeFrameLayout) bindings[7]
            , (TextView) bindings[8]
            , (ShapeFrameLayout) bindings[9]
            , (TextView) bindings[10]
            , (ShapeFrameLayout) bindings[11]
            , (TextView) bindings[12]
            , (EditText) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be fetched from the view later, for example
        // with DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; any nonzero value counts as pending.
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
        // Returns true for every id, though no variable is kept.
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
