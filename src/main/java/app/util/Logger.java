package app.util;

import android.util.Log;

/**
 * The ad SDK's ("CJAdSdk") logger. Messages go through the forest, LogRegistry.rootLogger, to each
 * planted tree; tree is the one that App.onCreate plants, which writes to android.util.Log.
 */
public final class Logger {
    public static final AbstractLogger tree = new AbstractLogger() {
        @Override
        public void log(int priority, String tag, String message) {
            // A null tag falls back to "CJAdSdk".
            Log.println(priority, tag == null ? "CJAdSdk" : tag, message);
        }
    };

    public static void log(String tag, String message) {
        // The tag is set on the shared root logger just before each message, so that message
        // carries it.
        LogRegistry.rootLogger.setTag(tag);
        LogRegistry.rootLogger.i(message);
    }

    public static void logDebug(String tag, String message) {
        // This is the same as log, so debug messages are written at info priority.
        log(tag, message);
    }

    public static void info(String tag, String format, Object... args) {
        LogRegistry.rootLogger.setTag(tag);
        LogRegistry.rootLogger.i(format, args);
    }

    public static void error(String tag, String format, Object... args) {
        LogRegistry.rootLogger.setTag(tag);
        LogRegistry.rootLogger.e(format, args);
    }
}
