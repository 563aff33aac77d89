package playerlisteners;

import snow.player.PlayerClient;
import snow.player.lifecycle.PlayerViewModel;

/**
 * Stand-in for a listener of the snow.player library's PlayerViewModel: the library isn't served.
 * Shows whether the track is preparing or prepared, and the duration that preparing found.
 */
public final class PrepareStateListener implements PlayerClient.Listener {
    private final PlayerViewModel viewModel;

    public PrepareStateListener(PlayerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged() {
        PlayerClient client = viewModel.playerClient;
        viewModel.preparing.setValue(client.isPreparing());
        viewModel.prepared.setValue(client.isPrepared());
        viewModel.duration.setValue(client.getPlayingMusicItemDuration() / 1000);
    }
}
