// Stand-in for the Kuaishou ad SDK's KsLoadManager: ad SDKs can't be had here; every load answers
// that there is no ad.
package com.kwad.sdk.api;

import java.util.List;

public final class KsLoadManager {
    private static final int NO_AD = 40003;

    KsLoadManager() {
    }

    /** Answers at once, on the caller's thread, through the listener's error callback. */
    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        listener.onError(NO_AD, "no ad for position " + scene.posId + ": the ad SDK is a stand-in");
    }

    /** Answers at once, on the caller's thread, through the listener's error callback. */
    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        listener.onError(NO_AD, "no ad for position " + scene.posId + ": the ad SDK is a stand-in");
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    public interface NativeAdListener {
        void onError(int code, String message);

        void onNativeAdLoad(List<KsNativeAd> ads);
    }
}
