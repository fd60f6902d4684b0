/*
 * Holds one public static final int per drawable name and nothing else; there are no methods, and
 * callers read the fields directly. Every value but one is written inline as a hex literal.
 * shape_android_data_activity is a blank final filled in by the static block at the end. Across
 * the table the names run in ASCII order and the values rise strictly with them, so no two names
 * share a value. The values skip many numbers, though, so none can be worked out from a name's
 * position.
 */
package resource;

/**
 * This class is used to indicate the resource id of Application Drawable
 */
public final class DrawableIds {
    /**
     * Inline literals like this one are compile-time constants, so Java copies the value into each
     * class that reads it when that class is compiled. Changing a number here leaves readers
     * compiled earlier with the old value until they are rebuilt. Every value is below 0x7fffffff,
     * so each is a positive int; this first one is 0x7f08 * 65536 + 7 = 2131230727 in decimal.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

    public static final int abc_action_bar_item_background_material = 0x7f080008;

    public static final int abc_btn_borderless_material = 0x7f080009;

    public static final int abc_btn_check_material = 0x7f08000a;

    /**
     * Neighbouring names can hold consecutive values, as abc_btn_check_material at 0x7f08000a and
     * this entry at 0x7f08000b do. The table gives no rule tying them, and the gaps further down
     * show that adding 1 to a value does not in general give the next name.
     */
    public static final int abc_btn_check_material_anim = 0x7f08000b;

    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

    public static final int abc_btn_colored_material = 0x7f08000e;

    public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

    public static final int abc_btn_radio_material = 0x7f080010;

    public static final int abc_btn_radio_material_anim = 0x7f080011;

    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

    public static final int abc_cab_background_internal_bg = 0x7f080016;

    public static final int abc_cab_background_top_material = 0x7f080017;

    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

    public static final int abc_control_background_material = 0x7f080019;

    public static final int abc_dialog_material_background = 0x7f08001a;

    public static final int abc_edit_text_material = 0x7f08001b;

    public static final int abc_ic_ab_back_material = 0x7f08001c;

    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;

    public static final int abc_ic_clear_material = 0x7f08001e;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;

    public static final int abc_ic_go_search_api_material = 0x7f080020;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;

    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;

    public static final int abc_ic_menu_overflow_material = 0x7f080023;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;

    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;

    public static final int abc_ic_search_api_material = 0x7f080027;

    public static final int abc_ic_voice_search_api_material = 0x7f080028;

    public static final int abc_item_background_holo_dark = 0x7f080029;

    public static final int abc_item_background_holo_light = 0x7f08002a;

    public static final int abc_list_divider_material = 0x7f08002b;

    public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;

    public static final int abc_list_focused_holo = 0x7f08002d;

    public static final int abc_list_longpressed_holo = 0x7f08002e;

    public static final int abc_list_pressed_holo_dark = 0x7f08002f;

    public static final int abc_list_pressed_holo_light = 0x7f080030;

    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;

    public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;

    public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;

    public static final int abc_list_selector_disabled_holo_light = 0x7f080034;

    public static final int abc_list_selector_holo_dark = 0x7f080035;

    public static final int abc_list_selector_holo_light = 0x7f080036;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;

    public static final int abc_popup_background_mtrl_mult = 0x7f080038;

    public static final int abc_ratingbar_indicator_material = 0x7f080039;

    public static final int abc_ratingbar_material = 0x7f08003a;

    public static final int abc_ratingbar_small_material = 0x7f08003b;

    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;

    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;

    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;

    public static final int abc_seekbar_thumb_material = 0x7f080041;

    public static final int abc_seekbar_tick_mark_material = 0x7f080042;

    public static final int abc_seekbar_track_material = 0x7f080043;

    public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;

    public static final int abc_spinner_textfield_background_material = 0x7f080045;

    public static final int abc_star_black_48dp = 0x7f080046;

    public static final int abc_star_half_black_48dp = 0x7f080047;

    public static final int abc_switch_thumb_material = 0x7f080048;

    public static final int abc_switch_track_mtrl_alpha = 0x7f080049;

    public static final int abc_tab_indicator_material = 0x7f08004a;

    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;

    public static final int abc_text_cursor_material = 0x7f08004c;

    public static final int abc_text_select_handle_left_mtrl = 0x7f08004d;

    public static final int abc_text_select_handle_middle_mtrl = 0x7f08004e;

    public static final int abc_text_select_handle_right_mtrl = 0x7f08004f;

    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;

    public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;

    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;

    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;

    public static final int abc_textfield_search_material = 0x7f080054;

    public static final int abc_vector_test = 0x7f080055;

    /**
     * The value jumps from 0x7f080055 to 0x7f080057 here, so 0x7f080056 has no name in this table.
     * A lookup by number must allow for values that match no field.
     */
    public static final int ad__btn_full_round = 0x7f080057;

    public static final int ad__btn_full_round_outline = 0x7f080058;

    public static final int ad_bg_full_native = 0x7f080059;

    public static final int ad_bg_white_round = 0x7f08005a;

    public static final int ad_btn_system_scenes = 0x7f08005b;

    public static final int ad_icon_close_gray = 0x7f08005c;

    public static final int api_bg_loading = 0x7f08005e;

    public static final int api_bg_native_white = 0x7f08005f;

    public static final int api_selector_btn = 0x7f080060;

    /**
     * From api_selector_btn at 0x7f080060 to this entry at 0x7f08006e, thirteen values are
     * skipped: 0x61 through 0x6d.
     */
    public static final int avd_hide_password = 0x7f08006e;

    public static final int avd_show_password = 0x7f08006f;

    public static final int bg_btn = 0x7f080078;

    public static final int bg_btn_boradless = 0x7f080079;

    public static final int bg_btn_round = 0x7f08007a;

    public static final int bg_item_selector = 0x7f08008e;

    public static final int bg_white_round = 0x7f0800a1;

    public static final int btn_checkbox_checked_mtrl = 0x7f0800aa;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800ab;

    public static final int btn_checkbox_unchecked_mtrl = 0x7f0800ac;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800ad;

    public static final int btn_radio_off_mtrl = 0x7f0800b1;

    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800b2;

    public static final int btn_radio_on_mtrl = 0x7f0800b3;

    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800b4;

    /**
     * A wider gap: 0x7f0800b4 to 0x7f080163 is a step of 0xaf, or 175, so the 174 values between
     * them are unnamed.
     */
    public static final int design_bottom_navigation_item_background = 0x7f080163;

    public static final int design_fab_background = 0x7f080164;

    public static final int design_ic_visibility = 0x7f080165;

    public static final int design_ic_visibility_off = 0x7f080166;

    public static final int design_password_eye = 0x7f080167;

    public static final int design_snackbar_background = 0x7f080168;

    public static final int divider_4 = 0x7f08016c;

    public static final int divider_8 = 0x7f08016d;

    public static final int ic_arrow = 0x7f080199;

    public static final int ic_arrow_down_24dp = 0x7f08019a;

    public static final int ic_cache = 0x7f08019f;

    public static final int ic_clean_ng = 0x7f0801a4;

    public static final int ic_esidual_clean = 0x7f0801ac;

    public static final int ic_func_junk_clean_ng = 0x7f0801b9;

    public static final int ic_func_qq_ng = 0x7f0801c0;

    public static final int ic_func_video_ng = 0x7f0801c4;

    public static final int ic_func_wechat_ng = 0x7f0801c6;

    public static final int ic_memory = 0x7f0801dd;

    public static final int ic_mtrl_checked_circle = 0x7f0801e6;

    public static final int ic_mtrl_chip_checked_black = 0x7f0801e7;

    public static final int ic_mtrl_chip_checked_circle = 0x7f0801e8;

    public static final int ic_mtrl_chip_close_circle = 0x7f0801e9;

    public static final int icon_cancel = 0x7f08022a;

    public static final int kits_shape_badge_red = 0x7f080237;

    /**
     * This is the largest step in the table: 0x7f080237 to 0x7f0804cd differs by 0x296, or 662.
     * Between the first value 0x7f080007 and the last 0x7f080721 lie 1819 possible values, and the
     * 189 fields name only a small share of them.
     */
    public static final int line = 0x7f0804cd;

    public static final int ls__bg_state_view = 0x7f0804db;

    public static final int material_ic_calendar_black_24dp = 0x7f0804e4;

    public static final int material_ic_clear_black_24dp = 0x7f0804e5;

    public static final int material_ic_edit_black_24dp = 0x7f0804e6;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0804e7;

    /**
     * Two values, 0x7f0804e8 and 0x7f0804e9, are skipped between the left and right entries, so
     * names that differ in one word are not always adjacent in value.
     */
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0804ea;

    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0804eb;

    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0804ec;

    public static final int mtrl_dialog_background = 0x7f080538;

    public static final int mtrl_dropdown_arrow = 0x7f080539;

    public static final int mtrl_ic_arrow_drop_down = 0x7f08053a;

    public static final int mtrl_ic_arrow_drop_up = 0x7f08053b;

    public static final int mtrl_ic_cancel = 0x7f08053c;

    public static final int mtrl_ic_error = 0x7f08053d;

    public static final int mtrl_popupmenu_background = 0x7f08053e;

    public static final int mtrl_popupmenu_background_dark = 0x7f08053f;

    public static final int mtrl_tabs_default_indicator = 0x7f080540;

    public static final int navigation_empty_icon = 0x7f080555;

    public static final int notification_action_background = 0x7f080598;

    public static final int notification_bg = 0x7f080599;

    public static final int notification_bg_low = 0x7f08059a;

    public static final int notification_bg_low_normal = 0x7f08059b;

    public static final int notification_bg_low_pressed = 0x7f08059c;

    public static final int notification_bg_normal = 0x7f08059d;

    public static final int notification_bg_normal_pressed = 0x7f08059e;

    public static final int notification_icon_background = 0x7f08059f;

    public static final int notification_template_icon_bg = 0x7f0805a0;

    public static final int notification_template_icon_low_bg = 0x7f0805a1;

    public static final int notification_tile_bg = 0x7f0805a2;

    public static final int notify_panel_notification_icon_bg = 0x7f0805a3;

    public static final int open__btn_blue_g = 0x7f0805a5;

    public static final int open_bg_btn_round_48 = 0x7f0805ac;

    public static final int open_bg_disagree = 0x7f0805ad;

    public static final int open_bg_landing_box = 0x7f0805ae;

    public static final int open_bg_loading = 0x7f0805af;

    public static final int open_bg_loading_black = 0x7f0805b0;

    public static final int open_bg_primary = 0x7f0805b1;

    public static final int open_bg_white_round = 0x7f0805b2;

    public static final int open_btn_primary = 0x7f0805b3;

    public static final int open_icon_arrow_drop_down = 0x7f0805b4;

    public static final int open_icon_back_white = 0x7f0805b5;

    public static final int open_icon_check_nor = 0x7f0805b6;

    public static final int open_icon_check_sel = 0x7f0805b7;

    public static final int open_icon_close = 0x7f0805b8;

    public static final int open_icon_close_gray = 0x7f0805b9;

    public static final int open_icon_landing_turbo = 0x7f0805ba;

    public static final int open_icon_launcher = 0x7f0805bb;

    public static final int open_icon_loading = 0x7f0805bc;

    public static final int open_selector_check = 0x7f0805bd;

    public static final int open_selector_white_btn = 0x7f0805be;

    /**
     * 0x7f0805be to this 0x7f0805d8 is a step of 26. The next value, assigned in the static block,
     * is 0x80 (128) above this one.
     */
    public static final int preference_list_divider_material = 0x7f0805d8;

    /**
     * Declared without an initializer, so Java requires exactly one assignment to it in a static
     * initializer of this class, which the block below makes. Because its value is not a constant
     * expression, this field cannot serve as a switch case label or annotation argument, and it is
     * not copied into readers at compile time. Reading it triggers initialization of this class,
     * so the block has already run by then.
     */
    public static final int shape_android_data_activity;

    /**
     * Its value 0x7f080659 is one above the 0x7f080658 that the static block gives the entry
     * before it, so the ascending order holds for the blank final too.
     */
    public static final int shape_android_data_bg = 0x7f080659;

    public static final int shape_permission_btn = 0x7f080662;

    public static final int shape_permission_title = 0x7f080663;

    public static final int test_custom_background = 0x7f080670;

    public static final int tooltip_frame_dark = 0x7f080673;

    public static final int tooltip_frame_light = 0x7f080674;

    public static final int transparent = 0x7f08067f;

    /**
     * The step from transparent at 0x7f08067f to this 0x7f08071c is 0x9d, or 157.
     */
    public static final int web_top_progress_bar = 0x7f08071c;

    /**
     * The only mixed-case name still fits the ASCII order, since web sorts before windowBackground
     * at their second letters. Its 0x7f080721 is the largest value in the table.
     */
    public static final int windowBackground = 0x7f080721;

    static {
        // Runs once when the class is initialized, before any read of shape_android_data_activity
        // returns. Removing this assignment leaves the blank final unassigned, which fails to
        // compile, and a second assignment elsewhere is rejected as well, so this is the single
        // place its value can be set.
        shape_android_data_activity = 0x7f080658;
    }
}
