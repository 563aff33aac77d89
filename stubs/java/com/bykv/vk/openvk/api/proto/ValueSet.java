// Stand-in for the Pangle SDK's ValueSet (values by key): ad SDKs can't be had here; it keeps what
// MediationValueSetBuilder collected.
package com.bykv.vk.openvk.api.proto;

import java.util.Map;

public final class ValueSet {
    private final Map<Integer, Object> values;

    public ValueSet(Map<Integer, Object> values) {
        this.values = values;
    }
}
