/*
 * Turns the SDK's full-screen load results into one result for the coroutine suspended in
 * InterstitialAdLoader.loadAd. A load error is logged, tracked as AdError with its code and
 * resumed as a LoadFailure. Success comes only from the cached callback, which tracks AdLoaded
 * with the best eCPM and resumes with a TtInterstitialAd. The request id links the log lines and
 * tracking events of one load.
 */
package ad.interstitial;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import adsdk.LoadFailure;
import adsdk.LoadSuccess;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

import app.util.Logger;

import tracking.AdEvent;
import tracking.AdTracker;
import tracking.AdType;

public final class FullScreenLoadCallback implements TTAdNative.FullScreenVideoAdListener {
    /**
     * Resumed either by onError or by the cached callback; a SafeContinuation throws
     * IllegalStateException if it is resumed a second time.
     */
    public final Continuation continuation;
    public final InterstitialAdLoader loader;
    public final String logTag;
    public final String requestId;

    public FullScreenLoadCallback(String logTag, String requestId, InterstitialAdLoader loader, SafeContinuation continuation) {
        this.logTag = logTag;
        this.requestId = requestId;
        this.loader = loader;
        this.continuation = continuation;
    }

    @Override
    public void onError(int code, String message) {
        String logMessage = "interstitialAd load failed, requestId " + this.requestId + ", code " + code + ", message " + message;
        String tag = this.logTag;
        Object[] reflectParams = new Object[0];
        Logger.error(tag, logMessage, reflectParams);
        AdTracker.reportEvent(this.requestId, AdEvent.AdError, null, AdType.Interstitial, 0, String.valueOf(code), 20);
        LoadFailure loadError = new LoadFailure(-6, message);
        this.continuation.resumeWith(loadError);
    }

    /**
     * Only logs; the caller is resumed from onFullScreenVideoCached(ad), not here.
     */
    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        String logMessage = "interstitialAd onFullScreenVideoAdLoad, requestId " + this.requestId;
        String tag = this.logTag;
        Object[] reflectParams = new Object[0];
        Logger.info(tag, logMessage, reflectParams);
    }

    /**
     * The no-argument overload resumes nothing; only the overload that receives the ad completes
     * the load.
     */
    @Override
    public void onFullScreenVideoCached() {
    }

    @Override
    public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
        String reqId = this.requestId;
        String logMessage = "interstitialAd onFullScreenVideoCached, load success. requestId " + reqId;
        String tag = this.logTag;
        Object[] reflectParams = new Object[0];
        Logger.info(tag, logMessage, reflectParams);
        MediationBaseManager mediationManager = ad.getMediationManager();
        // Missing mediation data or a missing best eCPM only skips the AdLoaded event, and the
        // success result is still delivered. The wrapper is built with fullScreen false, so its
        // show is tracked as Interstitial.
        if (mediationManager != null) {
            MediationAdEcpmInfo bestEcpm = mediationManager.getBestEcpm();
            if (bestEcpm != null) {
                String loadedRequestId = this.requestId;
                AdTracker.reportEvent(loadedRequestId, AdEvent.AdLoaded, bestEcpm.getSdkName() == null ? "" : bestEcpm.getSdkName(), AdType.Interstitial, AdTracker.parseEcpm(bestEcpm.getEcpm()), (String) null, 32);
            }
        }
        LoadSuccess loadSuccess = new LoadSuccess(new TtInterstitialAd(ad, false, reqId));
        this.continuation.resumeWith(loadSuccess);
    }
}
