// Stand-in for the Pangle ad SDK's entry point TTAdSdk: ad SDKs can't be had here; its one manager makes loaders that find no ad.
package com.bytedance.sdk.openadsdk;

public final class TTAdSdk {
    private static final TTAdManager adManager = new TTAdManager();

    private TTAdSdk() {
    }

    /** Nothing to start: no SDK is here. */
    public static void init(android.content.Context context, TTAdConfig config) {
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }
}
