package app.lottery;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (view) read by name in this package; each is the app's generated R value.
 */
public final class LotteryIds {
    public static final int lottery_activity_tip_title = R.id.lottery_activity_tip_title;
    public static final int lottery_ad = R.id.lottery_ad;
    public static final int lottery_anim_iv = R.id.lottery_anim_iv;
    public static final int lottery_dial_iv = R.id.lottery_dial_iv;
    public static final int lottery_foot_iv = R.id.lottery_foot_iv;
    public static final int lottery_list_iv = R.id.lottery_list_iv;
    public static final int lottery_list_view = R.id.lottery_list_view;
    public static final int lottery_pointer_anim = R.id.lottery_pointer_anim;
    public static final int lottery_pointer_iv = R.id.lottery_pointer_iv;
    public static final int lottery_red_packet_title = R.id.lottery_red_packet_title;
    public static final int lottery_status_bar = R.id.lottery_status_bar;
    public static final int lottery_tip_title = R.id.lottery_tip_title;
    public static final int lottery_toolbar = R.id.lottery_toolbar;
    public static final int toolbarWallet = R.id.toolbarWallet;

    private LotteryIds() {
    }
}
