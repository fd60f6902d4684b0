package app.clean.main;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (layout) read by name in this package; each is the app's generated R value.
 */
public final class LayoutIds {
    public static final int cleanup_fragment_document_sort_clean = R.layout.cleanup_fragment_document_sort_clean;

    private LayoutIds() {
    }
}
