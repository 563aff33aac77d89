/*
 * Binds a page layout with avatar, service, teenager and timer rows, user, privacy, feedback and
 * about entries, and an ad container, and no variables. mapBindings fills a seventeen-slot array,
 * and the private constructor casts eleven of the slots into superclass arguments. dirtyFlags is
 * read and written under the object's lock and records whether executeBindings still has to run.
 */
package com.ralterix.radio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.whxm.freemobilephoneradio.R;

public class FragmentMyBindingImpl extends FragmentMyBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are slots in the bindings array: fl_ad at 16 becomes the FrameLayout passed
        // first, while tv_mine_teenager at 7 and tv_mine_timer at 9 are the two TextViews passed
        // last.
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.ll_service, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.ll_1, 5);
        sViewsWithIds.put(R.id.ll_teenager, 6);
        sViewsWithIds.put(R.id.tv_mine_teenager, 7);
        sViewsWithIds.put(R.id.ll_timer, 8);
        sViewsWithIds.put(R.id.tv_mine_timer, 9);
        sViewsWithIds.put(R.id.ll_user, 10);
        sViewsWithIds.put(R.id.ll_private, 11);
        sViewsWithIds.put(R.id.ll_person_list, 12);
        sViewsWithIds.put(R.id.ll_third_list, 13);
        sViewsWithIds.put(R.id.ll_feedback, 14);
        sViewsWithIds.put(R.id.ll_about, 15);
        sViewsWithIds.put(R.id.fl_ad, 16);
    }

    public FragmentMyBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Seventeen slots: the root at 0 plus the sixteen mapped ids at 1 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            ((android.widget.FrameLayout) bindings[16]),
            ((androidx.appcompat.widget.AppCompatTextView) bindings[15]),
            ((androidx.appcompat.widget.AppCompatTextView) bindings[14]),
            ((androidx.appcompat.widget.AppCompatTextView) bindings[11]),
            ((androidx.appcompat.widget.LinearLayoutCompat) bindings[3]),
            ((androidx.appcompat.widget.AppCompatTextView) bindings[6]),
            ((androidx.appcompat.widget.AppCompatTextView) bindings[8]),
            ((androidx.appcompat.widget.AppCompatTextView) bindings[10]),
            ((android.view.View) bindings[1])
            , ((android.widget.TextView) bindings[7])
            , ((android.widget.TextView) bindings[9])
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view so the data binding library can look it up from
        // that view.
        setRootTag(root);
        // Runs after the field initializer, replacing the all-ones dirtyFlags with 1 and
        // scheduling the first pass.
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
            // Clearing the flag is the entire pass, since no expressions are bound.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
