package app.mychannel.callbacks;

import androidx.lifecycle.ViewModelKt;

import app.mychannel.task.SeekAction;
import app.mychannel.task.SeekTask;
import app.radio.channel.TimeListener;
import app.utils.system.ConfigStore;

import com.ralterix.radio.ui.mychannel.PlayMusicActivity;
import com.ralterix.radio.ui.mychannel.viewmodel.PlayMusicViewModel;

import snow.player.audio.MusicItem;

/**
 * Called with the channel the user picked. It starts SeekTask for the current music item, with a
 * SeekAction that carries that channel id.
 */
public final class PlayMusicPositionCallback implements TimeListener {
    public final PlayMusicActivity activity;

    public PlayMusicPositionCallback(PlayMusicActivity playMusicActivity) {
        this.activity = playMusicActivity;
    }

    @Override // app.radio.channel.TimeListener
    public final void onTime(long channelId) {
        int defaultValue = PlayMusicActivity.defaultValue;
        PlayMusicActivity playMusicActivity = this.activity;
        MusicItem musicItem = (MusicItem) playMusicActivity.getPlayerViewModel().getPlayingMusicItem().getValue();
        // When the current item is null, nothing is launched and the choice is dropped silently.
        if (musicItem != null) {
            PlayMusicViewModel playMusicViewModel = (PlayMusicViewModel) playMusicActivity.lazyViewModel.getValue();
            SeekAction seekAction = new SeekAction(playMusicViewModel, musicItem, channelId, playMusicActivity);
            // The task runs in PlayMusicViewModel's scope, the same view model the SeekAction
            // uses.
            ConfigStore.launch(ViewModelKt.getViewModelScope(playMusicViewModel), null, 0, new SeekTask(musicItem, seekAction, null), 3);
        }
    }
}
