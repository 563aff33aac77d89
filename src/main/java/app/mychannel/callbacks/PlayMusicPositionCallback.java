/*
 * Reads the item that is playing now from the player view model's LiveData. It pairs the item's
 * numeric ID with the chosen channel in a JalleRaEntity and passes that to ConfigStore.launch in
 * PlayMusicViewModel's scope. The view model comes from the activity's lazyViewModel.
 */
package app.mychannel.callbacks;

import androidx.lifecycle.ViewModelKt;

import app.mychannel.task.ProgressUpdateTask;
import app.radio.channel.TimeListener;
import app.utils.system.ConfigStore;

import com.ralterix.radio.ui.mychannel.PlayMusicActivity;
import com.ralterix.radio.ui.mychannel.viewmodel.PlayMusicViewModel;

import music.entity.JalleRaEntity;

import snow.player.audio.MusicItem;

/**
 * Called with the channel the user picked. It adds the current music item to that channel with
 * ProgressUpdateTask.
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
        // getValue is null when nothing is playing, and then the pick is ignored.
        MusicItem musicItem = (MusicItem) playMusicActivity.getPlayerViewModel().getPlayingMusicItem().getValue();
        if (musicItem != null) {
            PlayMusicViewModel playMusicViewModel = (PlayMusicViewModel) playMusicActivity.lazyViewModel.getValue();
            // musicId is a string, so a non-numeric ID makes Long.parseLong throw
            // NumberFormatException here.
            JalleRaEntity jalleRaEntity = new JalleRaEntity(Long.parseLong(musicItem.musicId), channelId);
            // The task receives the activity along with the entity, so it runs against that
            // activity instance.
            ConfigStore.launch(ViewModelKt.getViewModelScope(playMusicViewModel), null, 0, new ProgressUpdateTask(jalleRaEntity, playMusicActivity), 3);
        }
    }
}
