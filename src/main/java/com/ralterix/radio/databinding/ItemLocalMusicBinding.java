/*
 * Holds one local-music row's views: a check box, a play icon, and the name, index and singer
 * labels, each stored once in a final field.
 */
package com.ralterix.radio.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLocalMusicBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbCheck;

  @NonNull
  public final AppCompatImageView ivLocalMusicPlay;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvSinger;

  /**
   * tvMusicName comes before tvIndex and tvSinger here, and same-typed arguments in the wrong
   * order still compile. The 0 means no observable fields are tracked.
   */
  protected ItemLocalMusicBinding(Object _bindingComponent, View _root,
      AppCompatCheckBox cbCheck,
      AppCompatImageView ivLocalMusicPlay,
      TextView tvMusicName,
      TextView tvIndex,
      TextView tvSinger) {
    super(_bindingComponent, _root, 0);
    this.cbCheck = cbCheck;
    this.ivLocalMusicPlay = ivLocalMusicPlay;
    this.tvMusicName = tvMusicName;
    this.tvIndex = tvIndex;
    this.tvSinger = tvSinger;
  }
}
