package app.core.scenes;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (view) read by name in this package; each is the app's generated R value.
 */
public final class ResourceIds {
    public static final int item_check_iv = R.id.item_check_iv;

    private ResourceIds() {
    }
}
