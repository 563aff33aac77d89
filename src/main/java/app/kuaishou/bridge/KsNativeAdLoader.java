/*
 * Starts a native or express feed-ad request for one slot. The slot's ADN id must parse as a long;
 * otherwise failure 80001 is reported and nothing loads. The scene carries that id, the ad count
 * and, when a context is present, a width in pixels. Express slots go to loadConfigFeedAd with an
 * ExpressFeedListener and others go to loadNativeAd with a KsNativeAdListener; if the SDK returns
 * no load manager, no request is made and no callback fires.
 */
package app.kuaishou.bridge;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

public final class KsNativeAdLoader {
    /**
     * Read by KsNativeAdListener and copied into each NativeAdHolder it creates.
     */
    public boolean clientBiddingEnabled;

    public final void loadAd(Context context, MediationAdSlotValueSet mediationAdSlotValueSet, KsNativeLoader nativeLoader) {
        long adnId;
        try {
            adnId = Long.valueOf(mediationAdSlotValueSet.getADNId());
        } catch (Exception unused) {
            nativeLoader.notifyAdFailed(80001, "代码位不合法");
            return;
        }
        KsScene build = new KsScene.Builder(adnId).adNum(mediationAdSlotValueSet.getAdCount()).build();
        if (context != null) {
            // Width priority is slot width, then express width converted from dp to pixels with
            // rounding, then screen width; for example, an express width of 360 at density 3.0
            // gives 1080.5, which truncates to 1080.
            int width = context.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
            if (mediationAdSlotValueSet.getWidth() != 0) {
                width = mediationAdSlotValueSet.getWidth();
            } else if (mediationAdSlotValueSet.getExpressWidth() != 0.0f) {
                width = (int) ((mediationAdSlotValueSet.getExpressWidth() * context.getResources().getDisplayMetrics().density) + 0.5f);
            }
            build = new KsScene.Builder(adnId).width(width).adNum(mediationAdSlotValueSet.getAdCount()).build();
        }
        if (mediationAdSlotValueSet.isExpress()) {
            KsLoadManager loadManager = KsAdSDK.getLoadManager();
            if (loadManager != null) {
                loadManager.loadConfigFeedAd(build, new ExpressFeedListener(context, this, nativeLoader, mediationAdSlotValueSet));
                return;
            }
            return;
        }
        KsLoadManager nativeLoadManager = KsAdSDK.getLoadManager();
        if (nativeLoadManager != null) {
            nativeLoadManager.loadNativeAd(build, new KsNativeAdListener(context, this, nativeLoader, mediationAdSlotValueSet));
        }
    }
}
