/*
 * Reports AD_IS_READY only when the holder's reward video ad exists and isAdEnable returns true,
 * and AD_IS_NOT_READY otherwise.
 */
package app.kuaishou.bridge;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.kwad.sdk.api.KsRewardVideoAd;

import java.util.concurrent.Callable;

public final class RewardVideoReadyCallable implements Callable<Object> {

    /**
     * The field is read again on every call, so readiness reflects whichever ad the holder has at
     * that moment.
     */
    public final RewardVideoLoader rewardVideoHolder;

    public RewardVideoReadyCallable(RewardVideoLoader rewardVideoLoader) {
        this.rewardVideoHolder = rewardVideoLoader;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        KsRewardVideoAd ksRewardVideoAd = rewardVideoHolder.rewardVideoAd;
        return (ksRewardVideoAd == null || !ksRewardVideoAd.isAdEnable()) ? MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY : MediationConstant.AdIsReadyStatus.AD_IS_READY;
    }
}
