/*
 * Bridges a java.util.Timer to a Handler: each run, on the timer's thread, only posts a kind-21
 * DispatchRunnable for the shared state, so the work itself runs on the handler's thread.
 */
package app.audio;

import android.os.Handler;

import app.kuaishou.bridge.DispatchRunnable;

import java.util.TimerTask;

public final class TimerTickTask extends TimerTask {
    public final CountdownState state;

    public TimerTickTask(CountdownState countdownState) {
        this.state = countdownState;
    }

    @Override
    public final void run() {
        CountdownState countdownState = this.state;
        Handler handler = countdownState.handler;
        DispatchRunnable clickCommand = new DispatchRunnable(countdownState, 21);
        handler.post(clickCommand);
    }
}
