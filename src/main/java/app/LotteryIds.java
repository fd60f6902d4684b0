package app;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (view) read by name in this package; each is the app's generated R value.
 */
public final class LotteryIds {
    public static final int lottery_small_red_packet_btn = R.id.lottery_small_red_packet_btn;
    public static final int lottery_small_red_packet_iv = R.id.lottery_small_red_packet_iv;
    public static final int lottery_small_red_packet_sub_title = R.id.lottery_small_red_packet_sub_title;
    public static final int lottery_small_red_packet_title = R.id.lottery_small_red_packet_title;

    private LotteryIds() {
    }
}
