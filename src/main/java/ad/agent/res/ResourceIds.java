/*
 * Holds integer view-id constants, one public static final int per name, for code that refers to
 * views by id. In declaration order each value is larger than the one before it, so no two names
 * share an id. Almost all values are given in their declarations. Three are assigned only in the
 * static block at the end, which changes how the compiler treats those three.
 */
package ad.agent.res;

/**
 * The class is final and declares no constructor or methods, so it serves only as a namespace for
 * its static fields.
 */
public final class ResourceIds {
    /**
     * An int field declared final and initialised with a constant expression is a compile-time
     * constant. Java copies its value into every class that reads it when that class is compiled,
     * so changing a number here has no effect on callers until they are recompiled too.
     */
    public static final int accessibility_action_clickable_span = 2131296298;
    public static final int accessibility_custom_action_0 = 2131296299;
    public static final int accessibility_custom_action_1 = 2131296300;
    public static final int accessibility_custom_action_10 = 2131296301;
    public static final int accessibility_custom_action_11 = 2131296302;
    public static final int accessibility_custom_action_12 = 2131296303;
    public static final int accessibility_custom_action_13 = 2131296304;
    public static final int accessibility_custom_action_14 = 2131296305;
    public static final int accessibility_custom_action_15 = 2131296306;
    public static final int accessibility_custom_action_16 = 2131296307;
    public static final int accessibility_custom_action_17 = 2131296308;
    public static final int accessibility_custom_action_18 = 2131296309;
    public static final int accessibility_custom_action_19 = 2131296310;
    /**
     * Names are ordered by character code rather than by numeric suffix. That is why _2 follows
     * _19 and its value, 2131296311, is one more than that of _19, 2131296310.
     */
    public static final int accessibility_custom_action_2 = 2131296311;
    public static final int accessibility_custom_action_20 = 2131296312;
    public static final int accessibility_custom_action_21 = 2131296313;
    public static final int accessibility_custom_action_22 = 2131296314;
    public static final int accessibility_custom_action_23 = 2131296315;
    public static final int accessibility_custom_action_24 = 2131296316;
    public static final int accessibility_custom_action_25 = 2131296317;
    public static final int accessibility_custom_action_26 = 2131296318;
    public static final int accessibility_custom_action_27 = 2131296319;
    public static final int accessibility_custom_action_28 = 2131296320;
    public static final int accessibility_custom_action_29 = 2131296321;
    public static final int accessibility_custom_action_3 = 2131296322;
    public static final int accessibility_custom_action_30 = 2131296323;
    public static final int accessibility_custom_action_31 = 2131296324;
    public static final int accessibility_custom_action_4 = 2131296325;
    public static final int accessibility_custom_action_5 = 2131296326;
    public static final int accessibility_custom_action_6 = 2131296327;
    public static final int accessibility_custom_action_7 = 2131296328;
    public static final int accessibility_custom_action_8 = 2131296329;
    public static final int accessibility_custom_action_9 = 2131296330;
    /**
     * Values are not contiguous. action0 is 2131296331 and action_bar is 2131296335, so a
     * maintainer cannot find an id by counting from a neighbour. Each must be read from its own
     * declaration.
     */
    public static final int action0 = 2131296331;
    public static final int action_bar = 2131296335;
    public static final int action_bar_activity_content = 2131296336;
    public static final int action_bar_container = 2131296337;
    public static final int action_bar_root = 2131296338;
    public static final int action_bar_spinner = 2131296339;
    public static final int action_bar_subtitle = 2131296340;
    public static final int action_bar_title = 2131296341;
    public static final int action_container = 2131296342;
    public static final int action_context_bar = 2131296343;
    public static final int action_divider = 2131296344;
    public static final int action_image = 2131296345;
    public static final int action_menu_divider = 2131296346;
    public static final int action_menu_presenter = 2131296347;
    public static final int action_mode_bar = 2131296348;
    public static final int action_mode_bar_stub = 2131296349;
    public static final int action_mode_close_button = 2131296350;
    public static final int action_text = 2131296351;
    public static final int actions = 2131296352;
    public static final int activity_chooser_view_content = 2131296353;
    public static final int add = 2131296377;
    public static final int alertTitle = 2131296383;
    /**
     * Names such as asd are used as they stand, and only the declared number identifies the view.
     */
    public static final int asd = 2131296408;
    public static final int async = 2131296409;
    public static final int bg_img_big = 2131296445;
    public static final int blocking = 2131296452;
    public static final int bottom = 2131296455;
    public static final int buttonPanel = 2131296477;
    public static final int cancel_action = 2131296493;
    public static final int checkbox = 2131296521;
    public static final int checked = 2131296524;
    public static final int chronometer = 2131296530;
    public static final int close_view = 2131296560;
    public static final int comments_progress = 2131296565;
    public static final int content = 2131296576;
    public static final int contentPanel = 2131296577;
    public static final int countDownView = 2131296601;
    public static final int custom = 2131296608;
    public static final int customPanel = 2131296609;
    public static final int decor_content_parent = 2131296623;
    public static final int default_activity_button = 2131296624;
    public static final int dialog_btn = 2131296656;
    public static final int dialog_btn_freeget = 2131296657;
    public static final int dialog_button = 2131296658;
    public static final int dialog_close = 2131296659;
    public static final int dialog_container = 2131296661;
    public static final int dialog_dbdebug_cancel = 2131296662;
    public static final int dialog_dbdebug_radio = 2131296663;
    public static final int dialog_dbdebug_true = 2131296664;
    public static final int dialog_layout = 2131296667;
    public static final int dialog_loading = 2131296669;
    public static final int dialog_text = 2131296689;
    public static final int dialog_title = 2131296690;
    public static final int dialog_webview = 2131296696;
    /**
     * These three finals have no initialiser and are assigned in the static block below. They are
     * therefore not compile-time constants, so callers read them at run time and cannot use them
     * as switch case labels.
     */
    public static final int dn_id_banner;
    public static final int dn_id_icon_chouj;
    public static final int dn_id_icon_mini_video;
    /**
     * This value resumes the sequence right after the three blank finals, whose values in the
     * static block are 2131296713 to 2131296715.
     */
    public static final int dn_id_msg_Bottom = 2131296716;
    public static final int dn_id_msg_FullScreen = 2131296717;
    public static final int dn_id_msg_MainPicture = 2131296718;
    public static final int dn_id_msg_RightBottom = 2131296719;
    public static final int dn_id_new_native_plaque_icon = 2131296721;
    public static final int edit_query = 2131296741;
    public static final int end = 2131296750;
    public static final int end_padder = 2131296752;
    public static final int expand_activities_button = 2131296759;
    public static final int expanded_menu = 2131296763;
    public static final int fl_mediaViewContainer = 2131296779;
    public static final int fl_root = 2131296780;
    public static final int forever = 2131296788;
    public static final int framelayout1 = 2131296794;
    public static final int gif_border = 2131296804;
    public static final int group_divider = 2131296827;
    public static final int home = 2131296873;
    public static final int icon = 2131296890;
    public static final int icon_group = 2131296895;
    public static final int image = 2131296902;
    public static final int img_appIcon = 2131296909;
    public static final int img_back = 2131296911;
    public static final int img_big = 2131296912;
    public static final int img_close = 2131296914;
    public static final int img_icon = 2131296915;
    public static final int img_log = 2131296918;
    public static final int img_logo = 2131296919;
    public static final int info = 2131296926;
    public static final int italic = 2131296932;
    /**
     * The values jump from 2131296932 for italic to 2131297015 here, which is one of several large
     * gaps in the sequence.
     */
    public static final int iv_n = 2131297015;
    public static final int iv_red = 2131297017;
    /**
     * Another gap follows, from 2131297017 for iv_red to 2131297951 for left. Ascending order
     * still holds across it.
     */
    public static final int left = 2131297951;
    public static final int line1 = 2131297959;
    public static final int line3 = 2131297960;
    /**
     * Character-code ordering puts listMode before list_item, because the uppercase M sorts before
     * the underscore, and the values 2131297965 and 2131297966 follow that order.
     */
    public static final int listMode = 2131297965;
    public static final int list_item = 2131297966;
    public static final int ll_headline = 2131297972;
    public static final int ll_tittle = 2131297976;
    public static final int loading_text_id = 2131297986;
    public static final int media_actions = 2131298065;
    public static final int media_container = 2131298066;
    public static final int message = 2131298083;
    public static final int mini_dialog_bar_layout = 2131298090;
    public static final int mini_dialog_close = 2131298091;
    public static final int mini_dialog_grid = 2131298092;
    public static final int mini_dialog_grid_item_btn = 2131298093;
    public static final int mini_dialog_grid_item_icon = 2131298094;
    public static final int mini_dialog_grid_item_name = 2131298095;
    public static final int mini_dialog_icon = 2131298096;
    public static final int mini_dialog_pb = 2131298097;
    public static final int mini_dialog_pb_txt = 2131298098;
    public static final int mini_dialog_subtitle = 2131298099;
    public static final int mini_dialog_title = 2131298100;
    public static final int mix_big_layout = 2131298104;
    public static final int mix_img_big = 2131298105;
    public static final int mix_img_close = 2131298106;
    public static final int mix_native_root = 2131298107;
    public static final int mix_title_layout = 2131298108;
    public static final int mix_tv_btn1 = 2131298109;
    public static final int mix_tv_desc = 2131298110;
    public static final int mix_tv_tittle = 2131298111;
    /**
     * The values jump here from 2131298111 to 2131298180, so lookups by position or range over
     * these constants would skip unrelated names.
     */
    public static final int multiply = 2131298180;
    public static final int native_ad_container = 2131298185;
    public static final int none = 2131298215;
    public static final int normal = 2131298217;
    public static final int notice_close = 2131298219;
    public static final int notice_loading = 2131298220;
    public static final int notice_webview = 2131298221;
    public static final int notification_background = 2131298222;
    public static final int notification_main_column = 2131298224;
    public static final int notification_main_column_container = 2131298225;
    public static final int notification_style_bar = 2131298226;
    public static final int notification_style_icon = 2131298227;
    public static final int notification_style_subtitle = 2131298228;
    public static final int notification_style_title = 2131298229;
    public static final int off = 2131298235;
    public static final int on = 2131298237;
    public static final int p_titleveiw = 2131298259;
    public static final int parentPanel = 2131298265;
    public static final int pb_load = 2131298274;
    public static final int plaque_linear_head = 2131298300;
    public static final int plaque_video_container = 2131298301;
    public static final int progress_circular = 2131298329;
    public static final int progress_horizontal = 2131298330;
    public static final int radio = 2131298339;
    public static final int re_layout = 2131298343;
    public static final int right = 2131298393;
    public static final int right_icon = 2131298395;
    public static final int right_side = 2131298396;
    public static final int rl_adContent = 2131298398;
    public static final int rl_head_tittle = 2131298399;
    public static final int rl_middle = 2131298400;
    public static final int rl_native_msg_container = 2131298401;
    public static final int rl_plaque_container = 2131298402;
    public static final int rl_tv_action = 2131298406;
    /**
     * Plain words such as screen, start and text are kept exactly as declared, because callers
     * refer to each field by its exact name and renaming one breaks every reference to it.
     */
    public static final int screen = 2131298466;
    public static final int scrollIndicatorDown = 2131298468;
    public static final int scrollIndicatorUp = 2131298469;
    public static final int scrollView = 2131298470;
    public static final int search_badge = 2131298474;
    public static final int search_bar = 2131298475;
    public static final int search_button = 2131298476;
    public static final int search_close_btn = 2131298477;
    public static final int search_edit_frame = 2131298479;
    public static final int search_go_btn = 2131298480;
    public static final int search_mag_icon = 2131298481;
    public static final int search_plate = 2131298482;
    public static final int search_src_text = 2131298483;
    public static final int search_voice_btn = 2131298484;
    public static final int select_dialog_listview = 2131298504;
    public static final int shortcut = 2131298516;
    public static final int skip_view = 2131298526;
    public static final int spacer = 2131298544;
    public static final int splash_container = 2131298556;
    public static final int split_action_bar = 2131298564;
    public static final int src_atop = 2131298569;
    public static final int src_in = 2131298570;
    public static final int src_over = 2131298571;
    public static final int start = 2131298584;
    public static final int status_bar_latest_event_content = 2131298591;
    public static final int submenuarrow = 2131298602;
    public static final int submit_area = 2131298603;
    public static final int tabMode = 2131298613;
    public static final int tag_accessibility_actions = 2131298620;
    public static final int tag_accessibility_clickable_spans = 2131298621;
    public static final int tag_accessibility_heading = 2131298622;
    public static final int tag_accessibility_pane_title = 2131298623;
    public static final int tag_screen_reader_focusable = 2131298627;
    public static final int tag_transition_group = 2131298629;
    public static final int tag_unhandled_key_event_manager = 2131298630;
    public static final int tag_unhandled_key_listeners = 2131298631;
    public static final int text = 2131298649;
    /**
     * text2 sorts before textSpacerNoButtons because the digit 2 precedes uppercase letters in
     * character order, and the values 2131298650 and 2131298653 keep that order.
     */
    public static final int text2 = 2131298650;
    public static final int textSpacerNoButtons = 2131298653;
    public static final int textSpacerNoTitle = 2131298654;
    public static final int time = 2131298675;
    public static final int title = 2131298685;
    /**
     * titleDividerNoCustom precedes title_template for the same reason, since uppercase D sorts
     * below the underscore.
     */
    public static final int titleDividerNoCustom = 2131298687;
    public static final int title_template = 2131298706;
    public static final int title_text = 2131298707;
    public static final int top = 2131298725;
    public static final int topPanel = 2131298727;
    /**
     * The largest gap in the table falls here, from 2131298727 for topPanel to 2131299088 for
     * tv_bar.
     */
    public static final int tv_bar = 2131299088;
    public static final int tv_btn = 2131299090;
    public static final int tv_desc = 2131299094;
    public static final int tv_left_bottom = 2131299099;
    public static final int tv_left_btn = 2131299100;
    public static final int tv_load_dialog = 2131299101;
    public static final int tv_right_btn = 2131299110;
    public static final int tv_skip = 2131299119;
    public static final int tv_tip = 2131299123;
    public static final int tv_tittle = 2131299125;
    public static final int unchecked = 2131299132;
    public static final int uniform = 2131299133;
    public static final int up = 2131299135;
    /**
     * videbug_btn1 comes before videoView because b sorts before o, and the values 2131299145 and
     * 2131299146 are adjacent.
     */
    public static final int videbug_btn1 = 2131299145;
    public static final int videoView = 2131299146;
    public static final int vigame_splash_bg = 2131299165;
    public static final int vigame_splash_tip = 2131299166;
    public static final int voice_selector = 2131299169;
    public static final int webViewContainer = 2131299181;
    /**
     * This is the highest value declared with an initialiser, 2131299196. Every value stays below
     * the int maximum of 2147483647, so none overflows.
     */
    public static final int wrap_content = 2131299196;

    static {
        // The assignments run once, when the class is initialised, so the first read of any of
        // these three fields triggers that initialisation.
        dn_id_banner = 2131296713;
        dn_id_icon_chouj = 2131296714;
        // All three values fit between dialog_webview, 2131296696, and dn_id_msg_Bottom,
        // 2131296716, which keeps the ascending order of the whole table intact.
        dn_id_icon_mini_video = 2131296715;
    }
}
