/*
 * Creates one shared quintic ease-out interpolator when the class is initialized and exposes it as
 * a constant.
 */
package app.animation;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public abstract class Interpolators {
    /**
     * One object serves every caller because QuintEaseOutInterpolator has no fields, so animations
     * running at the same time cannot disturb each other.
     */
    public static final QuintEaseOutInterpolator QUINT_EASE_OUT;

    static {
        new LinearInterpolator();
        new FastOutSlowInInterpolator();
        new FastOutLinearInInterpolator();
        new LinearOutSlowInInterpolator();
        new DecelerateInterpolator();
        new AccelerateInterpolator();
        new AccelerateDecelerateInterpolator();
        QUINT_EASE_OUT = new QuintEaseOutInterpolator();
    }
}
