/*
 * Holds typed references to thirteen views of its layout, all final and non-null: a back
 * ImageView, a description label, four numbered ShapeFrameLayout and TextView pairs, an EditText,
 * and two more labels. A subclass passes them through the protected constructor, which stores each
 * by position.
 */
package com.ralterix.radio.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeFrameLayout;

public abstract class ActivityTeenagePasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mustBackAny;

  @NonNull
  public final TextView descTv;

  /**
   * The pairs run 1 through 4, each ShapeFrameLayout directly followed by the TextView of the same
   * number.
   */
  @NonNull
  public final ShapeFrameLayout mustInput1Any;

  @NonNull
  public final TextView mustInput1Tv;

  @NonNull
  public final ShapeFrameLayout mustInput2Any;

  @NonNull
  public final TextView mustInput2Tv;

  @NonNull
  public final ShapeFrameLayout mustInput3Any;

  @NonNull
  public final TextView mustInput3Tv;

  @NonNull
  public final ShapeFrameLayout mustInput4Any;

  @NonNull
  public final TextView mustInput4Tv;

  @NonNull
  public final EditText mustInputEt;

  @NonNull
  public final TextView mustTipTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Seven of the thirteen arguments are TextViews, so a call with two of them swapped still
   * compiles.
   */
  protected ActivityTeenagePasswordBinding(Object _bindingComponent, View _root,
      ImageView mustBackAny,
      TextView descTv,
      ShapeFrameLayout mustInput1Any,
      TextView mustInput1Tv,
      ShapeFrameLayout mustInput2Any,
      TextView mustInput2Tv,
      ShapeFrameLayout mustInput3Any,
      TextView mustInput3Tv,
      ShapeFrameLayout mustInput4Any,
      TextView mustInput4Tv,
      EditText mustInputEt,
      TextView mustTipTv,
      TextView titleTv) {
    // Zero observable fields are watched by this binding.
    super(_bindingComponent, _root, 0);
    this.mustBackAny = mustBackAny;
    this.descTv = descTv;
    this.mustInput1Any = mustInput1Any;
    this.mustInput1Tv = mustInput1Tv;
    this.mustInput2Any = mustInput2Any;
    this.mustInput2Tv = mustInput2Tv;
    this.mustInput3Any = mustInput3Any;
    this.mustInput3Tv = mustInput3Tv;
    this.mustInput4Any = mustInput4Any;
    this.mustInput4Tv = mustInput4Tv;
    this.mustInputEt = mustInputEt;
    this.mustTipTv = mustTipTv;
    this.titleTv = titleTv;
  }
}
