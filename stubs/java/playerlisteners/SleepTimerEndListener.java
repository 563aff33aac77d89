package playerlisteners;

import snow.player.PlayerClient;
import snow.player.lifecycle.PlayerViewModel;

/**
 * Stand-in for a listener of the snow.player library's PlayerViewModel: the library isn't served.
 * Shows the sleep timer as ended: stopped, nothing remaining.
 */
public final class SleepTimerEndListener implements PlayerClient.Listener {
    private final PlayerViewModel viewModel;

    public SleepTimerEndListener(PlayerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged() {
        PlayerClient client = viewModel.playerClient;
        if (!client.isSleepTimerStarted()) {
            viewModel.sleepTimerClock.cancelSubscription();
            viewModel.sleepTimerStarted.setValue(false);
            viewModel.sleepTimerRemaining.setValue(0);
        }
    }
}
