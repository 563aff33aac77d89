/*
 * Serves as the click handler for the bottom bar's controls, with mode choosing the action. Two
 * modes send a play/pause or skip command to the player client, and the other mode opens
 * PlayMusicActivity.
 */
package app.mychannel.callbacks;

import android.content.Intent;
import android.view.View;

import com.ralterix.radio.ui.mychannel.BottomBarFragment;
import com.ralterix.radio.ui.mychannel.PlayMusicActivity;

import snow.player.lifecycle.PlayerViewModel;

public final class PlaybackControlListener implements View.OnClickListener {
    // 0: play/pause, 1: skip to next, otherwise open the player screen
    public final int mode;
    public final BottomBarFragment fragment;

    public PlaybackControlListener(BottomBarFragment bottomBarFragment, int mode) {
        this.mode = mode;
        this.fragment = bottomBarFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        BottomBarFragment bottomBarFragment = this.fragment;
        switch (mode) {
            case 0:
                int defaultValue = BottomBarFragment.defaultValue;
                PlayerViewModel playerViewModel = bottomBarFragment.getPlayerViewModel();
                // Player commands are dropped while the view model is not initialized, so the tap
                // does nothing.
                if (playerViewModel.initialized) {
                    playerViewModel.playerClient.playPause();
                }
                return;
            case 1:
                int defaultValue2 = BottomBarFragment.defaultValue;
                PlayerViewModel playerViewModel2 = bottomBarFragment.getPlayerViewModel();
                if (playerViewModel2.initialized) {
                    // Same guard as play/pause: skipping is only attempted once the view model is
                    // initialized.
                    playerViewModel2.playerClient.skipToNext();
                }
                return;
            default:
                // Opening the player screen does not check the player state.
                bottomBarFragment.startActivity(new Intent(bottomBarFragment.getActivity(), PlayMusicActivity.class));
                return;
        }
    }
}
