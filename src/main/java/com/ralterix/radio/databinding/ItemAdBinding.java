/*
 * Holds the single CardView reference of an ad item binding and registers zero observable local
 * fields with ViewDataBinding.
 */
package com.ralterix.radio.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ItemAdBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;

    public ItemAdBinding(Object _bindingComponent, View _root
        , androidx.cardview.widget.CardView cardView
    ) {
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
    }
}
