// Stand-in for the Pangle GroMore mediation's MediationFullScreenManager: ad SDKs can't be had here; no full-screen ad loads, so none is ever made.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationFullScreenManager extends MediationBaseManager {
}
