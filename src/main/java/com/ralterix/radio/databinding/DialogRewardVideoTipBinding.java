package com.ralterix.radio.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the reward-video tip dialog: a FrameLayout root holding one TextView.
 */
public final class DialogRewardVideoTipBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView textView;

  /**
   * Both views must be non-null; the constructor only stores them.
   */
  public DialogRewardVideoTipBinding(@NonNull FrameLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // The FrameLayout is the root returned to callers.
    return rootView;
  }

}
