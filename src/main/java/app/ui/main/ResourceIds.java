package app.ui.main;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (view) read by name in this package; each is the app's generated R value.
 */
public final class ResourceIds {
    public static final int cl_item = R.id.cl_item;
    public static final int content_detail_desc_tv = R.id.content_detail_desc_tv;
    public static final int content_detail_layout = R.id.content_detail_layout;
    public static final int content_detail_name_tv = R.id.content_detail_name_tv;
    public static final int content_iv = R.id.content_iv;
    public static final int content_layout = R.id.content_layout;
    public static final int file_rv = R.id.file_rv;
    public static final int header_layout = R.id.header_layout;
    public static final int iv_icon = R.id.iv_icon;
    public static final int landing_header_detail_desc_tv = R.id.landing_header_detail_desc_tv;
    public static final int landing_header_detail_layout = R.id.landing_header_detail_layout;
    public static final int landing_header_detail_name_tv = R.id.landing_header_detail_name_tv;
    public static final int landing_header_iv = R.id.landing_header_iv;
    public static final int task_state_pb = R.id.task_state_pb;
    public static final int tv_delay_time = R.id.tv_delay_time;
    public static final int tv_status = R.id.tv_status;
    public static final int tv_title = R.id.tv_title;

    private ResourceIds() {
    }
}
