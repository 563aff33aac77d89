// Stand-in for the Kuaishou ad SDK's KsFullScreenVideoAd: ad SDKs can't be had here; no load
// succeeds, so no such ad is ever made.
package com.kwad.sdk.api;

public interface KsFullScreenVideoAd {
    boolean isAdEnable();

    void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener);

    interface FullScreenVideoAdInteractionListener {
    }
}
