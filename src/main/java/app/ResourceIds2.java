package app;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (layout) read by name in this package; each is the app's generated R value.
 */
public final class ResourceIds2 {
    public static final int cleanupx_open_tools_failure = R.layout.cleanupx_open_tools_failure;

    private ResourceIds2() {
    }
}
