package app.gallery.preview2;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (drawable) read by name in this package: the recycle bin's select-all box, ticked and not.
 */
public final class AdClickHandler {
    public static final int cleanupx_checkbox_selected = R.drawable.cleanupx_checkbox_selected;
    public static final int cleanupx_checkbox_white_unselectd = R.drawable.cleanupx_checkbox_white_unselectd;

    private AdClickHandler() {
    }
}
