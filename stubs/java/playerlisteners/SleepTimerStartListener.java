package playerlisteners;

import snow.player.PlayerClient;
import snow.player.lifecycle.PlayerViewModel;

/**
 * Stand-in for a listener of the snow.player library's PlayerViewModel: the library isn't served.
 * Shows a started sleep timer and counts its remaining time down.
 */
public final class SleepTimerStartListener implements PlayerClient.Listener {
    private final PlayerViewModel viewModel;

    public SleepTimerStartListener(PlayerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged() {
        PlayerClient client = viewModel.playerClient;
        if (client.isSleepTimerStarted()) {
            viewModel.sleepTimerStarted.setValue(true);
            viewModel.sleepTimerTime.setValue((int) (client.getSleepTimerTime() / 1000));
            viewModel.sleepTimerClock.start(0, (int) client.getSleepTimerTime(), 1.0F, client.getSleepTimerStartTime());
        }
    }
}
