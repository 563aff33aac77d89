package playerlisteners;

import snow.player.PlayerClient;
import snow.player.lifecycle.PlayerViewModel;

/**
 * Stand-in for a listener of the snow.player library's PlayerViewModel: the library isn't served.
 * Shows whether the client is bound to the player service.
 */
public final class ConnectionListener implements PlayerClient.OnConnectionChangeListener {
    private final PlayerViewModel viewModel;

    public ConnectionListener(PlayerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onConnectionChanged(boolean connected) {
        viewModel.connected.setValue(connected);
    }
}
