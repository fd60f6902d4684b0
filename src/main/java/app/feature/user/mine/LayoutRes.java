package app.feature.user.mine;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (layout) read by name in this package; each is the app's generated R value.
 */
public final class LayoutRes {
    public static final int mine_item_menu_detail = R.layout.mine_item_menu_detail;

    private LayoutRes() {
    }
}
