package app.privacy;

import base.LazyRef;

import com.tencent.mmkv.MMKV;

import util.ErrorLogger;

public abstract class MmkvStore {

    /**
     * The store is opened on first use through the shared init action, not at class load.
     */
    public static final LazyRef mmkvLazy = com.bumptech.glide.d.n(DefaultActions.MMKV_INIT);

    public static MMKV getMmkv() {
        return (MMKV) mmkvLazy.getValue();
    }

    // Returns null when the default value's type is not supported.
    public static Object getValue(Object defaultValue, String key) {
        ErrorLogger.checkParameter(defaultValue, "defaultValue");

        if (defaultValue instanceof String) {
            return getMmkv().h(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            // For int and long reads the value comes before the key in the argument order.
            return getMmkv().d(((Number) defaultValue).intValue(), key);
        } else if (defaultValue instanceof Boolean) {
            return getMmkv().b(key, ((Boolean) defaultValue).booleanValue());
        } else if (defaultValue instanceof Long) {
            return getMmkv().e(((Number) defaultValue).longValue(), key);
        }

        return null;
    }

    /**
     * Values of other types are silently ignored and nothing is written.
     */
    public static void putValue(Object value, String key) {
        ErrorLogger.checkParameter(value, "value");

        if (value instanceof String) {
            getMmkv().n(key, (String) value);
        } else if (value instanceof Integer) {
            getMmkv().k(((Number) value).intValue(), key);
        } else if (value instanceof Boolean) {
            // Boolean is passed boxed here, unlike the unboxed read in getValue.
            getMmkv().o(key, (Boolean) value);
        } else if (value instanceof Long) {
            getMmkv().l(((Number) value).longValue(), key);
        }
    }
}
