// Stand-in for the Pangle SDK's Bridge (one ad as the mediation holds it): ad SDKs can't be had
// here.
package com.bykv.vk.openvk.api.proto;

public interface Bridge {
}
