/*
 * Inflates the strict privacy dialog layout and wraps its FrameLayout root in a ViewBinding:
 * inflate looks each view up by id and hands them to the constructor, which keeps its share in
 * final fields. getRoot returns the stored root, so callers reach the root and the kept views
 * through one object.
 */
package com.ralterix.radio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;
import com.whxm.freemobilephoneradio.R;

/**
 * Keeps the root, the agree check box and the views the privacy dialog fills; the other views
 * passed in are not stored.
 */
public final class DialogPrivacyStrictBinding implements ViewBinding {

    public final FrameLayout rootLayout;

    public final CheckBox checkBox;

    public final TextView mustBusinessTv;

    public final TextView mustContentTv;

    public final TextView mustPrivacyTv;

    /**
     * Declared as View, so the agree and disagree controls may be any view class in the layout.
     */
    public final View mustAgreeAny;

    public final View mustDisagreeAny;

    /**
     * Of the first seven views only rootView and mustAgreeCheck are kept; the rest are accepted
     * for signature use only.
     */
    public DialogPrivacyStrictBinding(FrameLayout rootView,
                                      ShapeTextView mustCancel, TextView mustTitle,
                                      CheckBox mustAgreeCheck, TextView mustAgreeGreen,
                                      TextView mustAgreeRed, TextView mustAgreeText,
                                      TextView mustBusinessTv, TextView mustContentTv,
                                      TextView mustPrivacyTv, View mustAgreeAny, View mustDisagreeAny) {
        this.rootLayout = rootView;
        // The CheckBox found under must_agree_check is exposed as checkBox.
        this.checkBox = mustAgreeCheck;
        this.mustBusinessTv = mustBusinessTv;
        this.mustContentTv = mustContentTv;
        this.mustPrivacyTv = mustPrivacyTv;
        this.mustAgreeAny = mustAgreeAny;
        this.mustDisagreeAny = mustDisagreeAny;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    public static DialogPrivacyStrictBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's own root rather than parent, which
        // the FrameLayout cast below relies on.
        View root = inflater.inflate(R.layout.dialog_privacy_strict, parent, false);
        // When attachToParent is true, parent must be non-null; addView then places the root under
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Each findViewById gives null when its id is missing, and that null is stored as is; a
        // root that is not a FrameLayout makes the cast throw ClassCastException.
        return new DialogPrivacyStrictBinding((FrameLayout) root,
                root.findViewById(R.id.must_cancel), root.findViewById(R.id.must_title),
                root.findViewById(R.id.must_agree_check), root.findViewById(R.id.must_agree_green),
                root.findViewById(R.id.must_agree_red), root.findViewById(R.id.must_agree_text),
                root.findViewById(R.id.must_business_tv), root.findViewById(R.id.must_content_tv),
                root.findViewById(R.id.must_privacy_tv), root.findViewById(R.id.must_agree_any),
                root.findViewById(R.id.must_disagree_any));
    }
}
