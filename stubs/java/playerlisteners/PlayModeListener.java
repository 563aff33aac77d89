package playerlisteners;

import snow.player.PlayerClient;
import snow.player.lifecycle.PlayerViewModel;

/**
 * Stand-in for a listener of the snow.player library's PlayerViewModel: the library isn't served.
 * Shows the play mode.
 */
public final class PlayModeListener implements PlayerClient.Listener {
    private final PlayerViewModel viewModel;

    public PlayModeListener(PlayerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged() {
        PlayerClient client = viewModel.playerClient;
        viewModel.playMode.setValue(client.getPlayMode());
    }
}
