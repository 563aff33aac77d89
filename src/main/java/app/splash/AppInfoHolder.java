package app.splash;

/**
 * Gives the channel code that the ad SDK and the privacy pages report; app.channel.AppInfo is the
 * one kind.
 */
public interface AppInfoHolder {
    /**
     * This may return a device flag code instead of the APK's channel.
     */
    String getChannelCode();
}
