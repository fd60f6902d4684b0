package app;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (color) read by name in this package; each is the app's generated R value.
 */
public final class LotteryColors {
    public static final int black_999999 = R.color.black_999999;
    public static final int lottery_item_color = R.color.lottery_item_color;

    private LotteryColors() {
    }
}
