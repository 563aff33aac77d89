package com.ralterix.radio.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Exposes two text views of a my-channel row.
 */
public abstract class ItemMyChannelBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView secondText;

    public ItemMyChannelBinding(Object _bindingComponent, View _root
        , android.widget.TextView firstText
        , android.widget.TextView secondText
    ) {
        // 0 observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
