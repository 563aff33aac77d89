/*
 * Posts runnables to the main thread through one shared main-Looper Handler.
 */
package app.kuaishou.bridge;

import android.os.Handler;
import android.os.Looper;

/**
 * The Kuaishou adapter's thread helper.
 */
public final class AdLoadLogger {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private AdLoadLogger() {
    }

    public static void postToMainThread(Runnable runnable) {
        // Queues the runnable and returns at once.
        mainHandler.post(runnable);
    }
}
