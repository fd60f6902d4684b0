package app.scenes.res;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (layout) read by name in this package; each is the app's generated R value.
 */
public final class ResourceIds2 {
    public static final int scenes_item_task = R.layout.scenes_item_task;
    public static final int scenes_item_wifi_device_detail = R.layout.scenes_item_wifi_device_detail;

    private ResourceIds2() {
    }
}
