package app.kuaishou.bridge;

import com.kwad.sdk.api.KsRewardVideoAd;

/**
 * Holds the Kuaishou reward video ad loaded for the mediation, until it is destroyed.
 */
public final class RewardVideoLoader {
    /**
     * Starts null and is not final, so a later load can replace it.
     */
    public KsRewardVideoAd rewardVideoAd;
}
