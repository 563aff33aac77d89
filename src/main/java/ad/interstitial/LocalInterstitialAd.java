/*
 * Wraps an InsertBean so a local interstitial can pass through the AdWrapper flow to
 * LocalInsertRenderer. It has no request id, nothing to release and no view of its own.
 */
package ad.interstitial;

import android.view.View;

import com.ralterix.android.ad.repository.model.InsertBean;

import adsdk.AdWrapper;

public final class LocalInterstitialAd implements AdWrapper {
    public final InsertBean adBean;

    public LocalInterstitialAd(InsertBean insertBean) {
        this.adBean = insertBean;
    }

    @Override
    public String getRequestId() {
        return "";
    }

    @Override
    public void destroy() {
    }

    @Override
    public View getAdView() {
        return null;
    }
}
