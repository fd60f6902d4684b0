package app.cleanup.res;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (drawable) read by name in this package; each is the app's generated R value.
 */
public final class DrawableIds {
    public static final int cleanup_junk_waring = R.drawable.cleanup_junk_waring;

    private DrawableIds() {
    }
}
