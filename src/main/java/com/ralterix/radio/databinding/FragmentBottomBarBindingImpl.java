/*
 * Binds a bottom playback bar layout with no variables: a cover image, title and artist text, and
 * previous, play, next and menu buttons. The public constructor lets mapBindings fill an
 * eight-slot array, and the private one casts each slot into the superclass fields. dirtyFlags,
 * under the object's lock, tracks whether a binding pass is pending.
 */
package com.ralterix.radio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.whxm.freemobilephoneradio.R;

public class FragmentBottomBarBindingImpl extends FragmentBottomBarBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow layout order, but the private constructor passes btn_menu (slot 7)
        // first and ivCover (slot 1) fifth, so a change here must be matched in those casts.
        sViewsWithIds.put(R.id.ivCover, 1);
        sViewsWithIds.put(R.id.tvMusic, 2);
        sViewsWithIds.put(R.id.tvMusicArtist, 3);
        sViewsWithIds.put(R.id.btn_previous, 4);
        sViewsWithIds.put(R.id.btn_play, 5);
        sViewsWithIds.put(R.id.btn_next, 6);
        sViewsWithIds.put(R.id.btn_menu, 7);
    }

    public FragmentBottomBarBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Eight slots: slot 0 for the ShapeLinearLayout root and slots 1 to 7 for the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentBottomBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            ((androidx.appcompat.widget.AppCompatImageView) bindings[7]),
            ((androidx.appcompat.widget.AppCompatImageView) bindings[6]),
            ((androidx.appcompat.widget.AppCompatImageView) bindings[5]),
            ((androidx.appcompat.widget.AppCompatImageView) bindings[4]),
            ((androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1])
            , ((androidx.appcompat.widget.AppCompatTextView) bindings[2])
            , ((androidx.appcompat.widget.AppCompatTextView) bindings[3])
            );
        ((com.allen.library.shape.ShapeLinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the data binding library can find it from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it at once.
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
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
