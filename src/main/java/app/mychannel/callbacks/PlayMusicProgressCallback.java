/*
 * Behaves like PlayMusicPositionCallback but as a TimeUpdateListener. It builds a JalleRaEntity
 * from the playing item's ID and the chosen channel, then launches a ProgressUpdateTask on
 * PlayMusicViewModel's scope. It does nothing when no item is playing.
 */
package app.mychannel.callbacks;

import androidx.lifecycle.ViewModelKt;

import app.mychannel.task.ProgressUpdateTask;
import app.radio.channel.TimeUpdateListener;
import app.utils.system.ConfigStore;

import com.ralterix.radio.ui.mychannel.PlayMusicActivity;
import com.ralterix.radio.ui.mychannel.viewmodel.PlayMusicViewModel;

import music.entity.JalleRaEntity;

import snow.player.audio.MusicItem;

public final class PlayMusicProgressCallback implements TimeUpdateListener {
    public final PlayMusicActivity activity;

    public PlayMusicProgressCallback(PlayMusicActivity playMusicActivity) {
        this.activity = playMusicActivity;
    }

    @Override // app.radio.channel.TimeUpdateListener
    public final void onTimeUpdate(long channelId) {
        int defaultValue = PlayMusicActivity.defaultValue;
        PlayMusicActivity playMusicActivity = this.activity;
        // Read at the moment of the pick, so the current track is used, not the one playing when
        // this callback was made.
        MusicItem musicItem = (MusicItem) playMusicActivity.getPlayerViewModel().getPlayingMusicItem().getValue();
        if (musicItem != null) {
            String musicId = musicItem.musicId;
            // Long.parseLong throws NumberFormatException for a non-numeric musicId, before any
            // task is launched.
            long numericMusicId = Long.parseLong(musicId);
            JalleRaEntity jalleRaEntity = new JalleRaEntity(numericMusicId, channelId);
            PlayMusicViewModel playMusicViewModel = (PlayMusicViewModel) playMusicActivity.lazyViewModel.getValue();
            ConfigStore.launch(ViewModelKt.getViewModelScope(playMusicViewModel), null, 0, new ProgressUpdateTask(jalleRaEntity, playMusicActivity), 3);
        }
    }
}
