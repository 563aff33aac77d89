package mapping;

import app.countdown.CountdownTimer;

import kotlin.jvm.functions.Function1;

import snow.player.PlaybackState;
import snow.player.lifecycle.PlayerViewModel;

/**
 * Maps a PlayerViewModel value for Transformations.map, by kind: 2 the playback state to whether
 * the screen should skip to the next track (only after a track failed to play: the service itself
 * moves on when a track ends), 3 the duration, 4 the play progress and 5 the sleep timer's
 * remaining time, each from seconds to "mm:ss".
 */
public final class PlayerStateMapper implements Function1 {
    public final PlayerViewModel viewModel;
    public final int kind;

    public PlayerStateMapper(PlayerViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 2) {
            // True only for ERROR; null and every other state give false.
            return value == PlaybackState.ERROR;
        }
        // Any kind other than 2 formats seconds, and null counts as 0; e.g. 75 gives "01:15". A
        // value that is not an Integer throws.
        return CountdownTimer.formatTime(value == null ? 0 : (Integer) value);
    }
}
