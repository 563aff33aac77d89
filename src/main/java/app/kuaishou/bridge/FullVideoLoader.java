package app.kuaishou.bridge;

import com.kwad.sdk.api.KsFullScreenVideoAd;

/**
 * Holds the Kuaishou full-screen video ad loaded for the mediation, until it is destroyed.
 */
public final class FullVideoLoader {
    /**
     * Public and mutable; whoever loads or destroys the ad sets it.
     */
    public KsFullScreenVideoAd fullScreenVideoAd;
}
