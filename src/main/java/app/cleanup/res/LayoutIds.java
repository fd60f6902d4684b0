package app.cleanup.res;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (layout) read by name in this package; each is the app's generated R value.
 */
public final class LayoutIds {
    public static final int cleanup_fragment_tencent_clean = R.layout.cleanup_fragment_tencent_clean;
    public static final int cleanup_tencent_clean_header = R.layout.cleanup_tencent_clean_header;

    private LayoutIds() {
    }
}
