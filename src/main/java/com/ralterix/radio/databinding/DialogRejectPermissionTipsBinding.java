/*
 * Holds the rejected-permission dialog's negative and positive buttons and its tip text in final
 * fields, set once by a subclass constructor after it casts the views.
 */
package com.ralterix.radio.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class DialogRejectPermissionTipsBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    public final ShapeTextView negativeButton;


    public final ShapeTextView positiveButton;


    public final TextView tipsText;

    static {
        DEFAULT_FLAGS = 0;
    }

    public DialogRejectPermissionTipsBinding(Object _bindingComponent, View _root,
                                             ShapeTextView negativeButton,
                                             ShapeTextView positiveButton,
                                             TextView tipsText
    ) {
        // 0 observed local fields, so the dialog's views are not rebound on any field change.
        super(_bindingComponent, _root, 0);
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.tipsText = tipsText;
    }

}
