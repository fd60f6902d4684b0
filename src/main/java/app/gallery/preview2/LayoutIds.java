package app.gallery.preview2;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (layout) read by name in this package; each is the app's generated R value.
 */
public final class LayoutIds {
    public static final int cleanupx_fragment_recycled = R.layout.cleanupx_fragment_recycled;

    private LayoutIds() {
    }
}
