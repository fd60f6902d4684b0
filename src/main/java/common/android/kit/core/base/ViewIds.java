package common.android.kit.core.base;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (view) read by name in this package; each is the app's generated R value.
 */
public final class ViewIds {
    public static final int action_bar = R.id.action_bar;

    private ViewIds() {
    }
}
