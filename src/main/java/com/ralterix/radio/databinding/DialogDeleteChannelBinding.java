/*
 * Holds the delete-channel dialog's cancel and confirm buttons and offers a static inflate that
 * builds the binding through ViewDataBinding.
 */
package com.ralterix.radio.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.whxm.freemobilephoneradio.R;

public abstract class DialogDeleteChannelBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    public final ShapeTextView cancelButton;


    public final ShapeTextView confirmButton;

    static {
        DEFAULT_FLAGS = 0;
    }

    public DialogDeleteChannelBinding(Object _bindingComponent, View _root,
                                      ShapeTextView cancelButton,
                                      ShapeTextView confirmButton
    ) {
        super(_bindingComponent, _root, 0);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    /**
     * Inflates R.layout.dialog_delete_channel with no parent and without attaching, using
     * DataBindingUtil's default component, so placing the returned root is left to the caller.
     */
    public static DialogDeleteChannelBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.dialog_delete_channel, null, false, DataBindingUtil.getDefaultComponent());
    }
}
