/*
 * Binds a local-music screen layout that has no variables. Its views are an ad card, a fragment
 * container, the music list area with its RecyclerView and play button, a no-permission scroll
 * view and a start-scanning button. mapBindings fills a nine-slot array, and the private
 * constructor casts the slots into superclass arguments. dirtyFlags, under the object's lock,
 * records whether executeBindings still has to run.
 */
package com.ralterix.radio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.whxm.freemobilephoneradio.R;

public class FragmentLocalMusicBindingImpl extends FragmentLocalMusicBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are slots in the bindings array; for example fl_ad at 7 becomes the CardView
        // passed first, and fragmentContainer at 8 the FrameLayout passed second.
        sViewsWithIds.put(R.id.iv_top, 1);
        sViewsWithIds.put(R.id.ll_music_list, 2);
        sViewsWithIds.put(R.id.tv_play_home, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.ll_no_per, 5);
        sViewsWithIds.put(R.id.ll_start_scanning, 6);
        sViewsWithIds.put(R.id.fl_ad, 7);
        sViewsWithIds.put(R.id.fragmentContainer, 8);
    }

    public FragmentLocalMusicBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Nine slots: slot 0 for the ConstraintLayout root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentLocalMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            ((androidx.cardview.widget.CardView) bindings[7]),
            ((android.widget.FrameLayout) bindings[8]),
            ((androidx.appcompat.widget.LinearLayoutCompat) bindings[2]),
            ((androidx.core.widget.NestedScrollView) bindings[5]),
            ((com.allen.library.shape.ShapeLinearLayout) bindings[6]),
            ((androidx.recyclerview.widget.RecyclerView) bindings[4])
            , ((androidx.appcompat.widget.AppCompatTextView) bindings[3])
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests the first rebind.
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
            // Only the flag changes here, since the layout binds no expressions.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
