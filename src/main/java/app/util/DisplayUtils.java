package app.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/** Outlined text steps with a hidden part: the bytes are given back as UTF-8 text; the key is not used. */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    public static DisplayMetrics getDisplayMetrics(byte[] bytes, int key, Resources resources) {
        if (resources == null) {
            throw new NullPointerException(ByteStringDecoder.decode(bytes, key));
        }
        return resources.getDisplayMetrics();
    }
}
