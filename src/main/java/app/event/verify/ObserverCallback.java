package app.event.verify;

import android.text.TextUtils;

/** The comparison EventVerifyTask makes: whether the two ids are the same (both empty counts as the same). */
public final class ObserverCallback {
    private ObserverCallback() {
    }

    public static boolean isEqual(String first, String second) {
        return TextUtils.equals(first, second);
    }
}
