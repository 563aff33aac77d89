package snow.player;

/**
 * Stand-in for the snow.player library's playback state: the library isn't served. Callers tell
 * the states apart by ordinal (1 is playing).
 */
public enum PlaybackState {
    NONE,
    PLAYING,
    PAUSED,
    STOPPED,
    ERROR
}
