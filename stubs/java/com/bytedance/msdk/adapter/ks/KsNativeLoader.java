// Stand-in for the Pangle GroMore mediation's Kuaishou native loader, which hands a custom
// adapter's results to the mediation: ad SDKs can't be had here; the results are only logged.
package com.bytedance.msdk.adapter.ks;

import android.util.Log;

import com.bykv.vk.openvk.api.proto.Bridge;

import java.util.List;

public class KsNativeLoader {
    private static final String TAG = "TMe";

    /** A fresh bridge for one ad of the results. */
    public Bridge getGMBridge() {
        return new Bridge() {
        };
    }

    public void notifyAdSuccess(List<Bridge> ads) {
        Log.i(TAG, "ks native ads loaded: " + ads.size());
    }

    public void notifyAdFailed(int code, String message) {
        Log.i(TAG, "ks native ad load failed: " + code + ", " + message);
    }
}
