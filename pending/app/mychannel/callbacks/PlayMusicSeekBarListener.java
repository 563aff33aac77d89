package app.mychannel.callbacks;

import android.widget.SeekBar;

import app.countdown.CountdownTimer;

import com.ralterix.radio.ui.mychannel.PlayMusicActivity;

import snow.player.lifecycle.PlayerViewModel;

/**
 * While the user drags the thumb, N's subscription is stopped. On release, the player either seeks
 * to the chosen point or its state is shown again.
 */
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
        boolean connected = playerViewModel.P;
        if (connected && connected) {
            playerViewModel.N.cancelSubscription();
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        int defaultValue = PlayMusicActivity.defaultValue;
        PlayerViewModel playerViewModel = this.activity.getPlayerViewModel();
        boolean connected = playerViewModel.P;
        if (connected) {
            // While a.o() is true, the dragged position is not applied. Instead, either N is
            // restarted from a's current values or g is set from a.g().
            if (connected && playerViewModel.a.o()) {
                if (playerViewModel.a.p() && !playerViewModel.a.s()) {
                    CountdownTimer countdownTimer = playerViewModel.N;
                    int startProgress = playerViewModel.a.g();
                    long startTime = playerViewModel.a.h();
                    countdownTimer.start(startProgress, playerViewModel.a.k(), playerViewModel.a.n(), startTime);
                    return;
                }
                // Integer division truncates: an a.g() of 83500 stores 83.
                playerViewModel.g.setValue(Integer.valueOf(playerViewModel.a.g() / 1000));
                return;
            }
            // The seek bar counts in units of 1000 of the player position, so progress 83 seeks to
            // 83000.
            int progress = seekBar.getProgress() * 1000;
            boolean stillConnected = playerViewModel.P;
            // P is read again just before seeking. If it is false now, the release changes
            // nothing.
            if (stillConnected) {
                playerViewModel.N.cancelSubscription();
                playerViewModel.a.seekTo(progress);
            }
        }
    }
}
