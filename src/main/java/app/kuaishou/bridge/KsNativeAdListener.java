/*
 * Converts a batch of loaded native ads into mediation bridges. For each ad it builds a
 * NativeAdHolder wired with event, video and download listeners, and copies the ad's fields into a
 * value set under numeric keys. It then pushes that set to the holder, attaches the listeners to
 * the ad, and collects the bridge that nativeLoader.getGMBridge returns. All bridges are reported
 * together in one notifyAdSuccess call after the loop; a null or empty list, or an SDK error, goes
 * to notifyAdFailed instead.
 */
package app.kuaishou.bridge;

import android.content.Context;
import android.text.TextUtils;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;

import java.util.ArrayList;
import java.util.List;

public final class KsNativeAdListener implements KsLoadManager.NativeAdListener {
    /**
     * Supplies the clientBiddingEnabled flag, which is copied into each holder.
     */
    public final KsNativeAdLoader loader;
    public final KsNativeLoader nativeLoader;
    public final Context context;
    public final MediationAdSlotValueSet slotValueSet;

    public KsNativeAdListener(Context context, KsNativeAdLoader loader, KsNativeLoader nativeLoader, MediationAdSlotValueSet slotValueSet) {
        this.loader = loader;
        this.nativeLoader = nativeLoader;
        this.context = context;
        this.slotValueSet = slotValueSet;
    }

    @Override
    public final void onError(int i, String s) {
        nativeLoader.notifyAdFailed(i, s);
    }

    @Override
    public final void onNativeAdLoad(List<KsNativeAd> list) {
        if (list != null && !list.isEmpty()) {
            ArrayList<Bridge> bridges = new ArrayList<>();
            for (KsNativeAd ksNativeAd : list) {
                // A bridge is fetched for each ad, handed to that ad's holder and then added to
                // the list, so the reported list has one entry per ad, in input order.
                Bridge gmBridge = nativeLoader.getGMBridge();
                boolean clientBiddingEnabled = loader.clientBiddingEnabled;
                NativeAdHolder nativeAdHolder = new NativeAdHolder(nativeLoader, gmBridge);
                // The three listeners are built around the holder so that SDK callbacks can reach
                // it.
                nativeAdHolder.eventListener = new NativeAdEventListener(nativeAdHolder);
                nativeAdHolder.videoPlayListener = new NativeVideoPlayListener(nativeAdHolder);
                nativeAdHolder.downloadListener = new NativeDownloadListener(nativeAdHolder);
                nativeAdHolder.context = context;
                nativeAdHolder.ad = ksNativeAd;
                nativeAdHolder.slotValueSet = slotValueSet;
                nativeAdHolder.clientBiddingEnabled = clientBiddingEnabled;
                MediationValueSetBuilder create = MediationValueSetBuilder.create();
                create.add(8061, nativeAdHolder.ad.getActionDescription());
                create.add(8046, nativeAdHolder.ad.getAdDescription());
                create.add(8048, nativeAdHolder.ad.getAppIconUrl());
                // The display name falls back from app name to product name to an empty string,
                // and the same value is stored under both 8049 and 8056.
                String appName = "";
                if (!TextUtils.isEmpty(nativeAdHolder.ad.getAppName())) {
                    appName = nativeAdHolder.ad.getAppName();
                } else if (!TextUtils.isEmpty(nativeAdHolder.ad.getProductName())) {
                    appName = nativeAdHolder.ad.getProductName();
                }
                create.add(8049, appName);
                create.add(8045, nativeAdHolder.ad.getAdSource());
                // 8055 records whether the raw interaction type is 1, while 8059 further down
                // holds the value mapped by AdInteractionMapper.
                create.add(8055, nativeAdHolder.ad.getInteractionType() == 1);
                create.add(8033, false);
                create.add(8082, (double) nativeAdHolder.ad.getAppScore());
                create.add(8056, appName);
                create.add(8057, nativeAdHolder.ad.getCorporationName());
                // Package size is stored twice: narrowed with an int cast under 8047, and
                // unchanged under 8078.
                create.add(8047, (int) nativeAdHolder.ad.getAppPackageSize());
                create.add(8078, nativeAdHolder.ad.getAppPackageSize());
                create.add(8081, nativeAdHolder.ad.getAppVersion());
                create.add(8079, nativeAdHolder.ad.getPermissionInfoUrl());
                create.add(8080, nativeAdHolder.ad.getAppPrivacyUrl());
                // Any Throwable from this getter only skips the 8551 key, and the rest of the set
                // is still built.
                try {
                    create.add(8551, nativeAdHolder.ad.getIntroductionInfoUrl());
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                int interactionType = AdInteractionMapper.mapInteractionType(nativeAdHolder.ad.getInteractionType());
                create.add(8059, interactionType);
                // eCPM is added only under client bidding and is clamped at zero from below, so
                // -3.5 becomes 0.0 while 12.0 stays 12.0.
                if (nativeAdHolder.isClientBidding()) {
                    create.add(8016, Math.max(nativeAdHolder.ad.getECPM(), 0.0d));
                }
                // Material type decides 8060: 2 gives 3 plus the first image's URL and size, 3
                // gives 4 plus every image URL, 1 gives 5 plus the video cover, and any other
                // gives -1. For types 2 and 3 with no usable images, 8060 is left unset.
                if (nativeAdHolder.ad.getMaterialType() == 2) {
                    if (nativeAdHolder.ad.getImageList() != null && !nativeAdHolder.ad.getImageList().isEmpty() && nativeAdHolder.ad.getImageList().get(0) != null) {
                        create.add(8060, 3);
                        KsImage ksImage = nativeAdHolder.ad.getImageList().get(0);
                        create.add(8050, ksImage.getImageUrl());
                        create.add(8051, ksImage.getHeight());
                        create.add(8052, ksImage.getWidth());
                    }
                } else if (nativeAdHolder.ad.getMaterialType() == 3) {
                    if (nativeAdHolder.ad.getImageList() != null && nativeAdHolder.ad.getImageList().size() > 0) {
                        create.add(8060, 4);
                        ArrayList<String> imageUrls = new ArrayList<>();
                        for (KsImage image : nativeAdHolder.ad.getImageList()) {
                            imageUrls.add(image.getImageUrl());
                        }
                        create.add(8053, imageUrls);
                    }
                } else if (nativeAdHolder.ad.getMaterialType() != 1) {
                    create.add(8060, -1);
                } else {
                    create.add(8060, 5);
                    KsImage videoCoverImage = nativeAdHolder.ad.getVideoCoverImage();
                    // When there is no video cover, the first image is used if the list has a
                    // non-null one; if neither exists, no image URL or size is added.
                    if (videoCoverImage == null && nativeAdHolder.ad.getImageList() != null && !nativeAdHolder.ad.getImageList().isEmpty() && nativeAdHolder.ad.getImageList().get(0) != null) {
                        videoCoverImage = nativeAdHolder.ad.getImageList().get(0);
                    }
                    if (videoCoverImage != null) {
                        create.add(8050, videoCoverImage.getImageUrl());
                        create.add(8051, videoCoverImage.getHeight());
                        create.add(8052, videoCoverImage.getWidth());
                    }
                }
                // The finished set reaches the holder before the video and download listeners are
                // attached to the ad.
                nativeAdHolder.notifyNativeValue(create.build());
                nativeAdHolder.ad.setVideoPlayListener(nativeAdHolder.videoPlayListener);
                nativeAdHolder.ad.setDownloadListener(nativeAdHolder.downloadListener);
                bridges.add(gmBridge);
            }
            // Success is reported once for the whole batch, not once per ad.
            nativeLoader.notifyAdSuccess(bridges);
            return;
        }
        nativeLoader.notifyAdFailed(80001, "返回广告位列表空");
    }
}
