package app.kuaishou.bridge;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

/**
 * Loads Kuaishou feed ads for a mediation slot; KsFeedAdListener hands the result to adLoader.
 */
public final class FeedAdLoader {
    public final KsNativeLoader adLoader;
    /** Whether the loaded ad is set up on the main thread rather than on the SDK's callback thread. */
    public final boolean useMainThread;
    public Context context;
    public MediationAdSlotValueSet slotValueSet;

    public FeedAdLoader(KsNativeLoader adLoader, boolean useMainThread) {
        this.adLoader = adLoader;
        this.useMainThread = useMainThread;
    }

    public final void load(Context context, MediationAdSlotValueSet slotValueSet) {
        // Kept before parsing, so the listener given this loader can read them when the result
        // arrives.
        this.context = context;
        this.slotValueSet = slotValueSet;
        long adnId;
        // A non-numeric ADN id is reported as failure 80001 and no request is made.
        try {
            // Non-numeric text throws NumberFormatException, and a null id does too, so both end
            // in the catch.
            adnId = Long.parseLong(slotValueSet.getADNId());
        } catch (Exception unused) {
            adLoader.notifyAdFailed(80001, "代码位不合法");
            return;
        }
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        // With no load manager nothing is requested and no failure is reported, so adLoader hears
        // nothing.
        if (loadManager != null) {
            loadManager.loadConfigFeedAd(new KsScene.Builder(adnId).adNum(slotValueSet.getAdCount()).build(), new KsFeedAdListener(this));
        }
    }
}
