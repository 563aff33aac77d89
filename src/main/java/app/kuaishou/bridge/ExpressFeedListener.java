/*
 * Passes a Kuaishou feed-ad load result on to the mediation's KsNativeLoader. An SDK error goes on
 * as a failure, and a loaded list is turned into a list of bridges and reported as success. The
 * context, adapter loader and slot values are kept as the constructor receives them.
 */
package app.kuaishou.bridge;

import android.content.Context;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives express (self-drawn) feed ads from the Kuaishou SDK and hands each to the mediation.
 */
public final class ExpressFeedListener implements KsLoadManager.FeedAdListener {
    public final Context context;
    public final KsNativeAdLoader loader;
    public final KsNativeLoader nativeLoader;
    public final MediationAdSlotValueSet slotValueSet;

    public ExpressFeedListener(Context context, KsNativeAdLoader loader, KsNativeLoader nativeLoader, MediationAdSlotValueSet slotValueSet) {
        this.context = context;
        this.loader = loader;
        this.nativeLoader = nativeLoader;
        this.slotValueSet = slotValueSet;
    }

    @Override
    public final void onError(int code, String message) {
        // The SDK's error code and message pass through unchanged.
        nativeLoader.notifyAdFailed(code, message);
    }

    @Override
    public final void onFeedAdLoad(List<KsFeedAd> list) {
        // A null or empty list is reported as failure 80001, as for native ads.
        if (list == null || list.isEmpty()) {
            nativeLoader.notifyAdFailed(80001, "返回广告位列表空");
            return;
        }
        // Null entries are skipped, so this list can be shorter than the SDK's list; each non-null
        // ad adds whatever getGMBridge returns.
        ArrayList<Bridge> bridges = new ArrayList<>();
        for (KsFeedAd ad : list) {
            if (ad != null) {
                bridges.add(nativeLoader.getGMBridge());
            }
        }
        // When every entry was null, success is still reported, with an empty list.
        nativeLoader.notifyAdSuccess(bridges);
    }
}
