// Stand-in for ShapeTextView of the allen ShapeView library, which no registry here serves: a plain text view; no caller sets a shape, so it draws the background its layout gives.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ShapeTextView extends AppCompatTextView {
    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
