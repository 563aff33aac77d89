// Stand-in for the Kuaishou ad SDK's KsAppDownloadListener: ad SDKs can't be had here; no ad
// loads, so no download is ever told.
package com.kwad.sdk.api;

public interface KsAppDownloadListener {
}
