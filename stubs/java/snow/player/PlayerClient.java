package snow.player;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

import snow.player.audio.MusicItem;
import snow.player.playlist.Playlist;
import snow.player.playlist.PlaylistCallback;

/**
 * Stand-in for the snow.player library's PlayerClient: the library isn't served. Binds to a
 * PlayerService, forwards the commands to its player (queued until the binding is made), reads its
 * state and tells each listener list when that part of the state changed. Before the binding the
 * getters read an idle player.
 */
public final class PlayerClient {
    /** Re-reads from the client whatever part of the state it shows. */
    public interface Listener {
        void onChanged();
    }

    public interface OnConnectionChangeListener {
        void onConnectionChanged(boolean connected);
    }

    private final Context context;
    private final Class<? extends PlayerService> serviceClass;
    private final Player idlePlayer = new Player(null);
    private final List<Runnable> pendingCommands = new ArrayList<>();
    private PlayerService service;
    private boolean bound;
    public final Connection connection = new Connection();
    /** Set by the caller before connection.connect(), so that it connects once. */
    public boolean connecting;
    /** A command sent while disconnected connects first. */
    public boolean autoConnect;
    final EnumMap<Player.Event, List<Listener>> listeners = new EnumMap<>(Player.Event.class);
    public final List<Listener> prepareStateListeners = listOf(Player.Event.PREPARE_STATE);
    public final List<Listener> playbackStateListeners = listOf(Player.Event.PLAYBACK_STATE);
    public final List<Listener> stalledListeners = listOf(Player.Event.STALLED);
    public final List<Listener> playPositionListeners = listOf(Player.Event.PLAY_POSITION);
    public final List<Listener> playingItemListeners = listOf(Player.Event.PLAYING_ITEM);
    public final List<Listener> errorListeners = listOf(Player.Event.ERROR);
    private final List<Listener> bufferingListeners = listOf(Player.Event.BUFFERING);
    public final List<Listener> seekListeners = listOf(Player.Event.SEEK);
    public final List<Listener> speedListeners = listOf(Player.Event.SPEED);
    public final List<Listener> playModeListeners = listOf(Player.Event.PLAY_MODE);
    public final List<Listener> sleepTimerEndListeners = listOf(Player.Event.SLEEP_TIMER_END);
    public final List<Listener> sleepTimerStartListeners = listOf(Player.Event.SLEEP_TIMER_START);
    public final List<OnConnectionChangeListener> connectionListeners = new ArrayList<>();

    public PlayerClient(Context context, Class<? extends PlayerService> serviceClass) {
        this.context = context.getApplicationContext();
        this.serviceClass = serviceClass;
    }

    private List<Listener> listOf(Player.Event event) {
        List<Listener> list = new ArrayList<>();
        listeners.put(event, list);
        return list;
    }

    public final class Connection implements ServiceConnection {
        public boolean isConnected() {
            return service != null;
        }

        public void connect() {
            bound = context.bindService(new Intent(context, serviceClass), this, Context.BIND_AUTO_CREATE);
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            connecting = false;
            if (!(binder instanceof PlayerService.LocalBinder)) {
                return;
            }
            service = ((PlayerService.LocalBinder) binder).getService();
            service.clients.add(PlayerClient.this);
            for (List<Listener> list : listeners.values()) {
                notifyListeners(list);
            }
            notifyConnection(true);
            List<Runnable> commands = new ArrayList<>(pendingCommands);
            pendingCommands.clear();
            for (Runnable command : commands) {
                command.run();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            detach();
        }
    }

    public void disconnect() {
        pendingCommands.clear();
        connecting = false;
        if (bound) {
            bound = false;
            context.unbindService(connection);
        }
        detach();
    }

    private void detach() {
        if (service != null) {
            service.clients.remove(this);
            service = null;
            notifyConnection(false);
        }
    }

    private void notifyConnection(boolean connected) {
        for (OnConnectionChangeListener listener : new ArrayList<>(connectionListeners)) {
            listener.onConnectionChanged(connected);
        }
    }

    void notifyListeners(List<Listener> list) {
        for (Listener listener : new ArrayList<>(list)) {
            listener.onChanged();
        }
    }

    /** Brings a listener that was just added up to date. */
    public void syncListener(Listener listener) {
        if (service != null) {
            listener.onChanged();
        }
    }

    public void addBufferingListener(Listener listener) {
        if (!bufferingListeners.contains(listener)) {
            bufferingListeners.add(listener);
            syncListener(listener);
        }
    }

    private void run(Runnable command) {
        if (service != null) {
            command.run();
            return;
        }
        pendingCommands.add(command);
        if (autoConnect && !connecting && !connection.isConnected()) {
            connecting = true;
            connection.connect();
        }
    }

    private Player player() {
        return service != null ? service.player : idlePlayer;
    }

    public void playPause() {
        run(() -> service.player.playPause());
    }

    public void playPause(int position) {
        run(() -> service.player.playPause(position));
    }

    public void skipToNext() {
        run(() -> service.player.skipToNext());
    }

    public void skipToPrevious() {
        run(() -> service.player.skipToPrevious());
    }

    public void seekTo(int progress) {
        run(() -> service.player.seekTo(progress));
    }

    public void setPlaylist(Playlist playlist, int position, boolean play) {
        run(() -> service.player.setPlaylist(playlist, position, play));
    }

    public void setPlayMode(PlayMode playMode) {
        run(() -> service.setPlayMode(playMode));
    }

    public void startSleepTimer(long time, StopMode stopMode) {
        run(() -> service.player.startSleepTimer(time, stopMode));
    }

    public void cancelSleepTimer() {
        run(() -> service.player.cancelSleepTimer());
    }

    public void getPlaylist(PlaylistCallback callback) {
        run(() -> callback.onPlaylist(service.player.playlist));
    }

    public MusicItem getPlayingMusicItem() {
        return player().playingMusicItem;
    }

    public int getPlayPosition() {
        return player().position;
    }

    public PlaybackState getPlaybackState() {
        return player().playbackState;
    }

    public boolean isPlaying() {
        return player().isPlaying();
    }

    public PlayMode getPlayMode() {
        return player().playMode;
    }

    public float getSpeed() {
        return player().speed;
    }

    /** Milliseconds. */
    public int getPlayProgress() {
        return player().playProgress;
    }

    /** The SystemClock.elapsedRealtime() at which getPlayProgress() was read. */
    public long getPlayProgressUpdateTime() {
        return player().playProgressUpdateTime;
    }

    /** Milliseconds. */
    public int getPlayingMusicItemDuration() {
        return player().duration;
    }

    /** Milliseconds. */
    public int getBufferedProgress() {
        return player().bufferedProgress;
    }

    public boolean isPreparing() {
        return player().preparing;
    }

    public boolean isPrepared() {
        return player().prepared;
    }

    public boolean isStalled() {
        return player().isStalled();
    }

    public boolean isSeekForbidden() {
        return player().isSeekForbidden();
    }

    public String getErrorMessage() {
        return player().errorMessage;
    }

    public boolean isSleepTimerStarted() {
        return player().sleepTimerStarted;
    }

    /** Milliseconds. */
    public long getSleepTimerTime() {
        return player().sleepTimerTime;
    }

    /** The SystemClock.elapsedRealtime() at which the sleep timer started. */
    public long getSleepTimerStartTime() {
        return player().sleepTimerStartTime;
    }

    /** Milliseconds. */
    public long getSleepTimerRemaining() {
        return player().getSleepTimerRemaining();
    }
}
