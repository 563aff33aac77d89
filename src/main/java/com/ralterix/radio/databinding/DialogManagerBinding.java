/*
 * Gives typed access to the manager dialog's close image and its five RelativeLayout buttons, each
 * kept in a final field set once by the subclass constructor.
 */
package com.ralterix.radio.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogManagerBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    public final AppCompatImageView closeButton;


    public final RelativeLayout addButton;


    public final RelativeLayout copyButton;


    public final RelativeLayout deleteButton;


    public final RelativeLayout removeButton;


    public final RelativeLayout renameButton;

    static {
        // The only assignment of DEFAULT_FLAGS; its value is 0.
        DEFAULT_FLAGS = 0;
    }

    /**
     * Takes the views in field order, which the subclass must match when passing its cast slots.
     */
    public DialogManagerBinding(Object _bindingComponent, View _root,
                                AppCompatImageView closeButton,
                                RelativeLayout addButton,
                                RelativeLayout copyButton,
                                RelativeLayout deleteButton,
                                RelativeLayout removeButton,
                                RelativeLayout renameButton
    ) {
        // With 0 observed local fields, no change listeners are registered.
        super(_bindingComponent, _root, 0);
        this.closeButton = closeButton;
        this.addButton = addButton;
        this.copyButton = copyButton;
        this.deleteButton = deleteButton;
        this.removeButton = removeButton;
        this.renameButton = renameButton;
    }

}
