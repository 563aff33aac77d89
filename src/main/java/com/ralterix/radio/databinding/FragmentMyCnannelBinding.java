/*
 * Holds the views of a channel-list layout in final non-null fields: two shape-layout buttons, a
 * card for an ad, a list, a StatusBarView top bar and a count label.
 */
package com.ralterix.radio.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.ralterix.radio.views.StatusBarView;

public abstract class FragmentMyCnannelBinding extends ViewDataBinding {
  @NonNull
  public final ShapeLinearLayout btnLocal;

  @NonNull
  public final ShapeLinearLayout btnLocalAdd;

  @NonNull
  public final CardView flAd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusBarView topBar;

  @NonNull
  public final TextView tvCount;

  /**
   * btnLocal and btnLocalAdd share a type, so their order here must match the subclass's call or
   * they silently trade places. ViewDataBinding tracks 0 observable fields.
   */
  protected FragmentMyCnannelBinding(Object _bindingComponent, View _root,
      ShapeLinearLayout btnLocal,
      ShapeLinearLayout btnLocalAdd,
      CardView flAd,
      RecyclerView recyclerView,
      StatusBarView topBar,
      TextView tvCount) {
    super(_bindingComponent, _root, 0);
    this.btnLocal = btnLocal;
    this.btnLocalAdd = btnLocalAdd;
    this.flAd = flAd;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
    this.tvCount = tvCount;
  }
}
