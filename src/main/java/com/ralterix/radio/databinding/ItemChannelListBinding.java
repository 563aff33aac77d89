/*
 * Abstract binding for a channel list row that holds three AppCompatTextView references for
 * description, name and number. Subclasses supply the views, and ViewDataBinding is given zero
 * observable local fields.
 */
package com.ralterix.radio.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ItemChannelListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDesc;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNum;

    public ItemChannelListBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatTextView tvDesc
        , androidx.appcompat.widget.AppCompatTextView tvName
        , androidx.appcompat.widget.AppCompatTextView tvNum
    ) {
        super(_bindingComponent, _root, 0);
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvNum = tvNum;
    }
}
