/*
 * Holds the views of the "我的" layout. MyFragment wires llTeenager, llTimer, llFeedback, llService,
 * llAbout, llUser and llPrivate, in that order, to MyFragmentHandler kinds 2 to 8. It also writes
 * the teenage-mode state into tvMineTeenager on each resume and shows an ad in flAd.
 */
package com.ralterix.radio.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final AppCompatTextView llAbout;

  @NonNull
  public final AppCompatTextView llFeedback;

  @NonNull
  public final AppCompatTextView llPrivate;

  /**
   * Unlike the other ll rows, this one is a layout and not a text view, yet MyFragment attaches
   * its click handler the same way.
   */
  @NonNull
  public final LinearLayoutCompat llService;

  @NonNull
  public final AppCompatTextView llTeenager;

  @NonNull
  public final AppCompatTextView llTimer;

  @NonNull
  public final AppCompatTextView llUser;

  @NonNull
  public final View topBar;

  @NonNull
  public final TextView tvMineTeenager;

  @NonNull
  public final TextView tvTimedOff;

  /**
   * The arguments arrive by position and six of them share AppCompatTextView, so two swapped
   * arguments would still compile but bind the wrong rows.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root,
      FrameLayout flAd,
      AppCompatTextView llAbout,
      AppCompatTextView llFeedback,
      AppCompatTextView llPrivate,
      LinearLayoutCompat llService,
      AppCompatTextView llTeenager,
      AppCompatTextView llTimer,
      AppCompatTextView llUser,
      View topBar,
      TextView tvMineTeenager,
      TextView tvTimedOff) {
    super(_bindingComponent, _root, 0);
    this.flAd = flAd;
    this.llAbout = llAbout;
    this.llFeedback = llFeedback;
    this.llPrivate = llPrivate;
    this.llService = llService;
    this.llTeenager = llTeenager;
    this.llTimer = llTimer;
    this.llUser = llUser;
    this.topBar = topBar;
    this.tvMineTeenager = tvMineTeenager;
    this.tvTimedOff = tvTimedOff;
  }
}
