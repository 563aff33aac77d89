/*
 * Holds the views of the sound-line test layout, with four LinearLayoutCompat panels: start,
 * progress, result and recording. SoundLineTestFragment sends btnStartSoundTest to
 * SoundLineTestHandler kind 1 and btnRestartTest to kind 2. Its startTest hides the start and
 * result panels and shows the recording one. Nothing in this class keeps only one panel visible;
 * callers set each visibility themselves.
 */
package com.ralterix.radio.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;

public abstract class FragmentSoundLineTestBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnRestartTest;

  @NonNull
  public final AppCompatImageView btnStartRecord;

  @NonNull
  public final ShapeLinearLayout btnStartSoundTest;

  @NonNull
  public final ShapeTextView btnStopRecord;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final AppCompatImageView ivTestResult;

  @NonNull
  public final LinearLayoutCompat llSoundRecord;

  /**
   * startTest leaves this progress panel as it is; it switches only the start, result and
   * recording panels.
   */
  @NonNull
  public final LinearLayoutCompat llSoundTestProgress;

  @NonNull
  public final LinearLayoutCompat llSoundTestResult;

  @NonNull
  public final LinearLayoutCompat llStartSoundTest;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final View topBar;

  @NonNull
  public final TextView tvSoundLinePercent;

  @NonNull
  public final TextView tvSoundTestPercent;

  @NonNull
  public final TextView tvTestResult;

  @NonNull
  public final TextView tvTitle;

  /**
   * Sixteen views arrive in a fixed order, and several share a type: four LinearLayoutCompat, four
   * TextView, two ShapeTextView and two AppCompatImageView. A reordered argument among these still
   * compiles but binds the wrong view.
   */
  protected FragmentSoundLineTestBinding(Object _bindingComponent, View _root,
      ShapeTextView btnRestartTest,
      AppCompatImageView btnStartRecord,
      ShapeLinearLayout btnStartSoundTest,
      ShapeTextView btnStopRecord,
      FrameLayout flAd,
      AppCompatImageView ivTestResult,
      LinearLayoutCompat llSoundRecord,
      LinearLayoutCompat llSoundTestProgress,
      LinearLayoutCompat llSoundTestResult,
      LinearLayoutCompat llStartSoundTest,
      LottieAnimationView lottieView,
      View topBar,
      TextView tvSoundLinePercent,
      TextView tvSoundTestPercent,
      TextView tvTestResult,
      TextView tvTitle) {
    super(_bindingComponent, _root, 0);
    this.btnRestartTest = btnRestartTest;
    this.btnStartRecord = btnStartRecord;
    this.btnStartSoundTest = btnStartSoundTest;
    this.btnStopRecord = btnStopRecord;
    this.flAd = flAd;
    this.ivTestResult = ivTestResult;
    this.llSoundRecord = llSoundRecord;
    this.llSoundTestProgress = llSoundTestProgress;
    this.llSoundTestResult = llSoundTestResult;
    this.llStartSoundTest = llStartSoundTest;
    this.lottieView = lottieView;
    this.topBar = topBar;
    this.tvSoundLinePercent = tvSoundLinePercent;
    this.tvSoundTestPercent = tvSoundTestPercent;
    this.tvTestResult = tvTestResult;
    this.tvTitle = tvTitle;
  }
}
