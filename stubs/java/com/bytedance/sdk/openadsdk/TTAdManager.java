// Stand-in for the Pangle ad SDK's TTAdManager: ad SDKs can't be had here; it hands out loaders that find no ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdManager {
    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
