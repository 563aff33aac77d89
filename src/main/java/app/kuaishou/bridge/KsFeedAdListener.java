/*
 * Receives feed-ad load results and passes them to the FeedAdLoader. SDK errors, and a null or
 * empty list (reported with code 80001), go to its adLoader's notifyAdFailed. Otherwise the first
 * non-null ad is wrapped in a NativeAdWrapper, which is rendered on the main thread or started
 * directly, depending on the loader's useMainThread flag.
 */
package app.kuaishou.bridge;

import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

public final class KsFeedAdListener implements KsLoadManager.FeedAdListener {

    public final FeedAdLoader loader;

    public KsFeedAdListener(FeedAdLoader feedAdLoader) {
        this.loader = feedAdLoader;
    }

    @Override
    public final void onError(int i, String s) {
        loader.adLoader.notifyAdFailed(i, s);
    }

    @Override
    public final void onFeedAdLoad(List<KsFeedAd> list) {
        FeedAdLoader feedAdLoader = loader;
        if (list == null || list.isEmpty()) {
            feedAdLoader.adLoader.notifyAdFailed(80001, "load成功，list为空");
            return;
        }
        // only the first non-null ad is used
        for (KsFeedAd ksFeedAd : list) {
            if (ksFeedAd == null) {
                continue;
            }
            NativeAdWrapper wrapper = new NativeAdWrapper(feedAdLoader, ksFeedAd, feedAdLoader.context, feedAdLoader.slotValueSet);
            if (feedAdLoader.useMainThread) {
                AdLoadLogger.postToMainThread(wrapper::render);
            } else {
                wrapper.start();
            }
            break;
        }
    }
}
