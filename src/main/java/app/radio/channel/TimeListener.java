/*
 * Callback taking one long time value through onTime.
 */
package app.radio.channel;

public interface TimeListener {
    void onTime(long j);
}
