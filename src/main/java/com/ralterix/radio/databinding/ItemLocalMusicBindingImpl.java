/*
 * Binds a list row rooted at a LinearLayoutCompat whose five mapped views, a check box, a play
 * image and three text views, all go to the base binding. mapBindings fills six slots, and the
 * constructor casts them into base parameter order, clears the root tag and stores the binding on
 * the root. The single dirty word is set by invalidateAll, tested by hasPendingBindings and zeroed
 * by executeBindings, all under the instance lock.
 */
package com.ralterix.radio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.whxm.freemobilephoneradio.R;

public class ItemLocalMusicBindingImpl extends ItemLocalMusicBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_local_music_num, 1);
        sViewsWithIds.put(R.id.tv_local_music_name, 2);
        sViewsWithIds.put(R.id.tv_local_music_singer, 3);
        sViewsWithIds.put(R.id.iv_local_music_play, 4);
        sViewsWithIds.put(R.id.cb_check, 5);
    }

    public ItemLocalMusicBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Six slots are the root plus the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemLocalMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is check box (slot 5), play image (4), then name (2), number (1) and singer
        // (3), which matches the base constructor rather than slot order.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        // Because the first rebind is scheduled here, a caller that inflates and immediately
        // checks hasPendingBindings gets true.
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
