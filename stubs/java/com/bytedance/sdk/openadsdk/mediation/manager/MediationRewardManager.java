// Stand-in for the Pangle GroMore mediation's MediationRewardManager: ad SDKs can't be had here; no reward ad loads, so none is ever made.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationRewardManager extends MediationBaseManager {
}
