/*
 * Holds a typed, final reference to each of six views of its layout. A subclass hands them, by
 * position, to the protected constructor.
 */
package com.ralterix.radio.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btCommit;

  /**
   * etContact and etContent share a type, so passing them in swapped order would still compile.
   */
  @NonNull
  public final AppCompatEditText etContact;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvSize;

  protected ActivityFeedbackBinding(Object _bindingComponent, View _root,
      ShapeTextView btCommit,
      AppCompatEditText etContact,
      AppCompatEditText etContent,
      ImageView ivBack,
      RelativeLayout topLayout,
      TextView tvSize) {
    // No observable fields are watched, hence the 0.
    super(_bindingComponent, _root, 0);
    this.btCommit = btCommit;
    this.etContact = etContact;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.topLayout = topLayout;
    this.tvSize = tvSize;
  }
}
