/*
 * Advances a CountdownTimer by speed seconds on each interval emission, upward or downward
 * according to its countDown flag, stops the interval at the bound, and reports each new value
 * through updateProgress.
 */
package app.countdown;

import io.reactivex.functions.Consumer;

public final class CountdownTickConsumer implements Consumer {
    public final CountdownTimer timer;

    public CountdownTickConsumer(CountdownTimer countdownTimer) {
        this.timer = countdownTimer;
    }

    @Override
    public final void accept(Object obj) {
        Long l = (Long)obj;
        CountdownTimer countdownTimer = this.timer;
        boolean countDown = countdownTimer.countDown;
        float f_1 = 1.0F;
        if (!countDown) {
            float currentSeconds = countdownTimer.currentSeconds;
            float speed = countdownTimer.speed;
            float nextSeconds = currentSeconds + speed * f_1;
            // The interval is disposed before the update, so the bound is still reported: with a
            // total of 10 and speed 1, moving from 9 to 10 cancels and then reports 10.
            if (nextSeconds >= (float)countdownTimer.totalSeconds) {
                countdownTimer.cancelSubscription();
            }
            countdownTimer.updateProgress(nextSeconds);
        } else {
            float currentSeconds = countdownTimer.currentSeconds;
            float speed = countdownTimer.speed;
            float nextSeconds = currentSeconds - speed * f_1;
            if (nextSeconds <= 0.0F) {
                countdownTimer.cancelSubscription();
            }
            countdownTimer.updateProgress(nextSeconds);
        }
    }
}
