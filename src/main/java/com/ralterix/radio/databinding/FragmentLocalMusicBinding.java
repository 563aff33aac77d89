/*
 * Holds the views of the local-music layout for LocalMusicFragment. That fragment switches
 * llMusicList and llNoPer by the audio permission, fills recyclerView through LocalAdapter, and
 * hooks clicks on tvPlayHome and llStartScanning. It also puts the mini player fragment into
 * fragmentContainer and shows an ad in flAd.
 */
package com.ralterix.radio.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;

public abstract class FragmentLocalMusicBinding extends ViewDataBinding {
  @NonNull
  public final CardView flAd;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayoutCompat llMusicList;

  @NonNull
  public final NestedScrollView llNoPer;

  @NonNull
  public final ShapeLinearLayout llStartScanning;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvPlayHome;

  /**
   * Each argument is stored as given. The 0 passed to ViewDataBinding means the binding tracks no
   * observable fields, so nothing here is rebound when data changes.
   */
  protected FragmentLocalMusicBinding(Object _bindingComponent, View _root,
      CardView flAd,
      FrameLayout fragmentContainer,
      LinearLayoutCompat llMusicList,
      NestedScrollView llNoPer,
      ShapeLinearLayout llStartScanning,
      RecyclerView recyclerView,
      AppCompatTextView tvPlayHome) {
    super(_bindingComponent, _root, 0);
    this.flAd = flAd;
    this.fragmentContainer = fragmentContainer;
    this.llMusicList = llMusicList;
    this.llNoPer = llNoPer;
    this.llStartScanning = llStartScanning;
    this.recyclerView = recyclerView;
    this.tvPlayHome = tvPlayHome;
  }
}
