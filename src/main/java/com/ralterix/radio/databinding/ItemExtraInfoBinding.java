/*
 * A ViewBinding with no fields whose getRoot returns null.
 */
package com.ralterix.radio.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemExtraInfoBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
