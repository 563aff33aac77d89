/*
 * Local-music empty-state binding whose getRoot always returns null.
 */
package com.ralterix.radio.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class LayoutLocalMusicEmptyBinding implements ViewBinding {

    @Override
    public View getRoot() {
        return null;
    }
}
