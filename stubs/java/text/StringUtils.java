// Stand-in for the Alipay security SDK's string helpers: the Alipay SDK can't be had here. encode
// gives the UTF-8 bytes in Base64, the form its log service is sent text in here.
package text;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    public static boolean isNotBlank(String value) {
        return !isBlank(value);
    }

    public static String encode(String value) {
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
