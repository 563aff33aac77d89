/*
 * Once its view is attached, sets a window to draw into the short-edge display cutout area, but
 * only if the device reports a cutout. kind is stored, yet every value takes the same branch.
 */
package app.util;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class CutoutAttachListener implements View.OnAttachStateChangeListener {
    public final int kind;
    public final Window window;

    public CutoutAttachListener(Window window, int kind) {
        this.kind = kind;
        this.window = window;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (this.kind) {
            case 0:
            default:
                // Removing the listener first means the check runs on the first attach only, even
                // when no cutout is found.
                view.removeOnAttachStateChangeListener(this);
                Window window = this.window;
                // Only adjust the window layout when the display has a cutout
                if (view.getRootWindowInsets() != null && view.getRootWindowInsets().getDisplayCutout() != null) {
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    // SHORT_EDGES lets content extend into a cutout on the short sides of the
                    // screen.
                    attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                    window.setAttributes(attributes);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
