package app.audio;

import android.os.Handler;

import java.util.Timer;

import snow.player.PlayerService;

/**
 * State shared with the tick task, which posts its work through handler: DispatchRunnable kind 21
 * turns clickCount into a command for the service's player.
 */
public final class CountdownState {
    public PlayerService service;
    public Timer timer;
    public Handler handler;
    public int totalSeconds;
    public int clickCount;
}
