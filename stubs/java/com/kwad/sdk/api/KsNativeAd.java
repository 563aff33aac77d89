// Stand-in for the Kuaishou ad SDK's KsNativeAd: ad SDKs can't be had here; no load succeeds, so
// no such ad is ever made.
package com.kwad.sdk.api;

import java.util.List;

public interface KsNativeAd {
    String getActionDescription();

    String getAdDescription();

    String getAppIconUrl();

    String getAppName();

    String getProductName();

    String getAdSource();

    String getCorporationName();

    String getAppVersion();

    String getPermissionInfoUrl();

    String getAppPrivacyUrl();

    String getIntroductionInfoUrl();

    int getInteractionType();

    int getMaterialType();

    int getECPM();

    float getAppScore();

    long getAppPackageSize();

    List<KsImage> getImageList();

    KsImage getVideoCoverImage();

    void setVideoPlayListener(VideoPlayListener listener);

    void setDownloadListener(KsAppDownloadListener listener);

    interface VideoPlayListener {
    }
}
