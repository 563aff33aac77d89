/*
 * Implements ViewBinding without any views; getRoot always returns null.
 */
package com.ralterix.radio.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemEmptyBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
