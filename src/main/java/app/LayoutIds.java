package app;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (layout) read by name in this package; each is the app's generated R value.
 */
public final class LayoutIds {
    public static final int lottery_layout_lottery_award = R.layout.lottery_layout_lottery_award;

    private LayoutIds() {
    }
}
