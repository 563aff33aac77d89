/*
 * Holds typed references to the five views of its layout, including a QMUILoadingView and a
 * QMUIWebViewContainer. A subclass hands these to the protected constructor in order, and it keeps
 * them as final, non-null fields.
 */
package com.ralterix.radio.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.webview.QMUIWebViewContainer;

public abstract class ActivitySimpleBrowserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mustBackAny;

  @NonNull
  public final QMUILoadingView mustLoadingView;

  @NonNull
  public final ProgressBar mustProgressBar;

  @NonNull
  public final TextView mustTitleTv;

  @NonNull
  public final QMUIWebViewContainer mustWebViewContainer;

  /**
   * Each argument is stored by position, so the order here must match the assignments below.
   */
  protected ActivitySimpleBrowserBinding(Object _bindingComponent, View _root,
      ImageView mustBackAny,
      QMUILoadingView mustLoadingView,
      ProgressBar mustProgressBar,
      TextView mustTitleTv,
      QMUIWebViewContainer mustWebViewContainer) {
    // The 0 means no observable fields are watched.
    super(_bindingComponent, _root, 0);
    this.mustBackAny = mustBackAny;
    this.mustLoadingView = mustLoadingView;
    this.mustProgressBar = mustProgressBar;
    this.mustTitleTv = mustTitleTv;
    this.mustWebViewContainer = mustWebViewContainer;
  }
}
