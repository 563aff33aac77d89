/*
 * Declares the views of a channel-list dialog that callers use, an AppCompatImageView close button
 * and a RecyclerView, which subclasses supply through the constructor. inflate creates the
 * concrete binding for R.layout.fragment_dialog_channel_list with an unattached root and the
 * default binding component.
 */
package com.ralterix.radio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.whxm.freemobilephoneradio.R;

public abstract class FragmentDialogChannelListBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentDialogChannelListBinding(Object _bindingComponent, View _root,
      AppCompatImageView btnClose, RecyclerView recyclerView,
      TextView tvTitle) {
    // The 0 says no observable local fields exist, as LOCAL_FIELD_COUNT states.
    super(_bindingComponent, _root, 0);
    this.btnClose = btnClose;
    this.recyclerView = recyclerView;
  }

  public static FragmentDialogChannelListBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_dialog_channel_list, null, false, DataBindingUtil.getDefaultComponent());
  }
}
