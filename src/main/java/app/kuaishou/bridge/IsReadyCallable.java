/*
 * Answers on demand whether the full-screen video ad held by the given loader can be shown now,
 * logging each check and returning the matching ready status.
 */
package app.kuaishou.bridge;

import com.bytedance.sdk.openadsdk.mediation.MediationApiLog;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.kwad.sdk.api.KsFullScreenVideoAd;

import java.util.concurrent.Callable;

public final class IsReadyCallable implements Callable {
    public final FullVideoLoader loader;

    public IsReadyCallable(FullVideoLoader loader) {
        this.loader = loader;
    }

    @Override
    public final Object call() {
        FullVideoLoader fullVideoLoader = this.loader;
        fullVideoLoader.getClass();
        MediationApiLog.i("TMe", "ks_KsFullVideoLoader isReadyStatus");
        MediationConstant.AdIsReadyStatus adIsReadyStatus;
        KsFullScreenVideoAd fullScreenVideoAd = fullVideoLoader.fullScreenVideoAd;
        // Ready only when an ad is loaded and reports itself enabled; a missing ad counts as not
        // ready and does not throw.
        if (fullScreenVideoAd != null && fullScreenVideoAd.isAdEnable()) {
            adIsReadyStatus = MediationConstant.AdIsReadyStatus.AD_IS_READY;
        } else {
            adIsReadyStatus = MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
        return adIsReadyStatus;
    }
}
