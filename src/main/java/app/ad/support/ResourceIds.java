package app.ad.support;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (view) read by name in this package; each is the app's generated R value.
 */
public final class ResourceIds {
    public static final int img_big = R.id.img_big;
    public static final int img_close = R.id.img_close;
    public static final int img_icon = R.id.img_icon;
    public static final int img_logo = R.id.img_logo;
    public static final int media_container = R.id.media_container;
    public static final int mini_dialog_bar_layout = R.id.mini_dialog_bar_layout;
    public static final int mini_dialog_close = R.id.mini_dialog_close;
    public static final int mini_dialog_grid = R.id.mini_dialog_grid;
    public static final int mini_dialog_grid_item_btn = R.id.mini_dialog_grid_item_btn;
    public static final int mini_dialog_grid_item_icon = R.id.mini_dialog_grid_item_icon;
    public static final int mini_dialog_grid_item_name = R.id.mini_dialog_grid_item_name;
    public static final int mini_dialog_icon = R.id.mini_dialog_icon;
    public static final int mini_dialog_pb = R.id.mini_dialog_pb;
    public static final int mini_dialog_pb_txt = R.id.mini_dialog_pb_txt;
    public static final int mini_dialog_subtitle = R.id.mini_dialog_subtitle;
    public static final int mini_dialog_title = R.id.mini_dialog_title;
    public static final int plaque_linear_head = R.id.plaque_linear_head;
    public static final int rl_plaque_container = R.id.rl_plaque_container;
    public static final int tv_desc = R.id.tv_desc;
    public static final int tv_tittle = R.id.tv_tittle;

    private ResourceIds() {
    }
}
