/*
 * Gives typed access to the sixteen id-bearing views of a fragment layout whose root is a
 * LinearLayoutCompat. mapBindings fills a 17-slot array in one pass over the tree, and the private
 * constructor hands every non-root slot to the base binding, so no view here is only type-checked.
 * Binding state is one dirty-flag word guarded by the instance lock: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it. Nothing writes to the views
 * themselves.
 */
package com.ralterix.radio.databinding;

import com.whxm.freemobilephoneradio.R;

public class FragmentSoundLineTestBindingImpl extends FragmentSoundLineTestBinding  {

    /**
     * Slot indices run from 1 to 16 with 0 left for the root, which is why the constructor asks
     * mapBindings for 17 slots.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.fl_ad, 3);
        sViewsWithIds.put(R.id.ll_start_sound_test, 4);
        sViewsWithIds.put(R.id.btn_start_sound_test, 5);
        sViewsWithIds.put(R.id.ll_sound_record, 6);
        sViewsWithIds.put(R.id.btn_start_record, 7);
        sViewsWithIds.put(R.id.btn_stop_record, 8);
        sViewsWithIds.put(R.id.ll_sound_test_progress, 9);
        sViewsWithIds.put(R.id.lottie_view, 10);
        sViewsWithIds.put(R.id.tv_sound_test_percent, 11);
        sViewsWithIds.put(R.id.ll_sound_test_result, 12);
        sViewsWithIds.put(R.id.tv_test_result, 13);
        sViewsWithIds.put(R.id.iv_test_result, 14);
        sViewsWithIds.put(R.id.tv_sound_line_percent, 15);
        sViewsWithIds.put(R.id.btn_restart_test, 16);
    }

    public FragmentSoundLineTestBindingImpl(@androidx.annotation.NonNull android.view.View root, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private FragmentSoundLineTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Arguments are in the base constructor's order, so the slots are reordered:
        // btn_restart_test (slot 16) comes first and tv_title (slot 2) last. top_bar is cast only
        // to View, so any view type at that id is accepted.
        super(bindingComponent, root
            , (com.allen.library.shape.ShapeTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[5]
            , (com.allen.library.shape.ShapeTextView) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty word to 1 and calls requestRebind, which in ViewDataBinding schedules the
        // pending bindings rather than running executeBindings here.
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
        // Reads under the same lock that executeBindings clears under, so a concurrent clear is
        // never seen half-done. Any non-zero bit counts as pending.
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
        // Only clears the flags: with no binding expressions there is nothing to write, and a
        // later invalidateAll is what marks the binding dirty again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
