/*
 * Shows a TtInterstitialAd on the given activity, attaching a FullScreenInteractionCallback so
 * that show and close events reach the render callback.
 */
package ad.interstitial;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import adsdk.AdRenderer;
import adsdk.AdWrapper;
import adsdk.RenderCallback;

public final class TtInterstitialRenderer implements AdRenderer {
    public final Activity activity;

    public TtInterstitialRenderer(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void render(AdWrapper ad, RenderCallback renderCallback) {
        TtInterstitialAd ttAd = (TtInterstitialAd) ad;
        TTFullScreenVideoAd originAd = ttAd.ad;
        // An ad whose mediation manager is not ready is never shown. The callback gets onAdClosed
        // at once, without onAdShown, so callers follow the same close path as after a shown ad.
        if (originAd.getMediationManager().isReady()) {
            originAd.setFullScreenVideoAdInteractionListener(new FullScreenInteractionCallback(originAd, this, renderCallback, ttAd));
            originAd.showFullScreenVideoAd(this.activity);
            return;
        }
        renderCallback.onAdClosed(ttAd);
    }
}
