/*
 * Tracks progress in seconds from a start timestamp and reports it through a callback. start works
 * out the current position from elapsed real time scaled by speed and reports it at once. It then
 * runs a once-per-second RxJava interval on the computation scheduler, observed on the main
 * thread, whose ticks CountdownTickConsumer applies until the bound is reached. start calls
 * cancelSubscription first, so only one interval runs per timer.
 */
package app.countdown;

import android.os.SystemClock;

import app.callback.CountdownCallbackHolder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class CountdownTimer {
    public final boolean countDown;
    public final TimeCallback callback;
    public int totalSeconds;
    public float currentSeconds;
    public float speed;
    public boolean emitRounded;
    public Disposable subscription;

    public CountdownTimer(boolean countDown, CountdownCallbackHolder callbackHolder) {
        this.speed = 1.0F;
        this.emitRounded = true;
        this.countDown = countDown;
        this.callback = callbackHolder;
    }

    /**
     * Formats as MM:SS under an hour and HH:MM:SS otherwise, so 3725 gives 01:02:05; 359999
     * formats to 99:59:59, and that string is returned for it and for every larger value.
     */
    public static String formatTime(int seconds) {
        if (seconds <= 0) {
            return "00:00";
        } else if (seconds >= 359999) {
            return "99:59:59";
        } else {
            int secs = seconds % 60;
            int mins = seconds / 60 % 60;
            int hours = seconds / 3600;
            return hours <= 0
                    ? String.format(Locale.ENGLISH, "%02d:%02d", Integer.valueOf(mins), Integer.valueOf(secs))
                    : String.format(Locale.ENGLISH, "%02d:%02d:%02d", Integer.valueOf(hours), Integer.valueOf(mins),
                            Integer.valueOf(secs));
        }
    }

    public final void cancelSubscription() {
        Disposable localDisposable = this.subscription;
        if (localDisposable != null && !localDisposable.isDisposed()) {
            localDisposable = this.subscription;
            localDisposable.dispose();
            this.subscription = null;
        }
    }

    public final void start(int initialSeconds, int totalSeconds, float speed, long timestampMillis) {
        this.cancelSubscription();
        this.speed = speed;
        // A total under 1 reports 0 and stops; a speed of 0 or less starts nothing, though the new
        // speed is already stored.
        if (totalSeconds < 1) {
            this.callback.onTick(0);
        } else if (speed <= 0.0F) {
        } else {
            long uptime = SystemClock.elapsedRealtime();
            if (timestampMillis > uptime) {
                throw new IllegalArgumentException("updateTime > currentTime. updateTime=" + timestampMillis + ", currentTime=" + uptime);
            } else {
                // Elapsed time is in milliseconds, and initialSeconds is added as milliseconds
                // too: counting down from a total of 10000 with 2500 ms elapsed at speed 1 gives
                // ceil(7.5) = 8, while counting up gives 2.
                float rawElapsed = (float) (uptime - timestampMillis) * speed;
                long elapsed = (long) (rawElapsed + initialSeconds);
                if (this.countDown) {
                    this.currentSeconds = (float) ((int) Math.ceil((double) (totalSeconds - elapsed) / 1000.0D));
                } else {
                    this.currentSeconds = (float) ((int) (elapsed / 1000L));
                }

                // The total comes in milliseconds; it is kept and reported in seconds.
                this.totalSeconds = totalSeconds / 1000;
                if (!this.emitRounded) {
                    this.callback.onTick(Math.round(this.currentSeconds));
                } else if (this.countDown ? this.currentSeconds <= 0.0F : this.currentSeconds >= (float) this.totalSeconds) {
                    this.callback.onTick(this.countDown ? 0 : this.totalSeconds);
                } else {
                    this.updateProgress(this.currentSeconds);
                    // First tick is aligned to the next whole second of elapsed time.
                    long remainder = elapsed % 1000L;
                    this.subscription = Observable.interval(1000L - remainder, 1000L, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new CountdownTickConsumer(this));
                }
            }
        }
    }

    public final void updateProgress(float seconds) {
        this.currentSeconds = seconds;
        int rounded = Math.round(seconds);
        // Capped at totalSeconds, so with a total of 10 a value of 10.4 or 11 reports 10.
        int progress = Math.min(rounded, this.totalSeconds);
        this.callback.onTick(progress);
    }
}
