/*
 * Base binding for the timed-off option row. It keeps the check image and title text views as
 * non-null public fields for callers to read and set.
 */
package com.ralterix.radio.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTimedOffBinding extends ViewDataBinding {

    // Views
    @NonNull
    public final ImageView checkImage;
    @NonNull
    public final TextView titleText;

    // Constructor
    public ItemTimedOffBinding(Object _bindingComponent, View _root, ImageView checkImage, TextView titleText){
        // The count of 0 means this layout observes no observable fields.
        super(_bindingComponent, _root, 0);

        // Initialize views
        this.checkImage = checkImage;
        this.titleText = titleText;
    }
}
