package app;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (drawable) read by name in this package; each is the app's generated R value.
 */
public final class LotteryDrawables {
    public static final int lottery_big_red_packet_icon = R.drawable.lottery_big_red_packet_icon;
    public static final int lottery_list_btn_bg = R.drawable.lottery_list_btn_bg;
    public static final int lottery_list_btn_dis_bg = R.drawable.lottery_list_btn_dis_bg;
    public static final int lottery_small_red_packet_icon = R.drawable.lottery_small_red_packet_icon;

    private LotteryDrawables() {
    }
}
