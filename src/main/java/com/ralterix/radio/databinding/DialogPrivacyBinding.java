/*
 * Wraps an inflated layout's root and five child views in one object. The constructor is private,
 * so inflate is the only way to build it. It implements ViewBinding directly and exposes the root
 * through getRoot.
 */
package com.ralterix.radio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.whxm.freemobilephoneradio.R;

/**
 * View binding for dialog_privacy, the standard privacy consent dialog.
 */
public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mustBusinessTv;

  @NonNull
  public final TextView mustContentTv;

  /**
   * Three of the views are typed only as View, so callers must cast them to reach subclass
   * methods.
   */
  @NonNull
  public final View mustAgreeAny;

  @NonNull
  public final View mustCheckIv;

  @NonNull
  public final View mustDisagreeTv;

  private DialogPrivacyBinding(@NonNull LinearLayout rootView, @NonNull TextView mustBusinessTv,
      @NonNull TextView mustContentTv, @NonNull View mustAgreeAny, @NonNull View mustCheckIv,
      @NonNull View mustDisagreeTv) {
    this.rootView = rootView;
    this.mustBusinessTv = mustBusinessTv;
    this.mustContentTv = mustContentTv;
    this.mustAgreeAny = mustAgreeAny;
    this.mustCheckIv = mustCheckIv;
    this.mustDisagreeTv = mustDisagreeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so the root itself is returned. When attachToParent is true it is
    // added next, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is cast to LinearLayout, so the layout's top element must be one. Each child is
    // found by its id under that root.
    return new DialogPrivacyBinding((LinearLayout) root, root.findViewById(R.id.must_business_tv),
        root.findViewById(R.id.must_content_tv), root.findViewById(R.id.must_agree_any),
        root.findViewById(R.id.must_check_iv), root.findViewById(R.id.must_disagree_tv));
  }
}
