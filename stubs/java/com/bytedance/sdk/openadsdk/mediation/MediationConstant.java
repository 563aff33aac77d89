// Stand-in for the Pangle GroMore mediation's MediationConstant: ad SDKs can't be had here; it holds
// the ready states a custom adapter answers with.
package com.bytedance.sdk.openadsdk.mediation;

public final class MediationConstant {
    private MediationConstant() {
    }

    public enum AdIsReadyStatus {
        AD_IS_READY,
        AD_IS_NOT_READY,
    }
}
