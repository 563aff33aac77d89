// Stand-in for the Pangle GroMore mediation's MediationValueSetBuilder: ad SDKs can't be had here;
// it collects the values a custom adapter hands the mediation, by key.
package com.bytedance.sdk.openadsdk.mediation.bridge;

import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.HashMap;
import java.util.Map;

public final class MediationValueSetBuilder {
    private final Map<Integer, Object> values = new HashMap<>();

    private MediationValueSetBuilder() {
    }

    public static MediationValueSetBuilder create() {
        return new MediationValueSetBuilder();
    }

    public MediationValueSetBuilder add(int key, String value) {
        return put(key, value);
    }

    public MediationValueSetBuilder add(int key, boolean value) {
        return put(key, value);
    }

    public MediationValueSetBuilder add(int key, int value) {
        return put(key, value);
    }

    public MediationValueSetBuilder add(int key, long value) {
        return put(key, value);
    }

    public MediationValueSetBuilder add(int key, double value) {
        return put(key, value);
    }

    public MediationValueSetBuilder add(int key, Object value) {
        return put(key, value);
    }

    private MediationValueSetBuilder put(int key, Object value) {
        values.put(key, value);
        return this;
    }

    public ValueSet build() {
        return new ValueSet(values);
    }
}
