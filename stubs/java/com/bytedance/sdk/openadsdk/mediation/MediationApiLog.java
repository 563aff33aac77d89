// Stand-in for the Pangle GroMore mediation's MediationApiLog: ad SDKs can't be had here; it writes
// to the system log.
package com.bytedance.sdk.openadsdk.mediation;

import android.util.Log;

public final class MediationApiLog {
    private MediationApiLog() {
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
