/*
 * Abstract data binding base for the empty-state layout. It holds no view fields and passes
 * straight through to ViewDataBinding.
 */
package com.ralterix.radio.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutEmptyBinding extends ViewDataBinding {
    /**
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    public LayoutEmptyBinding(Object _bindingComponent, View _root,    int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
