/*
 * Binds a fragment layout to typed view references without any data variables. The public
 * constructor has mapBindings walk the inflated tree into a 13-slot array, with sViewsWithIds
 * deciding the slot for each id. The private constructor then casts six slots into the base
 * binding's fields and six more only as locals. The dirty flags start fully set, construction
 * narrows them to one bit and requests a rebind, and executeBindings only clears them because no
 * expression writes to any view.
 */
package com.ralterix.radio.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.whxm.freemobilephoneradio.R;

public class FragmentMyCnannelBindingImpl extends FragmentMyCnannelBinding  {

    /**
     * Maps each layout view id to its slot in the bindings array. Slot 0 is the root, so the 12
     * ids here fill slots 1 to 12, and the array needs 13 entries.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.iv_banner, 2);
        sViewsWithIds.put(R.id.iv_main_radio, 3);
        sViewsWithIds.put(R.id.iv_main_class, 4);
        sViewsWithIds.put(R.id.iv_main_radar, 5);
        sViewsWithIds.put(R.id.fl_ad, 6);
        sViewsWithIds.put(R.id.tv_1, 7);
        sViewsWithIds.put(R.id.btn_local, 8);
        sViewsWithIds.put(R.id.tv_local_num, 9);
        sViewsWithIds.put(R.id.rcv_view, 10);
        sViewsWithIds.put(R.id.btn_local_add, 11);
        sViewsWithIds.put(R.id.fl_bottom, 12);
    }

    public FragmentMyCnannelBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private FragmentMyCnannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings)
    {
        // Arguments follow the base constructor's parameter order, not slot order, so btn_local
        // (slot 8) goes first and top_bar (slot 1) fifth. A view whose type differs from its cast
        // throws ClassCastException here.
        super(bindingComponent, root
            , (com.allen.library.shape.ShapeLinearLayout) bindings[8]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.ralterix.radio.views.StatusBarView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        // views without a field in the base binding are only type-checked
        FrameLayout flBottom = (FrameLayout) bindings[12];
        ImageView ivBanner = (ImageView) bindings[2];
        AppCompatImageView ivMainClass = (AppCompatImageView) bindings[4];
        ImageView ivMainRadar = (ImageView) bindings[5];
        AppCompatImageView ivMainRadio = (AppCompatImageView) bindings[3];
        TextView tv1 = (TextView) bindings[7];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set every dirty bit, and leaves one bit set
        // with a rebind requested. hasPendingBindings therefore stays true until the first
        // executeBindings.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
