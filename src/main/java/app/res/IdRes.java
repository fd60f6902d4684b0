/*
 * Holds view and attribute-value ID constants read by field name, mixing fixed literals with
 * values taken from R.id in the same package. Fields backed by R.id follow R's assignments. Each
 * literal is a constant that callers inline when compiled, so changing one also means recompiling
 * callers. Fields are sorted by name in character-code order, so uppercase letters and digits sort
 * before underscores and lowercase letters.
 */
package app.res;

public final class IdRes {

    public static final int action_bar = 0x7f09004f;
    /**
     * The action_bar fields alternate between literal and R.id-backed values, so the group does
     * not share one source.
     */
    public static final int action_bar_activity_content = R.id.action_bar_activity_content;
    public static final int action_bar_container = 0x7f090051;
    public static final int action_bar_root = 0x7f090052;
    public static final int action_bar_spinner = R.id.action_bar_spinner;
    public static final int action_bar_subtitle = R.id.action_bar_subtitle;
    public static final int action_bar_title = R.id.action_bar_title;
    public static final int action_container = 0x7f090056;
    public static final int action_context_bar = 0x7f090057;
    public static final int action_divider = 0x7f090058;
    public static final int action_image = 0x7f090059;
    public static final int action_menu_divider = R.id.action_menu_divider;
    public static final int action_menu_presenter = R.id.action_menu_presenter;
    public static final int action_mode_bar = R.id.action_mode_bar;
    public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;
    public static final int action_mode_close_button = 0x7f09005e;
    public static final int action_text = 0x7f09005f;
    public static final int actions = 0x7f090060;
    public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;
    /**
     * Short names such as add, multiply, screen and the src_ entries are literals like the other
     * fields not backed by R.
     */
    public static final int add = 0x7f090079;
    public static final int alertTitle = R.id.alertTitle;
    public static final int async = 0x7f090099;
    public static final int blocking = 0x7f0900c4;
    public static final int bottom = 0x7f0900c7;
    public static final int buttonPanel = 0x7f0900dd;
    public static final int checkbox = R.id.checkbox;
    public static final int chronometer = R.id.chronometer;
    public static final int content = R.id.content;
    public static final int contentPanel = R.id.contentPanel;
    public static final int custom = 0x7f090160;
    public static final int customPanel = 0x7f090161;
    public static final int decor_content_parent = R.id.decor_content_parent;
    public static final int default_activity_button = R.id.default_activity_button;
    public static final int edit_query = 0x7f0901e5;
    public static final int end = 0x7f0901ee;
    public static final int expand_activities_button = R.id.expand_activities_button;
    public static final int expanded_menu = 0x7f0901fb;
    public static final int forever = 0x7f090214;
    public static final int group_divider = R.id.group_divider;
    public static final int home = 0x7f090269;
    public static final int icon = R.id.icon;
    public static final int icon_group = R.id.icon_group;
    public static final int image = R.id.image;
    public static final int info = 0x7f09029e;
    public static final int italic = 0x7f0902a4;
    public static final int left = 0x7f09069f;
    public static final int line1 = 0x7f0906a7;
    public static final int line3 = 0x7f0906a8;
    public static final int listMode = 0x7f0906ad;
    public static final int list_item = R.id.list_item;
    public static final int message = R.id.message;
    public static final int multiply = 0x7f090784;
    public static final int none = 0x7f0907a7;
    public static final int normal = 0x7f0907a9;
    public static final int notification_background = R.id.notification_background;
    public static final int notification_main_column = R.id.notification_main_column;
    public static final int notification_main_column_container = R.id.notification_main_column_container;
    public static final int parentPanel = 0x7f0907d9;
    public static final int progress_circular = R.id.progress_circular;
    public static final int progress_horizontal = R.id.progress_horizontal;
    public static final int radio = 0x7f090823;
    public static final int right = 0x7f090859;
    public static final int right_icon = 0x7f09085b;
    public static final int right_side = 0x7f09085c;
    public static final int screen = 0x7f0908a2;
    public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;
    public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;
    public static final int scrollView = R.id.scrollView;
    /**
     * Every search_ field comes from R.id, so the whole search group changes together with R.
     */
    public static final int search_badge = R.id.search_badge;
    public static final int search_bar = R.id.search_bar;
    public static final int search_button = R.id.search_button;
    public static final int search_close_btn = R.id.search_close_btn;
    public static final int search_edit_frame = R.id.search_edit_frame;
    public static final int search_go_btn = R.id.search_go_btn;
    public static final int search_mag_icon = R.id.search_mag_icon;
    public static final int search_plate = R.id.search_plate;
    public static final int search_src_text = R.id.search_src_text;
    public static final int search_voice_btn = R.id.search_voice_btn;
    public static final int select_dialog_listview = R.id.select_dialog_listview;
    public static final int shortcut = R.id.shortcut;
    public static final int spacer = 0x7f0908f0;
    public static final int split_action_bar = R.id.split_action_bar;
    public static final int src_atop = 0x7f090909;
    public static final int src_in = 0x7f09090a;
    public static final int src_over = 0x7f09090b;
    public static final int start = 0x7f090918;
    public static final int submenuarrow = R.id.submenuarrow;
    public static final int submit_area = R.id.submit_area;
    public static final int tabMode = 0x7f090935;
    /**
     * The three tag_ fields also come from R.id.
     */
    public static final int tag_transition_group = R.id.tag_transition_group;
    public static final int tag_unhandled_key_event_manager = R.id.tag_unhandled_key_event_manager;
    public static final int tag_unhandled_key_listeners = R.id.tag_unhandled_key_listeners;
    public static final int text = R.id.text;
    public static final int text2 = R.id.text2;
    public static final int textSpacerNoButtons = 0x7f09095d;
    public static final int textSpacerNoTitle = 0x7f09095e;
    public static final int time = R.id.time;
    public static final int title = R.id.title;
    public static final int titleDividerNoCustom = 0x7f09097f;
    public static final int title_template = R.id.title_template;
    /**
     * toast_icon, toast_root and toast_text are literals with consecutive values, unlike the
     * R.id-backed text and title fields above them.
     */
    public static final int toast_icon = 0x7f09099c;
    public static final int toast_root = 0x7f09099d;
    public static final int toast_text = 0x7f09099e;
    public static final int top = 0x7f0909a5;
    public static final int topPanel = 0x7f0909a7;
    public static final int uniform = 0x7f090b3d;
    public static final int up = 0x7f090b3f;
    public static final int wrap_content = 0x7f090b7c;
}
