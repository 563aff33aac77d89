/*
 * Callback taking one long time value through onTimeUpdate.
 */
package app.radio.channel;

public interface TimeUpdateListener {
    void onTimeUpdate(long j);
}
