package app.kuaishou.bridge;

/**
 * Told of the clicks and shows of a Kuaishou native ad.
 */
public final class NativeAdEventListener {
    /**
     * Reaches the ad and its loader only through this holder.
     */
    public final NativeAdHolder holder;

    public NativeAdEventListener(NativeAdHolder holder) {
        this.holder = holder;
    }
}
