/*
 * Abstract binding for a tab item that exposes its icon and title views, plus a static inflate
 * that builds one detached from any parent.
 */
package com.ralterix.radio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.whxm.freemobilephoneradio.R;

public abstract class ItemMainTabBinding extends androidx.databinding.ViewDataBinding {

  public static final int DEFAULT_VALUE = 0;
  @NonNull
  public final android.widget.ImageView iconView;
  @NonNull
  public final android.widget.TextView titleView;

  public ItemMainTabBinding(Object _bindingComponent, View _root,
      ImageView iconView, TextView titleView) {
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.titleView = titleView;
  }

  /**
   * Inflates R.layout.item_main_tab with no parent and attachToParent false, using the default
   * binding component, so the caller must add the returned root view itself.
   */
  public static ItemMainTabBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.item_main_tab, null, false, DataBindingUtil.getDefaultComponent());
  }
}
