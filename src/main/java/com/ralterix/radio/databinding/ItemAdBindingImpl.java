package com.ralterix.radio.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

/**
 * Takes the card view directly rather than mapping it from an id array.
 */
public class ItemAdBindingImpl extends ItemAdBinding  {

    /**
     * The caller supplies the CardView. No lookup by id happens here.
     */
    public ItemAdBindingImpl(Object bindingComponent, View root, CardView cardView) {
        super(bindingComponent, root, cardView);
    }

    /**
     * Binds an inflated item_ad: the root is the only bound view, taken as the CardView. The
     * steps run in this order: -1L marks every bit dirty, clearing the card's tag drops the layout
     * marker, setRootTag ties the binding to the view, and invalidateAll schedules the first full
     * rebind.
     */
    public ItemAdBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, (CardView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        mDirtyFlags = -1L;
        cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a rebind after marking the binding dirty.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at 0 here, so this stays false until invalidateAll is called.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags;
}
