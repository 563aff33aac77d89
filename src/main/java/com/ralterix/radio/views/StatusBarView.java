/*
 * Provides an empty FrameLayout whose top padding equals the status bar height, so its children
 * sit below the status bar. The height is read once in the constructor and does not change.
 */
package com.ralterix.radio.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;


@SuppressLint({"DiscouragedApi", "InternalInsetResource"})
public final class StatusBarView extends FrameLayout {
    public StatusBarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        int identifier;
        int dimensionPixelSize;
        if (isInEditMode()) {
            // In the layout editor a fixed 44dp is used; unit 1 is TypedValue.COMPLEX_UNIT_DIP.
            setPadding(0, (int) TypedValue.applyDimension(1, 44.0f, context.getResources().getDisplayMetrics()), 0, 0);
        } else {
            Resources system = Resources.getSystem();
            // Looks up the platform's status_bar_height dimension by name in the android package.
            identifier = system.getIdentifier("status_bar_height", "dimen",
                "android");
            dimensionPixelSize = Resources.getSystem().getDimensionPixelSize(identifier);
            // A negative size is clamped to 0, so the padding is never negative.
            if (dimensionPixelSize < 0) {
                dimensionPixelSize = 0;
            }

            setPadding(0, dimensionPixelSize, 0, 0);
        }
    }
}
