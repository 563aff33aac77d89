// Stand-in for the Pangle GroMore mediation's MediationAdEcpmInfo: ad SDKs can't be had here; no ad loads, so no price is ever told.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationAdEcpmInfo {
    String getEcpm();

    String getSdkName();
}
