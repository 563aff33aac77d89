// Stand-in for ShapeConstraintLayout of the allen ShapeView library, which no registry here serves: a plain constraint layout; no caller sets a shape, so it draws the background its layout gives.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ShapeConstraintLayout extends ConstraintLayout {
    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
