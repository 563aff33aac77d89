/*
 * Declares the about screen's binding type, which holds the four views found in its layout for
 * direct access.
 */
package com.ralterix.radio.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ralterix.android.extrainfo.ExtraInfoLayout;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final ExtraInfoLayout extraInfoLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvAppVersion;

  /**
   * Passing 0 as the local field count tells ViewDataBinding that this binding observes no fields,
   * so it registers no change listeners.
   */
  public ActivityAboutBinding(Object _bindingComponent, View _root,
      ExtraInfoLayout extraInfoLayout, ImageView ivBack, RelativeLayout rlTop,
      TextView tvAppVersion) {
    super(_bindingComponent, _root, 0);
    this.extraInfoLayout = extraInfoLayout;
    this.ivBack = ivBack;
    this.rlTop = rlTop;
    this.tvAppVersion = tvAppVersion;
  }
}
