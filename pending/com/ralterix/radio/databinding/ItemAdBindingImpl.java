package com.ralterix.radio.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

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
