package app.feature.tracking;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (layout) read by name in this package; each is the app's generated R value.
 */
public final class TrackingResourceIds {
    public static final int open_include_header = R.layout.open_include_header;

    private TrackingResourceIds() {
    }
}
