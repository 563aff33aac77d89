/*
 * Shows a local interstitial by opening LocalInsertAdActivity. The ad's InsertBean travels in the
 * intent, while the wrapper and callback are left in static fields on the activity class.
 */
package ad.interstitial;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ralterix.android.ad.activity.LocalInsertAdActivity;
import com.ralterix.android.ad.repository.model.InsertBean;

import adsdk.AdRenderer;
import adsdk.AdWrapper;
import adsdk.RenderCallback;

public final class LocalInsertRenderer implements AdRenderer {
    public final Activity activity;

    public LocalInsertRenderer(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void render(AdWrapper ad, RenderCallback renderCallback) {
        LocalInterstitialAd localAd = (LocalInterstitialAd) ad;
        // Set before startActivity so they are in place when the activity runs; a later render
        // overwrites them.
        LocalInsertAdActivity.pendingAd = localAd;
        LocalInsertAdActivity.pendingCallback = renderCallback;
        Context context = this.activity;
        InsertBean data = localAd.adBean;
        Intent intent = new Intent(context, LocalInsertAdActivity.class);
        intent.putExtra("insertBean", data);
        context.startActivity(intent);
        // Reported as shown, with zero values, right after the start request rather than when the
        // activity appears.
        renderCallback.onAdShown(localAd, 0, 0);
    }
}
