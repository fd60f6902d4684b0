package app.core.res;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (layout) read by name in this package; each is the app's generated R value.
 */
public final class LayoutIds {
    public static final int cleanup_item_child_document = R.layout.cleanup_item_child_document;
    public static final int cleanup_item_media_catogry = R.layout.cleanup_item_media_catogry;

    private LayoutIds() {
    }
}
