package snow.player.audio;

/**
 * Stand-in for the snow.player library's MusicItem: the library isn't served. One playlist entry;
 * uri is what MediaPlayer plays, duration is in seconds.
 */
public final class MusicItem {
    public String musicId = "";
    public String title = "";
    public String artist = "";
    public String album = "";
    public String uri = "";
    public String iconUri = "";
    public int duration;
}
