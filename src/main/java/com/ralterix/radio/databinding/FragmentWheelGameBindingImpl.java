/*
 * Binds a fragment layout with seven id-bearing views. Five of them go to the base binding, and
 * the status bar and the top image are only cast to check their types. Construction runs
 * mapBindings over an 8-slot array, casts the slots, clears the root's tag, registers this binding
 * on the root and marks it dirty. With no variables or observed fields, later rebinds only reset
 * the dirty word to zero.
 */
package com.ralterix.radio.databinding;

import android.widget.ImageView;

import com.ralterix.radio.views.StatusBarView;
import com.whxm.freemobilephoneradio.R;

public class FragmentWheelGameBindingImpl extends FragmentWheelGameBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.iv_top, 2);
        sViewsWithIds.put(R.id.tv_result, 3);
        sViewsWithIds.put(R.id.iv_wheel_game, 4);
        sViewsWithIds.put(R.id.iv_mark, 5);
        sViewsWithIds.put(R.id.iv_start, 6);
        sViewsWithIds.put(R.id.iv_reset, 7);
    }

    public FragmentWheelGameBindingImpl(@androidx.annotation.NonNull android.view.View root, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentWheelGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Slot 4 must be a WheelGameView and slot 3 a ShapeTextView, or the cast fails during
        // construction. The order matches the base constructor, so iv_mark (slot 5) comes before
        // iv_reset (slot 7) and iv_start (slot 6).
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.ralterix.radio.views.WheelGameView) bindings[4]
            , (com.allen.library.shape.ShapeTextView) bindings[3]
            );
        // views without a field in the base binding are only type-checked
        ImageView ivTop = (ImageView) bindings[2];
        StatusBarView statusBar = (StatusBarView) bindings[1];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
