package snow.player;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the snow.player library's PlayerService: the library isn't served. A bound service
 * that owns the player; PlayerClient binds to it in this process, sends it commands and is told of
 * every change. The play mode is kept in the preferences named by the subclass's @ServiceName.
 */
public class PlayerService extends Service {
    public Player player;
    final List<PlayerClient> clients = new ArrayList<>();
    private SharedPreferences preferences;

    @Override
    public void onCreate() {
        super.onCreate();
        // Qualified: Context has a nested ServiceName too.
        annotations.ServiceName serviceName = getClass().getAnnotation(annotations.ServiceName.class);
        preferences = getSharedPreferences(serviceName != null ? serviceName.value() : getClass().getName(), MODE_PRIVATE);
        player = new Player(this);
        player.playMode = PlayMode.values()[preferences.getInt("playMode", 0)];
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    @Override
    public void onDestroy() {
        player.releaseAll();
        super.onDestroy();
    }

    void setPlayMode(PlayMode playMode) {
        preferences.edit().putInt("playMode", playMode.ordinal()).apply();
        player.setPlayMode(playMode);
    }

    void notifyClients(Player.Event... events) {
        for (PlayerClient client : new ArrayList<>(clients)) {
            for (Player.Event event : events) {
                client.notifyListeners(client.listeners.get(event));
            }
        }
    }

    final class LocalBinder extends Binder {
        PlayerService getService() {
            return PlayerService.this;
        }
    }
}
