/*
 * Connects the player screen's seek bar to the player view model. Starting a drag stops the
 * progress clock. Releasing either seeks to the bar's position or, when the player forbids
 * seeking, restores the real progress. Nothing is done unless the view model is initialized.
 */
package app.mychannel.callbacks;

import android.widget.SeekBar;

import app.countdown.CountdownTimer;

import com.ralterix.radio.ui.mychannel.PlayMusicActivity;

import snow.player.lifecycle.PlayerViewModel;

public final class PlayMusicSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final PlayMusicActivity activity;

    public PlayMusicSeekBarListener(PlayMusicActivity playMusicActivity) {
        this.activity = playMusicActivity;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        int defaultValue = PlayMusicActivity.defaultValue;
        PlayerViewModel playerViewModel = this.activity.getPlayerViewModel();
        boolean connected = playerViewModel.initialized;
        if (connected) {
            // Stops the progress clock for the drag; onStopTrackingTouch later either restarts it
            // or seeks.
            playerViewModel.progressClock.cancelSubscription();
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        int defaultValue = PlayMusicActivity.defaultValue;
        PlayerViewModel playerViewModel = this.activity.getPlayerViewModel();
        boolean connected = playerViewModel.initialized;
        if (connected) {
            // When seeking is forbidden, the drag is undone. A playing player that is not stalled
            // restarts the clock from the client's last progress, its update time, the item
            // duration and the speed.
            if (connected && playerViewModel.playerClient.isSeekForbidden()) {
                if (playerViewModel.playerClient.isPlaying() && !playerViewModel.playerClient.isStalled()) {
                    CountdownTimer countdownTimer = playerViewModel.progressClock;
                    int startProgress = playerViewModel.playerClient.getPlayProgress();
                    long startTime = playerViewModel.playerClient.getPlayProgressUpdateTime();
                    countdownTimer.start(startProgress, playerViewModel.playerClient.getPlayingMusicItemDuration(), playerViewModel.playerClient.getSpeed(), startTime);
                    return;
                }
                // Otherwise the shown progress is reset to the client's position in whole seconds,
                // for example 65400 becomes 65.
                playerViewModel.playProgress.setValue(Integer.valueOf(playerViewModel.playerClient.getPlayProgress() / 1000));
                return;
            }
            // The bar counts seconds and the client milliseconds, so a bar at 42 seeks to 42000.
            int progress = seekBar.getProgress() * 1000;
            boolean stillConnected = playerViewModel.initialized;
            if (stillConnected) {
                // The clock subscription is cancelled again before seekTo.
                playerViewModel.progressClock.cancelSubscription();
                playerViewModel.playerClient.seekTo(progress);
            }
        }
    }
}
