package app.cleanup.module;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (layout) read by name in this package; each is the app's generated R value.
 */
public final class LayoutIds {
    public static final int cleanup_tx_reconmend = R.layout.cleanup_tx_reconmend;

    private LayoutIds() {
    }
}
