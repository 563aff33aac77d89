/*
 * Declares the fields a timed-off dialog exposes, two OptionWheelLayout pickers plus cancel and
 * confirm TextViews, which subclasses fill through the constructor. inflate builds the binding for
 * R.layout.dialog_timed_off through the data binding library.
 */
package com.ralterix.radio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.whxm.freemobilephoneradio.R;

public abstract class DialogTimedOffBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final OptionWheelLayout dateWheelLayout;

  @NonNull
  public final OptionWheelLayout dateWheelLayout2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  public DialogTimedOffBinding(Object _bindingComponent, View _root,
      OptionWheelLayout dateWheelLayout, OptionWheelLayout dateWheelLayout2, TextView tvCancel,
      TextView tvConfirm) {
    // The 0 is the count of observed local fields, matching LOCAL_FIELD_COUNT, so no field
    // listeners are set up.
    super(_bindingComponent, _root, 0);
    this.dateWheelLayout = dateWheelLayout;
    this.dateWheelLayout2 = dateWheelLayout2;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  public static DialogTimedOffBinding inflate(LayoutInflater inflater) {
    // Passing a null parent and false leaves the root unattached.
    return inflateInternal(inflater, R.layout.dialog_timed_off, null, false, DataBindingUtil.getDefaultComponent());
  }
}
