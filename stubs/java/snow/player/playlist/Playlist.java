package snow.player.playlist;

import java.util.ArrayList;
import java.util.List;

import snow.player.audio.MusicItem;

/**
 * Stand-in for the snow.player library's Playlist: the library isn't served. The items play in
 * this order.
 */
public final class Playlist {
    public final List<MusicItem> items;

    public Playlist(List<MusicItem> items) {
        this.items = new ArrayList<>(items);
    }
}
