/*
 * Abstract binding with no view fields whose constructor forwards the caller's observable local
 * field count to ViewDataBinding unchanged.
 */
package com.ralterix.radio.databinding;

import android.view.View;

public abstract class ItemLocalLayoutBinding extends androidx.databinding.ViewDataBinding {
    public ItemLocalLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
