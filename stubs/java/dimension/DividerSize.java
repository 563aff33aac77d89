package dimension;

/**
 * Stand-in for a size of the recycler-view-divider library (com.fondesa), which no registry here
 * serves: a length in pixels.
 */
public final class DividerSize {
    public final int pixels;

    public DividerSize(int pixels) {
        this.pixels = pixels;
    }
}
