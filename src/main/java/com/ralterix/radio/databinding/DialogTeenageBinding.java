/*
 * Implements ViewBinding without holding any views; getRoot returns null.
 */
package com.ralterix.radio.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogTeenageBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }

}
