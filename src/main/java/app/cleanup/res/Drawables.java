package app.cleanup.res;

import net.sandroidsh.rxctseasy.zq.R;

/** Resource ids (drawable) of the WeChat/QQ clean page's media kinds; each is the app's generated R value. */
public final class Drawables {
    public static final int cleanup_icon_img = R.drawable.cleanup_icon_img;
    public static final int cleanup_icon_video = R.drawable.cleanup_icon_video;
    public static final int cleanup_icon_document = R.drawable.cleanup_icon_document;

    private Drawables() {
    }
}
