// Stand-in for the Pangle ad SDK's TTAdNative: ad SDKs can't be had here; every load answers that there is no ad.
package com.bytedance.sdk.openadsdk;

public final class TTAdNative {
    private static final int NO_AD = -1;

    TTAdNative() {
    }

    /** Answers at once, on the caller's thread, through the listener's error callback. */
    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        listener.onError(NO_AD, "no ad for code id " + slot.codeId + ": the ad SDK is a stand-in");
    }

    /** Answers at once, on the caller's thread, through the listener's error callback. */
    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        listener.onError(NO_AD, "no ad for code id " + slot.codeId + ": the ad SDK is a stand-in");
    }

    /** Answers at once, on the caller's thread, through the listener's load-fail callback. */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeoutMillis) {
        // timeoutMillis is ignored here; the real SDK gives up loading a splash ad after it.
        listener.onSplashLoadFail(new CSJAdError(NO_AD, "no ad for code id " + slot.codeId + ": the ad SDK is a stand-in"));
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }
}
