/*
 * Typed wrapper over one lazily created MMKV instance. getValue and putValue choose the decode or
 * encode call by the runtime type of the value given, covering String, Integer, Boolean and Long.
 */
package app.privacy;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;

public abstract class MmkvStore {

    /**
     * MmkvLazyInit.MODE_5 builds the instance on the first getMmkv call, and later calls reuse it.
     */
    public static final Lazy mmkvLazy = LazyKt.lazy(MmkvLazyInit.MODE_5);

    public static MMKV getMmkv() {
        return (MMKV) mmkvLazy.getValue();
    }

    // Returns null when the default value's type is not supported.
    public static Object getValue(Object defaultValue, String key) {
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");

        // The type of the default decides what is read: getValue(0, k) reads an int and
        // getValue(0L, k) a long, so pass the same type that putValue wrote.
        if (defaultValue instanceof String) {
            return getMmkv().decodeString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return getMmkv().decodeInt(key, ((Number) defaultValue).intValue());
        } else if (defaultValue instanceof Boolean) {
            return getMmkv().decodeBool(key, ((Boolean) defaultValue).booleanValue());
        } else if (defaultValue instanceof Long) {
            return getMmkv().decodeLong(key, ((Number) defaultValue).longValue());
        }

        return null;
    }

    public static void putValue(Object value, String key) {
        Intrinsics.checkNotNullParameter(value, "value");

        // Other types, such as Float or Double, match no branch, so nothing is written.
        if (value instanceof String) {
            getMmkv().encode(key, (String) value);
        } else if (value instanceof Integer) {
            getMmkv().encode(key, ((Number) value).intValue());
        } else if (value instanceof Boolean) {
            getMmkv().encode(key, ((Boolean) value).booleanValue());
        } else if (value instanceof Long) {
            getMmkv().encode(key, ((Number) value).longValue());
        }
    }
}
