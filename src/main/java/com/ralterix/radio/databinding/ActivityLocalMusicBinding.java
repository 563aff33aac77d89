/*
 * Holds a typed, final, non-null reference to each of fourteen views of its layout, letting screen
 * code use fields rather than id lookups. A subclass passes the views to the protected
 * constructor, which stores each argument into the field of the same position.
 */
package com.ralterix.radio.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;

public abstract class ActivityLocalMusicBinding extends ViewDataBinding {
  /**
   * btnAddMusic is the first argument, ahead of checkAll. The rest follow
   * ActivityChannelListBinding's order without tvTitle, with titleBar where that class has
   * topLayout.
   */
  @NonNull
  public final AppCompatTextView btnAddMusic;

  @NonNull
  public final CheckBox checkAll;

  @NonNull
  public final AppCompatTextView btnFinish;

  /**
   * btnManagement and btnManagementModel share a type, so only their position tells them apart.
   */
  @NonNull
  public final ShapeTextView btnManagement;

  @NonNull
  public final ShapeTextView btnManagementModel;

  @NonNull
  public final AppCompatTextView btnPlayAll;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llCheck;

  @NonNull
  public final LinearLayoutCompat llManagement;

  @NonNull
  public final LinearLayoutCompat llPlayAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView tvCount;

  protected ActivityLocalMusicBinding(Object _bindingComponent, View _root,
      AppCompatTextView btnAddMusic,
      CheckBox checkAll,
      AppCompatTextView btnFinish,
      ShapeTextView btnManagement,
      ShapeTextView btnManagementModel,
      AppCompatTextView btnPlayAll,
      ImageView ivBack,
      LinearLayoutCompat llCheck,
      LinearLayoutCompat llManagement,
      LinearLayoutCompat llPlayAll,
      RecyclerView recyclerView,
      RelativeLayout titleBar,
      TextView count,
      TextView tvCount) {
    // Zero observable fields are tracked by this binding.
    super(_bindingComponent, _root, 0);
    this.btnAddMusic = btnAddMusic;
    this.checkAll = checkAll;
    this.btnFinish = btnFinish;
    this.btnManagement = btnManagement;
    this.btnManagementModel = btnManagementModel;
    this.btnPlayAll = btnPlayAll;
    this.ivBack = ivBack;
    this.llCheck = llCheck;
    this.llManagement = llManagement;
    this.llPlayAll = llPlayAll;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.count = count;
    this.tvCount = tvCount;
  }
}
