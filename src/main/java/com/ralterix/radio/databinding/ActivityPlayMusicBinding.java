/*
 * Holds a typed, final, non-null reference to each of thirteen views of its layout. A subclass
 * supplies them through the protected constructor in the same order as the fields, and each is
 * stored once.
 */
package com.ralterix.radio.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPlayMusicBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnAddChannel;

  /**
   * btnMusicList, btnNext, ivPlay and btnPrevious are all AppCompatImageView. ivPlay sits between
   * btnNext and btnPrevious, so a misordered call compiles yet binds the wrong button.
   */
  @NonNull
  public final AppCompatImageView btnMusicList;

  @NonNull
  public final AppCompatImageView btnNext;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView btnPrevious;

  @NonNull
  public final AppCompatTextView btnTimerOff;

  /**
   * tvCurrentTime and tvDuration are both AppCompatTextView and follow btnTimerOff, which shares
   * that type.
   */
  @NonNull
  public final AppCompatTextView tvCurrentTime;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvArtist;

  protected ActivityPlayMusicBinding(Object _bindingComponent, View _root,
      AppCompatTextView btnAddChannel,
      AppCompatImageView btnMusicList,
      AppCompatImageView btnNext,
      AppCompatImageView ivPlay,
      AppCompatImageView btnPrevious,
      AppCompatTextView btnTimerOff,
      AppCompatTextView tvCurrentTime,
      AppCompatTextView tvDuration,
      ImageView ivBack,
      AppCompatSeekBar seekBar,
      RelativeLayout titleBar,
      TextView tvTitle,
      TextView tvArtist) {
    // Passes 0: this binding observes no fields.
    super(_bindingComponent, _root, 0);
    this.btnAddChannel = btnAddChannel;
    this.btnMusicList = btnMusicList;
    this.btnNext = btnNext;
    this.ivPlay = ivPlay;
    this.btnPrevious = btnPrevious;
    this.btnTimerOff = btnTimerOff;
    this.tvCurrentTime = tvCurrentTime;
    this.tvDuration = tvDuration;
    this.ivBack = ivBack;
    this.seekBar = seekBar;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
    this.tvArtist = tvArtist;
  }
}
