package app.res;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (layout) read by name in this package; each is the app's generated R value.
 */
public final class LayoutIds {
    public static final int layout_city_item = R.layout.layout_city_item;
    public static final int layout_del_city_item = R.layout.layout_del_city_item;

    private LayoutIds() {
    }
}
