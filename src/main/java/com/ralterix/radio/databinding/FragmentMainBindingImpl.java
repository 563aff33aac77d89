/*
 * Binds the main screen layout, which has no variables: an ad FrameLayout, radio, class and radar
 * images, and a top bar view. mapBindings fills an eight-slot array from the root, and the private
 * constructor casts five of the slots into superclass arguments. dirtyFlags, under the object's
 * lock, tracks whether a binding pass is pending.
 */
package com.ralterix.radio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.whxm.freemobilephoneradio.R;

public class FragmentMainBindingImpl extends FragmentMainBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is a slot index; fl_ad at 6 becomes the FrameLayout passed first, and top_bar
        // at 1 the plain View passed last.
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.cl_main_top, 3);
        sViewsWithIds.put(R.id.iv_main_radio, 4);
        sViewsWithIds.put(R.id.iv_main_class, 5);
        sViewsWithIds.put(R.id.fl_ad, 6);
        sViewsWithIds.put(R.id.iv_main_radar, 7);
    }

    public FragmentMainBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Eight slots: the root at 0 and the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            ((android.widget.FrameLayout) bindings[6]),
            ((androidx.appcompat.widget.AppCompatImageView) bindings[5]),
            ((android.widget.ImageView) bindings[7]),
            ((androidx.appcompat.widget.AppCompatImageView) bindings[4]),
            ((android.view.View) bindings[1])
            );
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and schedules executeBindings.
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
            // Any set bit counts, so both the all-ones start value and 1 report pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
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
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
