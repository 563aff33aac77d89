/*
 * Holds the views of the wheel-game layout: the WheelGameView, the start, reset and mark images,
 * and a result label. The constructor sets all of them once.
 */
package com.ralterix.radio.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.radio.views.WheelGameView;

public abstract class FragmentWheelGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final WheelGameView wheelView;

  @NonNull
  public final ShapeTextView tvResult;

  /**
   * The three ImageViews come in the order mark, reset, start, so swapping two of them still
   * compiles. ViewDataBinding is told to track 0 observable fields.
   */
  protected FragmentWheelGameBinding(Object _bindingComponent, View _root,
      ImageView ivMark,
      ImageView ivReset,
      ImageView ivStart,
      WheelGameView wheelView,
      ShapeTextView tvResult) {
    super(_bindingComponent, _root, 0);
    this.ivMark = ivMark;
    this.ivReset = ivReset;
    this.ivStart = ivStart;
    this.wheelView = wheelView;
    this.tvResult = tvResult;
  }
}
