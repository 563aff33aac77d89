package com.ralterix.android.sysinfo;

/**
 * Stand-in for the Java side of the maker's native CPU-info library, which can't be had here; its
 * native half is stubs/native/cpuinfo-libs.c, which App.onCreate loads just before this call.
 * There is nothing to set up, so initLibrary returns at once.
 */
public final class CpuDataNativeProvider {
    public static void initLibrary() {
    }
}
