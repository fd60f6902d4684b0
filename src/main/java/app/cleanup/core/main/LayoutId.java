package app.cleanup.core.main;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (layout) read by name in this package; each is the app's generated R value.
 */
public final class LayoutId {
    public static final int cleanup_item_app_manager = R.layout.cleanup_item_app_manager;

    private LayoutId() {
    }
}
