package snow.player;

/**
 * Stand-in for the snow.player library's play mode: the library isn't served. It decides what
 * plays when a track ends (the play screen shows ordinal 0 as sort, 1 as single, 2 as random).
 */
public enum PlayMode {
    SEQUENTIAL,
    SINGLE,
    RANDOM
}
