/*
 * Declares the views of an add-channel dialog: a close ShapeTextView, a MaxHeightRecyclerView list
 * and a title TextView. Subclasses assign them through the constructor, and inflate creates the
 * concrete binding for R.layout.fragment_dialog_add_channel.
 */
package com.ralterix.radio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.radio.views.MaxHeightRecyclerView;
import com.whxm.freemobilephoneradio.R;

public abstract class FragmentDialogAddChannelBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final ShapeTextView btnClose;

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  public FragmentDialogAddChannelBinding(Object _bindingComponent, View _root,
      ShapeTextView btnClose, MaxHeightRecyclerView recyclerView,
      TextView tvTitle) {
    // No observable local fields are tracked, matching LOCAL_FIELD_COUNT of 0.
    super(_bindingComponent, _root, 0);
    this.btnClose = btnClose;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  public static FragmentDialogAddChannelBinding inflate(LayoutInflater inflater) {
    // Uses the default binding component and returns an unattached root.
    return inflateInternal(inflater, R.layout.fragment_dialog_add_channel, null, false, DataBindingUtil.getDefaultComponent());
  }
}
