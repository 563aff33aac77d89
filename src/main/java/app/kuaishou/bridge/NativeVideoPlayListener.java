package app.kuaishou.bridge;

import com.kwad.sdk.api.KsNativeAd;

/**
 * Told of the video playback of a Kuaishou native ad.
 */
public final class NativeVideoPlayListener implements KsNativeAd.VideoPlayListener {
    /**
     * Set once in the constructor; the listener keeps no other state.
     */
    public final NativeAdHolder holder;

    public NativeVideoPlayListener(NativeAdHolder holder) {
        this.holder = holder;
    }
}
