package app.callback;

import app.countdown.TimeCallback;

import snow.player.lifecycle.PlayerViewModel;

/**
 * Writes a CountdownTimer's ticks into the player view model: kind 0 the play progress, kind 1 the
 * sleep timer's remaining time.
 */
public final class CountdownCallbackHolder implements TimeCallback {
    public final PlayerViewModel viewModel;
    public final int kind;

    public CountdownCallbackHolder(PlayerViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void onTick(int seconds) {
        // Any kind other than 0 goes to the sleep timer, not just 1.
        if (kind == 0) {
            viewModel.playProgress.setValue(seconds);
        } else {
            viewModel.sleepTimerRemaining.setValue(seconds);
        }
    }
}
