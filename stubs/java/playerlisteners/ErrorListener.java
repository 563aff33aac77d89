package playerlisteners;

import snow.player.PlayerClient;
import snow.player.lifecycle.PlayerViewModel;

/**
 * Stand-in for a listener of the snow.player library's PlayerViewModel: the library isn't served.
 * Shows the message of the last playback error (empty when there is none).
 */
public final class ErrorListener implements PlayerClient.Listener {
    private final PlayerViewModel viewModel;

    public ErrorListener(PlayerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged() {
        PlayerClient client = viewModel.playerClient;
        viewModel.errorMessage.setValue(client.getErrorMessage());
    }
}
