package app.kuaishou.bridge;

import android.content.Context;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsNativeAd;

/**
 * One Kuaishou native ad as the mediation sees it: the ad, its listeners and the values published
 * for it.
 */
public final class NativeAdHolder {
    public final KsNativeLoader loader;
    public final Bridge bridge;
    /**
     * The listeners are public fields, null until something sets them.
     */
    public NativeAdEventListener eventListener;
    public NativeVideoPlayListener videoPlayListener;
    public NativeDownloadListener downloadListener;
    public Context context;
    public KsNativeAd ad;
    public MediationAdSlotValueSet slotValueSet;
    public boolean clientBiddingEnabled;
    /** The ad's fields, as last published to the mediation. */
    public ValueSet nativeValues;

    public NativeAdHolder(KsNativeLoader loader, Bridge bridge) {
        this.loader = loader;
        this.bridge = bridge;
    }

    public final boolean isClientBidding() {
        // Returns only the stored flag; clientBiddingEnabled must be set before the mediation
        // asks.
        return clientBiddingEnabled;
    }

    public final void notifyNativeValue(ValueSet values) {
        // Replaces the previous values by reference; nothing is merged.
        this.nativeValues = values;
    }
}
