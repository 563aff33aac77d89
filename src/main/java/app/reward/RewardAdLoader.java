/*
 * Starts loading a reward video for an activity and suspends until RewardVideoLoadListener resumes
 * it with a LoadSuccess or a LoadFailure. A random UUID tags the request in logs and tracking, and
 * a loading toast is shown. The ad slot is built from the current config's reward code id, with
 * sound on.
 */
package app.reward;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adsdk.AdConfigProvider;
import ads.AdHelper;
import adsdk.AdLoader;

import app.util.Logger;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

import java.util.UUID;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RewardAdLoader implements AdLoader {

    @Nullable
    @Override
    public Object loadAd(@NonNull Activity activity, Continuation continuation) {
        String reqId = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(reqId, "toString(...)");
        Logger.info("CJAdSdk.AdLoad.Reward", "start to load reward ad, requestId " + reqId + '.');
        AdHelper.showToast(activity, "加载中，请稍后~");
        // getOrThrow returns COROUTINE_SUSPENDED if the listener has not resumed yet, or the
        // delivered value directly if it already has.
        SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        AdSlot.Builder builder = new AdSlot.Builder();
        // Muted is false and the volume is 1.0, so the reward video plays with sound; bid
        // notification is turned on.
        AdSlot adSlot = builder.setCodeId(AdConfigProvider.getCurrentConfig().rewardSlot.codeId).setOrientation(1).setMediationAdSlot(new MediationAdSlot.Builder().setMuted(false).setVolume(1.0F).setBidNotify(true).build()).build();
        Intrinsics.checkNotNullExpressionValue(adSlot, "build(...)");
        ttAdNative.loadRewardVideoAd(adSlot, new RewardVideoLoadListener(reqId, activity, safeContinuation));
        return safeContinuation.getOrThrow();
    }
}
