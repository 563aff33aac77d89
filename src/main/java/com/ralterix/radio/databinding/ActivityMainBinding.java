/*
 * Declares the main screen's binding, which exposes the tab LinearLayout and the ViewPager2 from
 * its layout.
 */
package com.ralterix.radio.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mustTabLl;

  @NonNull
  public final ViewPager2 mustViewPager;

  /**
   * The 0 passed up is the number of observable local fields, so nothing is watched for changes.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root,
      LinearLayout mustTabLl, ViewPager2 mustViewPager) {
    super(_bindingComponent, _root, 0);
    this.mustTabLl = mustTabLl;
    this.mustViewPager = mustViewPager;
  }
}
