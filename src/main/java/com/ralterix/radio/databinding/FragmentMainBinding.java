/*
 * Holds the views of the home-links layout. MainFragment gives the radio, category and radar
 * pictures click handlers of kinds 0, 1 and 2, in that order, and shows an ad in flAd on lazy
 * load.
 */
package com.ralterix.radio.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final AppCompatImageView ivMainClass;

  @NonNull
  public final ImageView ivMainRadar;

  @NonNull
  public final AppCompatImageView ivMainRadio;

  @NonNull
  public final View topBar;

  /**
   * The fields are set once here by the subclass that calls this constructor, and ViewDataBinding
   * is told to track 0 observable fields.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root,
      FrameLayout flAd,
      AppCompatImageView ivMainClass,
      ImageView ivMainRadar,
      AppCompatImageView ivMainRadio,
      View topBar) {
    super(_bindingComponent, _root, 0);
    this.flAd = flAd;
    this.ivMainClass = ivMainClass;
    this.ivMainRadar = ivMainRadar;
    this.ivMainRadio = ivMainRadio;
    this.topBar = topBar;
  }
}
