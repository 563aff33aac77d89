/*
 * Holds typed references to seven views of its layout: four AppCompatImageViews, an
 * ImageFilterView and two AppCompatTextViews. A subclass passes them to the protected constructor
 * in field order, and each is stored once in a final, non-null field.
 */
package com.ralterix.radio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBottomBarBinding extends ViewDataBinding {
  /**
   * btnMenu, btnNext, ivPlay and btnPrevious share one type, so only argument position binds each.
   */
  @NonNull
  public final AppCompatImageView btnMenu;

  @NonNull
  public final AppCompatImageView btnNext;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView btnPrevious;

  @NonNull
  public final ImageFilterView ivRotate;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvArtist;

  protected FragmentBottomBarBinding(Object _bindingComponent, View _root,
      AppCompatImageView btnMenu,
      AppCompatImageView btnNext,
      AppCompatImageView ivPlay,
      AppCompatImageView btnPrevious,
      ImageFilterView ivRotate,
      AppCompatTextView tvTitle,
      AppCompatTextView tvArtist) {
    // The 0 marks that no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.btnMenu = btnMenu;
    this.btnNext = btnNext;
    this.ivPlay = ivPlay;
    this.btnPrevious = btnPrevious;
    this.ivRotate = ivRotate;
    this.tvTitle = tvTitle;
    this.tvArtist = tvArtist;
  }
}
