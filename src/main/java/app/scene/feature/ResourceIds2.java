package app.scene.feature;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (layout) read by name in this package; each is the app's generated R value.
 */
public final class ResourceIds2 {
    public static final int cleanup_item_junk_detail_child = R.layout.cleanup_item_junk_detail_child;
    public static final int scenes_item_menu_jump = R.layout.scenes_item_menu_jump;

    private ResourceIds2() {
    }
}
