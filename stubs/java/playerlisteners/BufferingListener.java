package playerlisteners;

import snow.player.PlayerClient;
import snow.player.lifecycle.PlayerViewModel;

/**
 * Stand-in for a listener of the snow.player library's PlayerViewModel: the library isn't served.
 * Shows how far the track has buffered.
 */
public final class BufferingListener implements PlayerClient.Listener {
    private final PlayerViewModel viewModel;

    public BufferingListener(PlayerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged() {
        PlayerClient client = viewModel.playerClient;
        viewModel.bufferedProgress.setValue(client.getBufferedProgress() / 1000);
    }
}
