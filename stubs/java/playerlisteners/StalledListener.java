package playerlisteners;

import snow.player.PlayerClient;
import snow.player.lifecycle.PlayerViewModel;

/**
 * Stand-in for a listener of the snow.player library's PlayerViewModel: the library isn't served.
 * Shows whether playback is stalled (preparing or buffering); the progress clock stops meanwhile.
 */
public final class StalledListener implements PlayerClient.Listener {
    private final PlayerViewModel viewModel;

    public StalledListener(PlayerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged() {
        PlayerClient client = viewModel.playerClient;
        viewModel.stalled.setValue(client.isStalled());
        viewModel.playingNoStalled.setValue(client.isPlaying() && !client.isStalled());
        viewModel.syncPlayProgress();
    }
}
