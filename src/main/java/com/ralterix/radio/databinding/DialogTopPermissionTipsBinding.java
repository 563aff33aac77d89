/*
 * Implements ViewBinding while holding no views, so getRoot returns null.
 */
package com.ralterix.radio.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogTopPermissionTipsBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }

}
