/*
 * Provides a RecyclerView that grows with its content until it reaches an optional maximum height,
 * read from XML or set in code. A maxHeight of 0 or less means no cap.
 */
package com.ralterix.radio.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


import com.whxm.freemobilephoneradio.R;

public final class MaxHeightRecyclerView extends RecyclerView {
    public int maxHeight;

    public MaxHeightRecyclerView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MIN_VALUE is MeasureSpec.AT_MOST; with maxHeight 600 the list takes its content
        // height up to 600px, and the parent's height spec is not used.
        super.onMeasure(widthMeasureSpec, this.maxHeight > 0 ? View.MeasureSpec.makeMeasureSpec(this.maxHeight, Integer.MIN_VALUE) : heightMeasureSpec);
    }

    public final void setMaxHeight(int i) {
        this.maxHeight = i;
        // A new cap takes effect on the next measure pass, which this requests.
        requestLayout();
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.MaxHeightRecyclerView);
            // Index 0 is the first attribute of the MaxHeightRecyclerView styleable; when it is
            // absent the default is 0, meaning no cap.
            this.maxHeight = obtainStyledAttributes.getDimensionPixelSize(0, 0);
            // The TypedArray must be recycled once the value is read, so it is released straight
            // after reading.
            obtainStyledAttributes.recycle();
        }
    }
}
