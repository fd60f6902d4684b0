package app;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (view) read by name in this package; each is the app's generated R value.
 */
public final class ResourceIds {
    public static final int button = R.id.button;

    private ResourceIds() {
    }
}
