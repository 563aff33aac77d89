// Stand-in for ShapeFrameLayout of the allen ShapeView library, which no registry here serves: a plain frame layout; no caller sets a shape, so it draws the background its layout gives.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShapeFrameLayout extends FrameLayout {
    public ShapeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
