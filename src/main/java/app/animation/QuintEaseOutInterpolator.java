/*
 * Eases out by 1 + (t − 1)^5, so 0 maps to 0, 0.5 to 0.96875 and 1 to 1.
 */
package app.animation;

import android.view.animation.Interpolator;

public final class QuintEaseOutInterpolator implements Interpolator {
    @Override
    public float getInterpolation(final float input) {
        float t = input - 1.0F;
        return t * t * t * t * t + 1;
    }
}
