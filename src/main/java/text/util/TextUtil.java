package text.util;

import android.content.Context;

/** The ad SDK's text helper that SdkCore starts with the base context; no look-up here reads that context. */
public final class TextUtil {

    private TextUtil() {
    }

    public static void init(Context base) {
    }
}
