// Stand-in for the Alipay SDK's statistics upload: the Alipay SDK and its server can't be had here,
// so every upload fails as an unreachable server does.
package common;

import android.content.Context;

public final class StatUploader {
    private StatUploader() {
    }

    public static boolean upload(Context context, String record) {
        return false;
    }
}
