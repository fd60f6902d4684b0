package app.lifecycle.tracking;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (layout) read by name in this package; each is the app's generated R value.
 */
public final class LayoutIds {
    public static final int open_include_header = R.layout.open_include_header;

    private LayoutIds() {
    }
}
