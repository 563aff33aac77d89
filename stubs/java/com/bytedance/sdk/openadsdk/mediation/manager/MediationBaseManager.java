// Stand-in for the Pangle GroMore mediation's MediationBaseManager: ad SDKs can't be had here; no ad loads, so no manager is ever made.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationBaseManager {
    boolean isReady();

    MediationAdEcpmInfo getShowEcpm();

    MediationAdEcpmInfo getBestEcpm();

    void destroy();
}
