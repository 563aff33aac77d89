/*
 * Keeps the timed-off screen's back image, list and top bar as final fields, filled once by the
 * subclass constructor after it has located and cast the views.
 */
package com.ralterix.radio.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityTimedOffBinding extends ViewDataBinding {

    public final ImageView backView;


    public final RecyclerView recyclerView;


    public final RelativeLayout topLayout;

    public ActivityTimedOffBinding(Object _bindingComponent, View _root,
                                   ImageView backView,
                                   RecyclerView recyclerView,
                                   RelativeLayout topLayout
    ) {
        // Zero observed local fields: this binding never registers change listeners.
        super(_bindingComponent, _root, 0);
        this.backView = backView;
        this.recyclerView = recyclerView;
        this.topLayout = topLayout;
    }

}
