package com.ralterix.radio.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;

/**
 * Keeps only the root and the agree check box; the other views passed in are not stored.
 */
public final class DialogPrivacyStrictBinding implements ViewBinding {

    public final FrameLayout rootLayout;

    public final CheckBox checkBox;

    /**
     * Only rootView and mustAgreeCheck are kept; the rest are accepted for signature use only.
     */
    public DialogPrivacyStrictBinding(FrameLayout rootView,
                                      ShapeTextView mustCancel, TextView mustTitle,
                                      CheckBox mustAgreeCheck, TextView mustAgreeGreen,
                                      TextView mustAgreeRed, TextView mustAgreeText) {
        this.rootLayout = rootView;
        this.checkBox = mustAgreeCheck;
    }

    @Override
    public final View getRoot() {
        // Returns the FrameLayout passed in, which may be null if the caller passed null.
        return rootLayout;
    }
}
