/*
 * Adapts a VideoBean to the AdWrapper interface so RewardAdRenderer can launch it. It returns an
 * empty request id and no view, and destroy has nothing to release.
 */
package app.reward;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adsdk.AdWrapper;

import com.ralterix.android.ad.repository.model.VideoBean;

import kotlin.jvm.internal.Intrinsics;

public final class VideoAdData implements AdWrapper {

    @NonNull
    public final VideoBean videoBean;

    public VideoAdData(@NonNull VideoBean adBean) {
        // A null bean fails here with an exception, instead of later in the renderer.
        Intrinsics.checkNotNullParameter(adBean, "adBean");
        this.videoBean = adBean;
    }

    @Override
    @NonNull
    public String getRequestId() {
        return "";
    }

    @Override
    @Nullable
    public View getAdView() {
        return null;
    }

    @Override
    public void destroy() {
    }
}
