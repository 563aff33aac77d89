/*
 * Exposes the create-channel dialog's two buttons, text input, title and subtitle as final fields,
 * set once by the subclass constructor from views it has already cast.
 */
package com.ralterix.radio.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class DialogCreateChannelBinding extends ViewDataBinding {

    /**
     * Assigned 0 once in the static block; being final, it cannot change afterwards.
     */
    public static final int DEFAULT_FLAGS;

    public final ShapeTextView cancelButton;


    public final ShapeTextView confirmButton;


    public final EditText contentEdit;


    public final AppCompatTextView titleText;

    public final TextView subtitleText;

    static {
        DEFAULT_FLAGS = 0;
    }

    public DialogCreateChannelBinding(Object _bindingComponent, View _root,
                                      ShapeTextView cancelButton,
                                      ShapeTextView confirmButton,
                                      EditText contentEdit,
                                      AppCompatTextView titleText,
                                      TextView subtitleText
    ) {
        // 0 local fields to observe, so ViewDataBinding sets up no field listeners and data
        // changes never trigger a rebind.
        super(_bindingComponent, _root, 0);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.contentEdit = contentEdit;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
