package app.kuaishou.bridge;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsFeedAd;

import java.util.Collections;

/**
 * One loaded Kuaishou feed ad on its way to the mediation.
 */
public final class NativeAdWrapper {
    public final FeedAdLoader loader;
    public final KsFeedAd ad;
    public final Context context;
    public final MediationAdSlotValueSet slotValueSet;

    public NativeAdWrapper(FeedAdLoader loader, KsFeedAd ad, Context context, MediationAdSlotValueSet slotValueSet) {
        this.loader = loader;
        this.ad = ad;
        this.context = context;
        this.slotValueSet = slotValueSet;
    }

    /**
     * Called on the SDK's callback thread when the loader does not need the main thread.
     */
    public final void start() {
        // Render runs on whatever thread calls start, since there is no thread switch here.
        render();
    }

    /**
     * Hands the ad to the mediation as its one result.
     */
    public final void render() {
        // The one-element list holds the loader's bridge object, not this wrapper or the Kuaishou
        // ad.
        loader.adLoader.notifyAdSuccess(Collections.singletonList(loader.adLoader.getGMBridge()));
    }
}
