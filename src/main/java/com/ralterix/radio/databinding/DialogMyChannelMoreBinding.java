/*
 * Keeps the delete and rename controls of the channel menu dialog as final AppCompatTextView
 * fields, set once from the subclass constructor.
 */
package com.ralterix.radio.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogMyChannelMoreBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    public final AppCompatTextView deleteChannelButton;


    public final AppCompatTextView renameChannelButton;

    static {
        // Assigned once, to 0.
        DEFAULT_FLAGS = 0;
    }

    public DialogMyChannelMoreBinding(Object _bindingComponent, View _root,
                                      AppCompatTextView deleteChannelButton,
                                      AppCompatTextView renameChannelButton
    ) {
        // 0 local fields observed: the binding registers no field listeners.
        super(_bindingComponent, _root, 0);
        this.deleteChannelButton = deleteChannelButton;
        this.renameChannelButton = renameChannelButton;
    }

}
