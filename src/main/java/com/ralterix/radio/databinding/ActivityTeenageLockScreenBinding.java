/*
 * Holds typed references to ten views of its layout: four numbered pairs, each a ShapeFrameLayout
 * with a TextView, then one EditText and a tips label. A subclass passes them to the protected
 * constructor in that order, and each is kept in a final, non-null field.
 */
package com.ralterix.radio.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeFrameLayout;

public abstract class ActivityTeenageLockScreenBinding extends ViewDataBinding {
  /**
   * Each numbered ShapeFrameLayout is followed by the TextView of the same number, 1 through 4, in
   * both the fields and the constructor arguments.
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
  public final TextView tipsTv;

  protected ActivityTeenageLockScreenBinding(Object _bindingComponent, View _root,
      ShapeFrameLayout mustInput1Any,
      TextView mustInput1Tv,
      ShapeFrameLayout mustInput2Any,
      TextView mustInput2Tv,
      ShapeFrameLayout mustInput3Any,
      TextView mustInput3Tv,
      ShapeFrameLayout mustInput4Any,
      TextView mustInput4Tv,
      EditText mustInputEt,
      TextView tipsTv) {
    // No observable fields are tracked, hence 0.
    super(_bindingComponent, _root, 0);
    this.mustInput1Any = mustInput1Any;
    this.mustInput1Tv = mustInput1Tv;
    this.mustInput2Any = mustInput2Any;
    this.mustInput2Tv = mustInput2Tv;
    this.mustInput3Any = mustInput3Any;
    this.mustInput3Tv = mustInput3Tv;
    this.mustInput4Any = mustInput4Any;
    this.mustInput4Tv = mustInput4Tv;
    this.mustInputEt = mustInputEt;
    this.tipsTv = tipsTv;
  }
}
