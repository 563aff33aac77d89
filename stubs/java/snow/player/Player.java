package snow.player;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Random;

import snow.player.audio.MusicItem;
import snow.player.playlist.Playlist;

/**
 * Stand-in for the snow.player library's player: the library isn't served. Plays the playlist
 * through android.media.MediaPlayer, picks the next track by the play mode, runs the sleep timer,
 * and tells the service's clients what changed. All calls come on the main thread.
 */
public final class Player implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnSeekCompleteListener {
    private final PlayerService service;
    private final Random random = new Random();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable sleepTimeout = this::onSleepTimeout;
    private MediaPlayer mediaPlayer;
    Playlist playlist = new Playlist(new ArrayList<>());
    int position;
    MusicItem playingMusicItem;
    PlaybackState playbackState = PlaybackState.NONE;
    PlayMode playMode = PlayMode.SEQUENTIAL;
    /**
     * Fixed at 1.0 in this stub, and nothing here can change it, unlike the snow.player library,
     * whose PlayerClient can set the playback speed.
     */
    final float speed = 1.0F;
    // Milliseconds, with the elapsedRealtime at which playProgress was read.
    int playProgress;
    long playProgressUpdateTime;
    int duration;
    int bufferedProgress;
    boolean preparing;
    boolean prepared;
    boolean buffering;
    String errorMessage = "";
    boolean sleepTimerStarted;
    long sleepTimerTime;
    long sleepTimerStartTime;
    StopMode stopMode = StopMode.PAUSE;

    /** service is null for the idle player that a disconnected client reads. */
    Player(PlayerService service) {
        this.service = service;
    }

    public boolean isPlaying() {
        return playbackState == PlaybackState.PLAYING;
    }

    boolean isStalled() {
        return preparing || buffering;
    }

    public void playPause() {
        if (isPlaying()) {
            pause();
        } else {
            play();
        }
    }

    /** A tap on the playing position toggles it; another position starts playing there. */
    public void playPause(int position) {
        if (position == this.position && playingMusicItem != null) {
            playPause();
        } else if (position >= 0 && position < playlist.items.size()) {
            playAt(position, true);
        }
    }

    public void skipToNext() {
        int size = playlist.items.size();
        if (size > 0) {
            playAt(playMode == PlayMode.RANDOM ? random.nextInt(size) : (position + 1) % size, true);
        }
    }

    public void skipToPrevious() {
        int size = playlist.items.size();
        if (size > 0) {
            playAt(playMode == PlayMode.RANDOM ? random.nextInt(size) : (position - 1 + size) % size, true);
        }
    }

    void play() {
        if (playingMusicItem == null || isPlaying()) {
            return;
        }
        playbackState = PlaybackState.PLAYING;
        if (prepared) {
            mediaPlayer.start();
        } else if (!preparing) {
            prepare();
        }
        updateProgress();
        notifyClients(Event.PLAYBACK_STATE);
    }

    void pause() {
        if (!isPlaying()) {
            return;
        }
        if (prepared) {
            mediaPlayer.pause();
        }
        playbackState = PlaybackState.PAUSED;
        updateProgress();
        notifyClients(Event.PLAYBACK_STATE);
    }

    void seekTo(int progress) {
        if (!isSeekForbidden()) {
            mediaPlayer.seekTo(progress);
        }
    }

    /** A live stream has no duration, so it can't seek. */
    boolean isSeekForbidden() {
        return !prepared || mediaPlayer.getDuration() <= 0;
    }

    void setPlaylist(Playlist playlist, int position, boolean play) {
        this.playlist = playlist;
        if (playlist.items.isEmpty()) {
            release();
            playingMusicItem = null;
            playbackState = PlaybackState.NONE;
            notifyClients(Event.PLAYING_ITEM, Event.PLAY_POSITION, Event.PLAYBACK_STATE);
        } else {
            playAt(Math.max(0, Math.min(position, playlist.items.size() - 1)), play);
        }
    }

    void setPlayMode(PlayMode playMode) {
        this.playMode = playMode;
        notifyClients(Event.PLAY_MODE);
    }

    void startSleepTimer(long time, StopMode stopMode) {
        handler.removeCallbacks(sleepTimeout);
        sleepTimerStarted = true;
        sleepTimerTime = time;
        sleepTimerStartTime = SystemClock.elapsedRealtime();
        this.stopMode = stopMode;
        handler.postDelayed(sleepTimeout, time);
        notifyClients(Event.SLEEP_TIMER_START);
    }

    void cancelSleepTimer() {
        handler.removeCallbacks(sleepTimeout);
        sleepTimerStarted = false;
        notifyClients(Event.SLEEP_TIMER_END);
    }

    long getSleepTimerRemaining() {
        return sleepTimerStarted ? Math.max(0, sleepTimerTime - (SystemClock.elapsedRealtime() - sleepTimerStartTime)) : 0;
    }

    private void onSleepTimeout() {
        sleepTimerStarted = false;
        // StopMode has PAUSE only.
        pause();
        notifyClients(Event.SLEEP_TIMER_END);
    }

    private void playAt(int position, boolean play) {
        release();
        this.position = position;
        playingMusicItem = playlist.items.get(position);
        duration = playingMusicItem.duration * 1000;
        bufferedProgress = 0;
        errorMessage = "";
        playbackState = play ? PlaybackState.PLAYING : PlaybackState.STOPPED;
        if (play) {
            prepare();
        }
        updateProgress();
        notifyClients(Event.PLAYING_ITEM, Event.PLAY_POSITION, Event.PREPARE_STATE, Event.STALLED,
                Event.BUFFERING, Event.ERROR, Event.PLAYBACK_STATE);
    }

    private void prepare() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnInfoListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);
        mediaPlayer.setOnSeekCompleteListener(this);
        preparing = true;
        try {
            mediaPlayer.setDataSource(playingMusicItem.uri);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            fail(String.valueOf(e.getMessage()));
        }
    }

    private void fail(String message) {
        release();
        errorMessage = message;
        playbackState = PlaybackState.ERROR;
        updateProgress();
        notifyClients(Event.ERROR, Event.PREPARE_STATE, Event.STALLED, Event.PLAYBACK_STATE);
    }

    void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        preparing = false;
        prepared = false;
        buffering = false;
    }

    void releaseAll() {
        handler.removeCallbacks(sleepTimeout);
        release();
    }

    private void updateProgress() {
        playProgress = prepared ? mediaPlayer.getCurrentPosition() : 0;
        playProgressUpdateTime = SystemClock.elapsedRealtime();
    }

    private void notifyClients(Event... events) {
        if (service != null) {
            service.notifyClients(events);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        preparing = false;
        prepared = true;
        if (mp.getDuration() > 0) {
            duration = mp.getDuration();
        }
        if (isPlaying()) {
            mp.start();
        }
        updateProgress();
        notifyClients(Event.PREPARE_STATE, Event.STALLED);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (playMode == PlayMode.SINGLE) {
            playAt(position, true);
        } else {
            skipToNext();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        fail("MediaPlayer error " + what + ", " + extra);
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START || what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            buffering = what == MediaPlayer.MEDIA_INFO_BUFFERING_START;
            updateProgress();
            notifyClients(Event.STALLED);
        }
        return false;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        bufferedProgress = duration * percent / 100;
        notifyClients(Event.BUFFERING);
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        updateProgress();
        notifyClients(Event.SEEK);
    }

    /** What changed; each has its own listener list in PlayerClient. */
    enum Event {
        PREPARE_STATE, PLAYBACK_STATE, STALLED, PLAY_POSITION, PLAYING_ITEM, ERROR, BUFFERING, SEEK,
        SPEED, PLAY_MODE, SLEEP_TIMER_END, SLEEP_TIMER_START
    }
}
