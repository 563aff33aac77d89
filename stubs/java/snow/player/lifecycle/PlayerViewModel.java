package snow.player.lifecycle;

import android.os.SystemClock;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.countdown.CountdownTimer;
import playerlisteners.BufferingListener;
import playerlisteners.ConnectionListener;
import playerlisteners.ErrorListener;
import playerlisteners.MetadataListener;
import playerlisteners.PlayModeListener;
import playerlisteners.PlayPositionListener;
import playerlisteners.PlaybackListener;
import playerlisteners.PrepareStateListener;
import playerlisteners.SeekListener;
import playerlisteners.SleepTimerEndListener;
import playerlisteners.SleepTimerStartListener;
import playerlisteners.SpeedListener;
import playerlisteners.StalledListener;
import snow.player.PlayMode;
import snow.player.PlaybackState;
import snow.player.PlayerClient;
import snow.player.StopMode;
import snow.player.audio.MusicItem;

/**
 * Stand-in for the snow.player library's PlayerViewModel: the library isn't served. Holds the
 * player state as LiveData for a screen; DeviceUtils.initPlayerViewModel fills it and registers
 * its listeners (package playerlisteners) with the PlayerClient. Times are in seconds.
 */
public class PlayerViewModel extends ViewModel {
    public boolean initialized;
    public boolean cleared;
    public boolean disconnectOnCleared;
    public PlayerClient playerClient;
    public String unknownTitle;
    public String unknownArtist;
    public String unknownAlbum;
    public MutableLiveData<String> title;
    public MutableLiveData<String> artist;
    public MutableLiveData<String> album;
    public MutableLiveData<String> iconUri;
    public MutableLiveData<Integer> duration;
    public MutableLiveData<Integer> playProgress;
    public MutableLiveData<Integer> bufferedProgress;
    public MutableLiveData<Boolean> sleepTimerStarted;
    public MutableLiveData<Integer> sleepTimerTime;
    public MutableLiveData<Integer> sleepTimerRemaining;
    public MutableLiveData<Boolean> prepared;
    public MutableLiveData<Integer> playPosition;
    public MutableLiveData<PlayMode> playMode;
    public MutableLiveData<Float> speed;
    public MutableLiveData<PlaybackState> playbackState;
    public MutableLiveData<Boolean> stalled;
    public MutableLiveData<Boolean> connected;
    public MutableLiveData<Boolean> preparing;
    public MutableLiveData<String> errorMessage;
    public MutableLiveData<MusicItem> playingMusicItem;
    public MutableLiveData<Boolean> playingNoStalled;
    public PrepareStateListener prepareStateListener;
    public PlaybackListener playbackListener;
    public StalledListener stalledListener;
    public PlayPositionListener playPositionListener;
    public MetadataListener metadataListener;
    public ErrorListener errorListener;
    public BufferingListener bufferingListener;
    public SeekListener seekListener;
    public SpeedListener speedListener;
    public PlayModeListener playModeListener;
    public SleepTimerEndListener sleepTimerEndListener;
    public ConnectionListener connectionListener;
    public SleepTimerStartListener sleepTimerStartListener;
    /** Counts playProgress up while playing. */
    public CountdownTimer progressClock;
    /** Counts sleepTimerRemaining down while the sleep timer runs. */
    public CountdownTimer sleepTimerClock;

    private void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("PlayerViewModel not initialized yet.");
        }
    }

    public LiveData<MusicItem> getPlayingMusicItem() {
        checkInitialized();
        return playingMusicItem;
    }

    public void startSleepTimer(long time, StopMode stopMode) {
        checkInitialized();
        playerClient.startSleepTimer(time, stopMode);
    }

    public void cancelSleepTimer() {
        checkInitialized();
        playerClient.cancelSleepTimer();
    }

    /** The progress now, counting the time played since the client read it. */
    public int playProgressSeconds() {
        long progress = playerClient.getPlayProgress();
        if (playerClient.isPlaying() && !playerClient.isStalled()) {
            progress += (long) ((SystemClock.elapsedRealtime() - playerClient.getPlayProgressUpdateTime()) * playerClient.getSpeed());
        }
        return (int) (progress / 1000);
    }

    /** Runs progressClock while the player plays, else shows the progress that it stopped at. */
    public void syncPlayProgress() {
        PlayerClient client = playerClient;
        if (client.isPlaying() && !client.isStalled()) {
            progressClock.start(client.getPlayProgress(), client.getPlayingMusicItemDuration(), client.getSpeed(),
                    client.getPlayProgressUpdateTime());
        } else {
            progressClock.cancelSubscription();
            playProgress.setValue(client.getPlayProgress() / 1000);
        }
    }

    @Override
    protected void onCleared() {
        cleared = true;
        if (initialized) {
            progressClock.cancelSubscription();
            sleepTimerClock.cancelSubscription();
            if (disconnectOnCleared) {
                playerClient.disconnect();
            }
        }
    }
}
