package app.sdk.core.common.util;

import android.util.Base64;

/** Base64 of the ad SDK's stored files (its name mapping, a mapped config). */
public final class CodecUtil {
    private CodecUtil() {
    }

    /** The bytes the Base64 text holds; none for empty or malformed text. */
    public static byte[] decode(String text) {
        if (text == null || text.isEmpty()) {
            return new byte[0];
        }
        try {
            return Base64.decode(text, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return new byte[0];
        }
    }

    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
