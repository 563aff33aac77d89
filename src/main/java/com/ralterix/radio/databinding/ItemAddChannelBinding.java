/*
 * Base binding for a list item that exposes its count and title text views, both set once in the
 * constructor, with zero observable local fields registered with ViewDataBinding.
 */
package com.ralterix.radio.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ItemAddChannelBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvCount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    public ItemAddChannelBinding(Object _bindingComponent, View _root
        , android.widget.TextView tvCount
        , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        super(_bindingComponent, _root, 0);
        this.tvCount = tvCount;
        this.tvTitle = tvTitle;
    }
}
