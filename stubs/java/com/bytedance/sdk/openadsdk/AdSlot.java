// Stand-in for the Pangle ad SDK's AdSlot: ad SDKs can't be had here; it keeps only the code id that the no-ad answer names.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

public final class AdSlot {
    final String codeId;

    private AdSlot(String codeId) {
        this.codeId = codeId;
    }

    public static final class Builder {
        private String codeId;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        /** No ad shows, so the orientation is not kept. */
        public Builder setOrientation(int orientation) {
            return this;
        }

        /** No ad plays, so the mediation settings are not kept. */
        public Builder setMediationAdSlot(MediationAdSlot mediationAdSlot) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot(codeId);
        }
    }
}
