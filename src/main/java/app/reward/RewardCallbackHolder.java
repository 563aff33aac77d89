package app.reward;

import androidx.annotation.Nullable;

import adsdk.RenderCallback;

/**
 * Only the static field is used; it is a single global slot, so one reward render at a time.
 */
public abstract class RewardCallbackHolder implements RenderCallback {

    // Callback of the reward ad handed over to LocalRewardActivity
    @Nullable
    public static RenderCallback renderCallback;
}
