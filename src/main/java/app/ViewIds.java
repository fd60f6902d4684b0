package app;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (view) read by name in this package; each is the app's generated R value.
 */
public final class ViewIds {
    public static final int btnOne = R.id.btnOne;
    public static final int btnTwo = R.id.btnTwo;

    private ViewIds() {
    }
}
