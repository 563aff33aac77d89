/*
 * Holds typed references to the four views of the teenage screen so callers reach them without
 * lookups; a subclass locates and casts the views, then this constructor stores each once in a
 * final field.
 */
package com.ralterix.radio.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

public abstract class ActivityTeenageBinding extends ViewDataBinding {

    public final ImageView backView;

    public final ShapeLinearLayout teenageLayout;

    public final TextView teenageTitle;

    public final TextView tipsView;

    public ActivityTeenageBinding(Object _bindingComponent, View _root,
                                  ImageView backView,
                                  ShapeLinearLayout teenageLayout,
                                  TextView teenageTitle,
                                  TextView tipsView
    ) {
        // Passing 0 means no local fields are observed, so no field listeners are set up.
        super(_bindingComponent, _root, 0);
        this.backView = backView;
        this.teenageLayout = teenageLayout;
        this.teenageTitle = teenageTitle;
        this.tipsView = tipsView;
    }

}
