/*
 * Static helpers that classify views by scroll behaviour, plus a damping value. Views of type a_2
 * are rejected first by both checks. isScrollContainer widens isScrollableContent with ViewPager
 * and nested-scrolling parents.
 */
package ui.scroll;

import a1.b;

import android.content.res.Resources;
import android.view.View;
import android.view.animation.Interpolator;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingParent;
import androidx.core.view.ScrollingView;
import androidx.viewpager.widget.ViewPager;

import c7.a_2;

public abstract class ScrollInterpolator implements Interpolator {
    /**
     * Read once when the class loads, from the system resources rather than any context.
     */
    public static final float density = Resources.getSystem().getDisplayMetrics().density;

    static {
        // The class initializer calls dampingFactor twice and discards both results.
        dampingFactor();
        dampingFactor();
    }

    public static boolean isScrollContainer(View child) {
        // This test comes first, so an a_2 is rejected even if it also matches a type below.
        if (child instanceof a_2) {
            return false;
        }
        return isScrollableContent(child) || (child instanceof ViewPager) || (child instanceof NestedScrollingParent);
    }

    public static boolean isScrollableContent(View child) {
        if (child instanceof a_2) {
            return false;
        }
        return (child instanceof AbsListView) || (child instanceof ScrollView) || (child instanceof ScrollingView) || (child instanceof WebView) || (child instanceof NestedScrollingChild);
    }

    public static float dampingFactor() {
        return b.d(1.0f, (float) Math.exp(-7.0f), 0.63212055f, 0.36787945f);
    }
}
