package snow.player.playlist;

/**
 * Stand-in for the snow.player library's playlist callback: the library isn't served. Receives the
 * playlist that the player service holds.
 */
public interface PlaylistCallback {
    void onPlaylist(Playlist playlist);
}
