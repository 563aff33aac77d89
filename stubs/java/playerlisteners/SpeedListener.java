package playerlisteners;

import snow.player.PlayerClient;
import snow.player.lifecycle.PlayerViewModel;

/**
 * Stand-in for a listener of the snow.player library's PlayerViewModel: the library isn't served.
 * Shows the playback speed.
 */
public final class SpeedListener implements PlayerClient.Listener {
    private final PlayerViewModel viewModel;

    public SpeedListener(PlayerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged() {
        PlayerClient client = viewModel.playerClient;
        viewModel.speed.setValue(client.getSpeed());
    }
}
