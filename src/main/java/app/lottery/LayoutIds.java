package app.lottery;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (layout) read by name in this package; each is the app's generated R value.
 */
public final class LayoutIds {
    public static final int game_lottery_layout_lottery = R.layout.game_lottery_layout_lottery;

    private LayoutIds() {
    }
}
