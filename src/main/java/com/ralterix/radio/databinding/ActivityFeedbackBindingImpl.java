/*
 * Creates the feedback screen's binding. Six view ids are mapped into a seven-slot array and cast
 * to the parent's view types. The binding is then flagged for one rebind, which only clears its
 * dirty flag.
 */
package com.ralterix.radio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;

import com.allen.library.shape.ShapeTextView;
import com.whxm.freemobilephoneradio.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding  {
    /**
     * R.id.et_content and R.id.et_contact take slots 3 and 5. The constructor passes bindings[5]
     * before bindings[3] because of the parent's parameter order.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.et_content, 3);
        sViewsWithIds.put(R.id.tv_size, 4);
        sViewsWithIds.put(R.id.et_contact, 5);
        sViewsWithIds.put(R.id.bt_commit, 6);
    }

    public long mDirtyFlags = -1;

    public ActivityFeedbackBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Seven slots: the root LinearLayout at 0 and slots 1 to 6 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[6] is R.id.bt_commit, so the ShapeTextView passed first is the commit button.
        super(bindingComponent, root, (ShapeTextView) bindings[6]
            , (AppCompatEditText) bindings[5]
            , (AppCompatEditText) bindings[3]
            , (ImageView) bindings[2] , (RelativeLayout) bindings[1]
            , (TextView) bindings[4] );
        ((LinearLayout) bindings[0]).setTag(null);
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
            // Any nonzero flag reports a pending rebind, including the -1 set at construction.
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
}
