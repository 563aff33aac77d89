// Stand-in for the Kuaishou ad SDK's KsScene (what to load): ad SDKs can't be had here; it keeps
// only the position id that the no-ad answer names.
package com.kwad.sdk.api;

public final class KsScene {
    final long posId;

    private KsScene(long posId) {
        this.posId = posId;
    }

    public static final class Builder {
        private final long posId;

        public Builder(long posId) {
            this.posId = posId;
        }

        /** No ad loads, so the count is not kept. */
        public Builder adNum(int adNum) {
            return this;
        }

        /** No ad shows, so the width is not kept. */
        public Builder width(int width) {
            return this;
        }

        public KsScene build() {
            return new KsScene(posId);
        }
    }
}
