package playerlisteners;

import snow.player.PlayerClient;
import snow.player.lifecycle.PlayerViewModel;

/**
 * Stand-in for a listener of the snow.player library's PlayerViewModel: the library isn't served.
 * Restarts the progress from where a seek landed.
 */
public final class SeekListener implements PlayerClient.Listener {
    private final PlayerViewModel viewModel;

    public SeekListener(PlayerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged() {
        viewModel.syncPlayProgress();
    }
}
