package values;

/**
 * Stand-in for a value holder of the recycler-view-divider library (com.fondesa), which no
 * registry here serves: one int, such as a divider's size in pixels or its colour.
 */
public final class IntProvider {
    public final int value;

    public IntProvider(int value) {
        this.value = value;
    }
}
