// Stand-in for the Kuaishou ad SDK's KsRewardVideoAd: ad SDKs can't be had here; no load succeeds,
// so no such ad is ever made.
package com.kwad.sdk.api;

public interface KsRewardVideoAd {
    boolean isAdEnable();

    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    interface RewardAdInteractionListener {
    }
}
