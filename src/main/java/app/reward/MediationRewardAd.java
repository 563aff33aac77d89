/*
 * Wraps a loaded reward-video ad together with the request id it was loaded under, so the ad
 * framework can identify it and free it. RewardVideoLoadListener creates one once the video is
 * cached.
 */
package app.reward;

import android.view.View;

import androidx.annotation.NonNull;

import adsdk.AdWrapper;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

public final class MediationRewardAd implements AdWrapper {

    @NonNull
    public final TTRewardVideoAd nativeAd;

    @NonNull
    public final String reqId;

    public MediationRewardAd(@NonNull TTRewardVideoAd nativeAd, @NonNull String reqId) {
        this.nativeAd = nativeAd;
        this.reqId = reqId;
    }

    @NonNull
    @Override
    public String getRequestId() {
        return reqId;
    }

    @Override
    public void destroy() {
        // The mediation manager may be absent; in that case destroy does nothing.
        MediationRewardManager mediationImpl = nativeAd.getMediationManager();
        if (mediationImpl != null) {
            mediationImpl.destroy();
        }
    }

    @Override
    public View getAdView() {
        // No embeddable view is provided; getAdView returns null.
        return null;
    }
}
