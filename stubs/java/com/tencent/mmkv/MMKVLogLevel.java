package com.tencent.mmkv;

/**
 * Stand-in for MMKV's log level (com.tencent:mmkv is native-only and can't load on a JVM); see MMKV.
 */
public enum MMKVLogLevel {
    LevelError
}
