package app.core.cleaner;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (drawable) read by name in this package; each is the app's generated R value.
 */
public final class IconIds {
    public static final int ic_cooling_function = R.drawable.ic_cooling_function;

    private IconIds() {
    }
}
