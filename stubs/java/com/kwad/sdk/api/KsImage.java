// Stand-in for the Kuaishou ad SDK's KsImage: ad SDKs can't be had here; no ad loads, so no image
// is ever made.
package com.kwad.sdk.api;

public interface KsImage {
    String getImageUrl();

    int getWidth();

    int getHeight();
}
