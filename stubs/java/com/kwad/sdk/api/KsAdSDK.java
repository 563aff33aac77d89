// Stand-in for the Kuaishou ad SDK's entry point KsAdSDK: ad SDKs can't be had here; its one load
// manager finds no ad.
package com.kwad.sdk.api;

public final class KsAdSDK {
    private static final KsLoadManager loadManager = new KsLoadManager();

    private KsAdSDK() {
    }

    public static KsLoadManager getLoadManager() {
        return loadManager;
    }
}
