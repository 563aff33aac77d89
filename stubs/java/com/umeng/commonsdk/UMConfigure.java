// Stand-in for Umeng's UMConfigure (analytics SDK): the served aar fails the JVM's bytecode verifier,
// and no statistics server can be had here; pre-initialisation does nothing.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    private UMConfigure() {
    }

    public static void preInit(Context context, String appKey, String channel) {
    }
}
