package text.util;

import android.content.Context;

/** The context the ad SDK's text and resource look-ups use, set when the application attaches it. */
public final class TextUtil {
    public static Context context;

    private TextUtil() {
    }

    public static void init(Context base) {
        context = base;
    }
}
