package app.core.scenes;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (layout) read by name in this package; each is the app's generated R value.
 */
public final class ResourceIds2 {
    public static final int scenes_fragment_task = R.layout.scenes_fragment_task;
    public static final int scenes_item_landing_guide = R.layout.scenes_item_landing_guide;

    private ResourceIds2() {
    }
}
