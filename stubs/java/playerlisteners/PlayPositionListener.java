package playerlisteners;

import snow.player.PlayerClient;
import snow.player.lifecycle.PlayerViewModel;

/**
 * Stand-in for a listener of the snow.player library's PlayerViewModel: the library isn't served.
 * Shows the playing position in the playlist.
 */
public final class PlayPositionListener implements PlayerClient.Listener {
    private final PlayerViewModel viewModel;

    public PlayPositionListener(PlayerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged() {
        PlayerClient client = viewModel.playerClient;
        viewModel.playPosition.setValue(client.getPlayPosition());
    }
}
