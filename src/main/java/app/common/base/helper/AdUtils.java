package app.common.base.helper;

import android.text.TextUtils;

/** The draw feed's ad choices: whether its player is off, and whether the draw and native ad codes are one. */
public final class AdUtils {
    public static volatile boolean playerDisabled;

    private AdUtils() {
    }

    public static boolean isPlayerDisabled() {
        return playerDisabled;
    }

    public static boolean isSameAdCode(String adCodeId, String nativeAdCodeId) {
        return !TextUtils.isEmpty(adCodeId) && TextUtils.equals(adCodeId, nativeAdCodeId);
    }
}
