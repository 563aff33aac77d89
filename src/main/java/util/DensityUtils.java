package util;

import android.content.res.Resources;

/**
 * Screen-density conversions.
 */
public final class DensityUtils {
    /**
     * Converts dp to whole pixels for the screen's density, rounding to the nearest pixel.
     */
    public static int dpToPx(int dp) {
        // Uses the system density, not an app context; e.g. 10 dp at density 2.75 is 27.5, which
        // rounds to 28 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
