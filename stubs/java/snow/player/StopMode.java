package snow.player;

/**
 * Stand-in for the snow.player library's sleep-timer stop mode: the library isn't served. The
 * callers only ask to pause when the timer runs out.
 */
public enum StopMode {
    PAUSE
}
