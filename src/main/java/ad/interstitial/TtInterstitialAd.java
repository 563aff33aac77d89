/*
 * Wraps a loaded SDK full-screen ad together with the request id of its load and a flag that makes
 * FullScreenInteractionCallback track it as Full rather than Interstitial.
 */
package ad.interstitial;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

import adsdk.AdWrapper;

public final class TtInterstitialAd implements AdWrapper {

    public final TTFullScreenVideoAd ad;
    public final boolean fullScreen;
    public final String requestId;


    /**
     * Releases the ad through its mediation manager, and does nothing when there is none.
     */
    @Override
    public void destroy() {
        MediationFullScreenManager manager = ad.getMediationManager();
        if (manager != null) {
            manager.destroy();
        }
    }

    /**
     * No view is returned because TtInterstitialRenderer shows the ad through the SDK on an
     * activity.
     */
    @Override
    public View getAdView() {
        return null;
    }

    public TtInterstitialAd(TTFullScreenVideoAd ad, boolean fullScreen, String reqId) {
        this.ad = ad;
        this.fullScreen = fullScreen;
        this.requestId = reqId;
    }

    @Override
    public String getRequestId() {
        return this.requestId;
    }
}
