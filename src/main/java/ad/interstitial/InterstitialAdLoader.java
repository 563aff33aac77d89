/*
 * Starts one interstitial load through the SDK and suspends the calling coroutine until
 * FullScreenLoadCallback resumes it with a LoadSuccess or LoadFailure. Each call gets a fresh
 * random request id. The ad unit code id is read from the current config's insert entry on every
 * call, so a config change applies to the next load.
 */
package ad.interstitial;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

import java.util.UUID;

import adsdk.AdLoader;
import adsdk.AdConfigProvider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import app.util.Logger;

public final class InterstitialAdLoader implements AdLoader {


    @Override
    public Object loadAd(Activity activity, Continuation completion) {
        String requestId = UUID.randomUUID().toString();
        Logger.info("SampleAds.AdLoad.Insert", "start to load interstitialAd , requestId " + requestId + ".");
        // Suspends until the load callback resumes with a success or error result
        SafeContinuation pending = new SafeContinuation(IntrinsicsKt.intercepted(completion));
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        String codeId = AdConfigProvider.getCurrentConfig().insert.codeId;
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setOrientation(1)
                .setMediationAdSlot(new MediationAdSlot.Builder().setMuted(false).setVolume(1.0f).setBidNotify(true).build())
                .build();
        adNative.loadFullScreenVideoAd(slot, new FullScreenLoadCallback("SampleAds.AdLoad.Insert", requestId, this, pending));
        // Returns the result directly if the callback already resumed during
        // loadFullScreenVideoAd; otherwise returns the coroutine suspension marker.
        return pending.getOrThrow();
    }
}
