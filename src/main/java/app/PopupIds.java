package app;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (drawable) read by name in this package; each is the app's generated R value.
 */
public final class PopupIds {
    public static final int app_manager_pop_down = R.drawable.app_manager_pop_down;

    private PopupIds() {
    }
}
