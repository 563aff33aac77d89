/*
 * Detects the soft keyboard from global layout passes of a root view and moves a tip view through
 * AdItemHolder.updateTipPosition. keyboardShown is the only state kept between passes.
 */
package app.util;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public boolean keyboardShown;
    public final View rootView;
    public final TextView tipView;
    public final Rect visibleFrame;

    public KeyboardVisibilityListener(TextView textView, View view) {
        this.rootView = view;
        this.tipView = textView;
        this.visibleFrame = new Rect();
    }

    @Override
    public final void onGlobalLayout() {
        this.rootView.getWindowVisibleDisplayFrame(this.visibleFrame);
        int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        // This is the gap between the display bottom and the visible frame's bottom. For example,
        // a 2000 px screen with the frame ending at 1200 gives 800.
        int keyboardHeight = screenHeight - this.visibleFrame.bottom;
        TextView tipView = this.tipView;
        
        // Anything over 15% of the screen counts as an open keyboard (800 > 300 here). The flag
        // limits the shown update to once per opening, while the hidden update runs on every pass.
        if (keyboardHeight > screenHeight * 0.15) {
            // Keyboard is visible
            if (!keyboardShown) {
                keyboardShown = true;
                Intrinsics.checkNotNullExpressionValue(tipView, "$tvTip");
                AdItemHolder.updateTipPosition(true, tipView, keyboardHeight);
            }
        } else {
            // Keyboard is hidden
            keyboardShown = false;
            Intrinsics.checkNotNullExpressionValue(tipView, "$tvTip");
            AdItemHolder.updateTipPosition(false, tipView, keyboardHeight);
        }
    }
}
