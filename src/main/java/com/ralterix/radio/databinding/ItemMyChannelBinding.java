/*
 * Abstract binding that exposes a channel item's name and number text views, set once in the
 * constructor, with zero observable local fields registered with ViewDataBinding.
 */
package com.ralterix.radio.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ItemMyChannelBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvChannelName;
    @NonNull
    public final android.widget.TextView tvChannelNum;

    public ItemMyChannelBinding(Object _bindingComponent, View _root
        , android.widget.TextView tvChannelName
        , android.widget.TextView tvChannelNum
    ) {
        super(_bindingComponent, _root, 0);
        this.tvChannelName = tvChannelName;
        this.tvChannelNum = tvChannelNum;
    }
}
