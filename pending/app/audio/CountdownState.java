package app.audio;

import android.os.Handler;

import app.player.PlaybackListener;

import java.util.Timer;

/**
 * State shared with the tick task, which posts its work through handler.
 */
public final class CountdownState {
    public PlaybackListener player;
    public Timer timer;
    public Handler handler;
    public int totalSeconds;
    public int remainingSeconds;
}
