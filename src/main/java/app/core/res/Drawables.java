package app.core.res;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (drawable) read by name in this package; each is the app's generated R value.
 */
public final class Drawables {
    public static final int cleanup_icon_arrow_down_black = R.drawable.cleanup_icon_arrow_down_black;
    public static final int cleanup_icon_arrow_up_black = R.drawable.cleanup_icon_arrow_up_black;

    private Drawables() {
    }
}
