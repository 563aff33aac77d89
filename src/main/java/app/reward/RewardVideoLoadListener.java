/*
 * Receives the ad SDK's load callbacks for one reward-video request and turns them into the result
 * of the suspended RewardAdLoader.loadAd call. An error is logged, shown as a toast and reported
 * as an AdError event, and the caller is resumed with LoadFailure code -6. A cached ad reports an
 * AdLoaded event with its best eCPM and resumes the caller with a LoadSuccess that wraps a
 * MediationRewardAd. The plain load callback only logs, so the caller waits until caching
 * finishes.
 */
package app.reward;

import android.app.Activity;

import androidx.annotation.NonNull;

import tracking.AdEvent;
import tracking.AdTracker;
import tracking.AdType;

import ads.AdHelper;
import adsdk.LoadFailure;
import adsdk.LoadSuccess;

import app.util.Logger;

import textutil.MessageBuilder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.jvm.internal.Intrinsics;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public final class RewardVideoLoadListener implements TTAdNative.RewardVideoAdListener {

    @NonNull
    public final String requestId;

    @NonNull
    public final Activity activity;

    /**
     * This is a SafeContinuation, which throws IllegalStateException if it is resumed a second
     * time. Only one resuming callback may fire per request.
     */
    @NonNull
    public final Continuation continuation;

    public RewardVideoLoadListener(@NonNull String reqId, @NonNull Activity activity, @NonNull SafeContinuation continuation) {
        this.requestId = reqId;
        this.activity = activity;
        this.continuation = continuation;
    }

    @Override
    public void onError(int code, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        Logger.error("CJAdSdk.AdLoad.Reward", MessageBuilder.appendMessage(new StringBuilder("reward ad load failed, requestId ").append(this.requestId).append(" , code ").append(code).append(", message "), message, '.'));
        AdHelper.showToast(activity, "广告加载失败，请重试~");
        AdTracker.reportEvent(this.requestId, AdEvent.AdError, null, AdType.RewardVideo, 0, String.valueOf(code), 20);
        // The LoadFailure is passed as an ordinary value, so loadAd returns it instead of
        // throwing.
        continuation.resumeWith(new LoadFailure(-6, message));
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        // No resume happens here; the result waits for onRewardVideoCached.
        Logger.info("CJAdSdk.AdLoad.Reward", MessageBuilder.appendMessage(new StringBuilder("reward ad load success, requestId "), this.requestId, '.'));
    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd rewardVideoAd) {
        if (rewardVideoAd != null) {
            Logger.info("CJAdSdk.AdLoad.Reward", "reward video cached, requestId " + this.requestId + '.');
            MediationBaseManager mediationManager = rewardVideoAd.getMediationManager();
            if (mediationManager != null) {
                // The best eCPM comes from the mediation manager. If the manager or the eCPM info
                // is missing, the AdLoaded event is skipped, but success is still returned.
                MediationAdEcpmInfo bestEcpm = mediationManager.getBestEcpm();
                if (bestEcpm != null) {
                    int ecpm = AdTracker.parseEcpm(bestEcpm.getEcpm());
                    String sdkName = bestEcpm.getSdkName();
                    // A null SDK name is reported as an empty string.
                    AdTracker.reportEvent(this.requestId, AdEvent.AdLoaded, sdkName == null ? "" : sdkName, AdType.RewardVideo, ecpm, null, 32);
                }
            }
            continuation.resumeWith(new LoadSuccess(new MediationRewardAd(rewardVideoAd, requestId)));
        } else {
            AdHelper.showToast(activity, "广告加载失败，请重试~");
            Logger.error("CJAdSdk.AdLoad.Reward", MessageBuilder.concatMessage("reward video cached, requestId ", this.requestId, " , but ad is null."));
            // A null cached ad still resumes the caller, with failure code -6, so loadAd does not
            // stay suspended on this path.
            continuation.resumeWith(new LoadFailure(-6, "reward ad is null."));
        }
    }

    @Override
    public void onRewardVideoCached() {
    }
}
