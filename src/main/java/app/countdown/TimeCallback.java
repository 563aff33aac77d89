package app.countdown;

/**
 * Receives each value that CountdownTimer reports, in whole seconds.
 */
public interface TimeCallback {
    void onTick(int seconds);
}
