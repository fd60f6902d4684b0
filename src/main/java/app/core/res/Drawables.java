package app.core.res;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (drawable) read by name in this package; each is the app's generated R value.
 */
public final class Drawables {
    public static final int cleanup_box_round_nor = R.drawable.cleanup_box_round_nor;
    public static final int cleanup_box_round_sel = R.drawable.cleanup_box_round_sel;
    public static final int cleanup_icon_arrow_down_black = R.drawable.cleanup_icon_arrow_down_black;
    public static final int cleanup_icon_arrow_up_black = R.drawable.cleanup_icon_arrow_up_black;
    public static final int cleanup_icon_doc = R.drawable.cleanup_icon_doc;
    public static final int cleanup_icon_other = R.drawable.cleanup_icon_other;
    public static final int cleanup_icon_pdf = R.drawable.cleanup_icon_pdf;
    public static final int cleanup_icon_ppt = R.drawable.cleanup_icon_ppt;
    public static final int cleanup_icon_txt = R.drawable.cleanup_icon_txt;
    public static final int cleanup_icon_xsl = R.drawable.cleanup_icon_xsl;

    private Drawables() {
    }
}
