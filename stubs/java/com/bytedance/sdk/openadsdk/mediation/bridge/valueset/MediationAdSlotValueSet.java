// Stand-in for the Pangle GroMore mediation's MediationAdSlotValueSet (the slot a custom adapter is
// asked to fill): ad SDKs can't be had here, and no mediation asks.
package com.bytedance.sdk.openadsdk.mediation.bridge.valueset;

public interface MediationAdSlotValueSet {
    String getADNId();

    int getAdCount();

    int getWidth();

    float getExpressWidth();

    boolean isExpress();
}
