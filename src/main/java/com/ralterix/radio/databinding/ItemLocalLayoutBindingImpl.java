/*
 * Builds a binding for an item rooted at a ShapeLinearLayout whose base class stores no views, so
 * each mapped view is only cast into a local that is then dropped. mapBindings fills four slots:
 * the root, an image, a music name text and a ShapeTextView at iv_more. The constructor clears the
 * root's tag, records this binding on the root and marks it dirty.
 */
package com.ralterix.radio.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allen.library.shape.ShapeTextView;
import com.whxm.freemobilephoneradio.R;

public class ItemLocalLayoutBindingImpl extends ItemLocalLayoutBinding  {

    /**
     * Three ids fill slots 1 to 3, and slot 0 is the root, giving the array length of 4 passed
     * below.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.tv_music_name, 2);
        sViewsWithIds.put(R.id.iv_more, 3);
    }

    public ItemLocalLayoutBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemLocalLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which matches onFieldChange handling none; the casts
        // below still check each view's type during construction.
        super(bindingComponent, root, 0
            );
        // views without a field in the base binding are only type-checked
        ImageView imageView = (ImageView) bindings[1];
        // Slot 3 (iv_more) must be a ShapeTextView, or construction throws ClassCastException.
        ShapeTextView ivMore = (ShapeTextView) bindings[3];
        TextView tvMusicName = (TextView) bindings[2];
        ((com.allen.library.shape.ShapeLinearLayout) bindings[0]).setTag(null);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
