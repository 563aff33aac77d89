package app.kuaishou.bridge;

import com.kwad.sdk.api.KsAppDownloadListener;

/**
 * Told of the app download of a Kuaishou native ad.
 */
public final class NativeDownloadListener implements KsAppDownloadListener {
    /**
     * Set once in the constructor; the listener keeps no other state.
     */
    public final NativeAdHolder holder;

    public NativeDownloadListener(NativeAdHolder holder) {
        this.holder = holder;
    }
}
