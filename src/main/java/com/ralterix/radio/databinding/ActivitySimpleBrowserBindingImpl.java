/*
 * Builds the simple browser screen's binding. Five view ids fill slots 1 to 5 of a six-slot array
 * around the root LinearLayout. The views are cast and handed to ActivitySimpleBrowserBinding. The
 * binding then flags itself for a rebind that only clears its dirty flag.
 */
package com.ralterix.radio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.webview.QMUIWebViewContainer;
import com.whxm.freemobilephoneradio.R;

public class ActivitySimpleBrowserBindingImpl extends ActivitySimpleBrowserBinding  {
    /**
     * R.id.must_back_any is slot 1 and R.id.must_loading_view is slot 5. The constructor reads
     * them in the parent's order, so bindings[5] is passed second as the QMUILoadingView.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.must_back_any, 1);
        sViewsWithIds.put(R.id.must_title_tv, 2);
        sViewsWithIds.put(R.id.must_progress_bar, 3);
        sViewsWithIds.put(R.id.must_web_view_container, 4);
        sViewsWithIds.put(R.id.must_loading_view, 5);
    }

    public long mDirtyFlags = -1;

    public ActivitySimpleBrowserBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 6 is the root's slot plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivitySimpleBrowserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1]
            , (QMUILoadingView) bindings[5]
            , (ProgressBar) bindings[3] , (TextView) bindings[2]
            , (QMUIWebViewContainer) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root so the view can return this binding later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single dirty bit stands for the whole layout.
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
        // Returns false because the binding watches no observable fields, so no field change can
        // require a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
