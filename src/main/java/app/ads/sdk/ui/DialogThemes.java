package app.ads.sdk.ui;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (style) read by name in this package; each is the app's generated R value.
 */
public final class DialogThemes {
    public static final int APINativeDialog = R.style.APINativeDialog;

    private DialogThemes() {
    }
}
