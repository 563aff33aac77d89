package playerlisteners;

import snow.player.PlayerClient;
import snow.player.lifecycle.PlayerViewModel;

/**
 * Stand-in for a listener of the snow.player library's PlayerViewModel: the library isn't served.
 * Shows the playback state and runs or stops the progress clock with it.
 */
public final class PlaybackListener implements PlayerClient.Listener {
    private final PlayerViewModel viewModel;

    public PlaybackListener(PlayerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged() {
        PlayerClient client = viewModel.playerClient;
        viewModel.playbackState.setValue(client.getPlaybackState());
        viewModel.playingNoStalled.setValue(client.isPlaying() && !client.isStalled());
        viewModel.syncPlayProgress();
    }
}
