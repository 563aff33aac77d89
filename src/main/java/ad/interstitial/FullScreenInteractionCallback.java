/*
 * Handles the SDK's full-screen ad events after TtInterstitialRenderer attaches it to a ready ad.
 * On show, it reports the network and eCPM to AdTracker when mediation data exists, records the
 * show for the renderer's activity and notifies the render callback. On close, it removes the bid
 * float view from the activity's content layout and notifies the callback that the ad closed.
 * Bar-click, completion and skip events are ignored.
 */
package ad.interstitial;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.ralterix.android.ad.repository.localcache.AdConfigCache;
import com.whxm.freemobilephoneradio.R;

import adsdk.RenderCallback;

import analytics.ShowRecorder;

import tracking.AdEvent;
import tracking.AdTracker;
import tracking.AdType;

public final class FullScreenInteractionCallback implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    /**
     * The wrapper passed back to the render callback; its fullScreen flag picks the tracked ad
     * type and its requestId keys the AdShowed event.
     */
    public final TtInterstitialAd adWrapper;
    public final TTFullScreenVideoAd ad;
    public final TtInterstitialRenderer activityHolder;
    public final RenderCallback renderCallback;

    public FullScreenInteractionCallback(TTFullScreenVideoAd ad, TtInterstitialRenderer renderer, RenderCallback renderCallback, TtInterstitialAd ttInterstitialAd) {
        this.ad = ad;
        this.activityHolder = renderer;
        this.renderCallback = renderCallback;
        this.adWrapper = ttInterstitialAd;
    }

    public void onAdShow() {
        MediationAdEcpmInfo showEcpm;
        MediationBaseManager mediationManager = this.ad.getMediationManager();
        TtInterstitialAd ttAd = this.adWrapper;
        // Tracking runs only when both the mediation manager and its show eCPM are present, but
        // the show record and callback below run either way. A null SDK name is reported as an
        // empty string. Wrappers built by FullScreenLoadCallback have fullScreen false, so they
        // report Interstitial.
        if (!(mediationManager == null || (showEcpm = mediationManager.getShowEcpm()) == null)) {
            int ecpm = AdTracker.parseEcpm(showEcpm.getEcpm());
            AdType adType = ttAd.fullScreen ? AdType.Full : AdType.Interstitial;
            String sdkName = showEcpm.getSdkName() == null ? "" : showEcpm.getSdkName();
            AdTracker.reportShow(sdkName, adType, ecpm);
            AdTracker.reportEvent(ttAd.requestId, AdEvent.AdShowed, showEcpm.getSdkName() == null ? "" : showEcpm.getSdkName(), adType, ecpm, (String) null, 32);
        }
        ShowRecorder.recordShow(this.activityHolder.activity, AdConfigCache.INSTANCE.getBusinessId(), true);
        this.renderCallback.onAdShown(ttAd, 0, 0);
    }

    public void onAdVideoBarClick() {
    }

    public void onAdClose() {
        Activity activity = this.activityHolder.activity;
        // Remove the bid float view from the content layout if it is shown
        FrameLayout content = (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        TextView floatView = (TextView) content.findViewById(R.id.id_bid_float_view);
        if (floatView != null) {
            content.removeView(floatView);
        }
        this.renderCallback.onAdClosed(this.adWrapper);
    }

    public void onVideoComplete() {
    }

    public void onSkippedVideo() {
    }
}
