// Stand-in for ShapeLinearLayout of the allen ShapeView library, which no registry here serves: a plain linear layout; no caller sets a shape, so it draws the background its layout gives.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ShapeLinearLayout extends LinearLayout {
    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
