/*
 * Meets the ViewBinding interface while holding no views; getRoot returns null.
 */
package com.ralterix.radio.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogContactBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return null;
    }
}
