package app.tq.module;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (layout) read by name in this package; each is the app's generated R value.
 */
public final class LayoutIds {
    public static final int fragment_tq_content = R.layout.fragment_tq_content;

    private LayoutIds() {
    }
}
