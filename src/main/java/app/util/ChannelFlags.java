package app.util;

import android.os.Build;

import java.io.File;

/**
 * Device facts that replace the APK's channel in app.channel.AppInfo.getChannelCode: an override
 * ("003"), a test build ("001"), an emulator ("002") or a rooted device ("004").
 */
public final class ChannelFlags {
    /**
     * The channel that the system property "channel.override" forces; set by load.
     */
    public static String overrideChannel;

    public static final LazyValue isTestDevice = new LazyValue() {
        @Override
        public Boolean compute() {
            // TAGS may be null, so it is checked before contains is called.
            return Build.TAGS != null && Build.TAGS.contains("test-keys");
        }
    };

    public static final LazyValue isEmulator = new LazyValue() {
        @Override
        public Boolean compute() {
            // Any one of the three build marks is enough to count as an emulator.
            return Build.FINGERPRINT.startsWith("generic") || Build.HARDWARE.contains("goldfish")
                    || Build.HARDWARE.contains("ranchu");
        }
    };

    public static final LazyValue isRooted = new LazyValue() {
        @Override
        public Boolean compute() {
            // Returns true as soon as an su file exists in any of the three directories.
            for (String dir : new String[]{"/system/bin/", "/system/xbin/", "/sbin/"}) {
                if (new File(dir + "su").exists()) {
                    return true;
                }
            }
            return false;
        }
    };

    public static void load() {
        // Null when the property is not set.
        overrideChannel = System.getProperty("channel.override");
    }
}
