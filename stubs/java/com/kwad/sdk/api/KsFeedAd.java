// Stand-in for the Kuaishou ad SDK's KsFeedAd: ad SDKs can't be had here; no load succeeds, so no
// such ad is ever made.
package com.kwad.sdk.api;

public interface KsFeedAd {
}
