package app.lifecycle.ui;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (layout) read by name in this package; each is the app's generated R value.
 */
public final class ResourceIds2 {
    public static final int scenes_common_include_watch_tip = R.layout.scenes_common_include_watch_tip;

    private ResourceIds2() {
    }
}
