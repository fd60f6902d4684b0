package app.ad.support;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (layout) read by name in this package; each is the app's generated R value.
 */
public final class DialogResources {
    public static final int mini_dialog_grid_item = R.layout.mini_dialog_grid_item;
    public static final int vigame_native_plaque_layout = R.layout.vigame_native_plaque_layout;

    private DialogResources() {
    }
}
