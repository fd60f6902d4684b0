package app.scenes;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (drawable) read by name in this package; each is the app's generated R value.
 */
public final class IconIds {
    public static final int ic_antivirus_function = R.drawable.ic_antivirus_function;
    public static final int ic_networkacceleration_function = R.drawable.ic_networkacceleration_function;
    public static final int ic_qq_function = R.drawable.ic_qq_function;
    public static final int ic_wechat_function = R.drawable.ic_wechat_function;

    private IconIds() {
    }
}
