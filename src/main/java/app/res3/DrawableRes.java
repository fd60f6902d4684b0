/*
 * Holds named int constants, one per drawable name, in a final class with no methods, so other
 * code refers to each value by name. Read from top to bottom, the values rise strictly as the
 * names go in character order, so no two fields share a value. The run has gaps, so a field's
 * value cannot be found by adding one to its neighbour's. Most fields are compile-time constants
 * fixed in their declarations, but six mine_icon_ fields are blank finals that the static block
 * fills when the class initializes.
 */
package app.res3;

public final class DrawableRes {
    /**
     * From here down to abc_vector_test the values run without a gap: 2131230805 minus 2131230727
     * plus one gives 79, which is exactly the number of abc_ fields.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public static final int abc_cab_background_internal_bg = 2131230742;
    public static final int abc_cab_background_top_material = 2131230743;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    public static final int abc_control_background_material = 2131230745;
    public static final int abc_dialog_material_background = 2131230746;
    public static final int abc_edit_text_material = 2131230747;
    public static final int abc_ic_ab_back_material = 2131230748;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    public static final int abc_ic_clear_material = 2131230750;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    public static final int abc_ic_go_search_api_material = 2131230752;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_overflow_material = 2131230755;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
    public static final int abc_ic_search_api_material = 2131230759;
    public static final int abc_ic_voice_search_api_material = 2131230760;
    public static final int abc_item_background_holo_dark = 2131230761;
    public static final int abc_item_background_holo_light = 2131230762;
    public static final int abc_list_divider_material = 2131230763;
    public static final int abc_list_divider_mtrl_alpha = 2131230764;
    public static final int abc_list_focused_holo = 2131230765;
    public static final int abc_list_longpressed_holo = 2131230766;
    public static final int abc_list_pressed_holo_dark = 2131230767;
    public static final int abc_list_pressed_holo_light = 2131230768;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230769;
    public static final int abc_list_selector_background_transition_holo_light = 2131230770;
    public static final int abc_list_selector_disabled_holo_dark = 2131230771;
    public static final int abc_list_selector_disabled_holo_light = 2131230772;
    public static final int abc_list_selector_holo_dark = 2131230773;
    public static final int abc_list_selector_holo_light = 2131230774;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;
    public static final int abc_popup_background_mtrl_mult = 2131230776;
    public static final int abc_ratingbar_indicator_material = 2131230777;
    public static final int abc_ratingbar_material = 2131230778;
    public static final int abc_ratingbar_small_material = 2131230779;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230784;
    public static final int abc_seekbar_thumb_material = 2131230785;
    public static final int abc_seekbar_tick_mark_material = 2131230786;
    public static final int abc_seekbar_track_material = 2131230787;
    public static final int abc_spinner_mtrl_am_alpha = 2131230788;
    public static final int abc_spinner_textfield_background_material = 2131230789;
    public static final int abc_star_black_48dp = 2131230790;
    public static final int abc_star_half_black_48dp = 2131230791;
    public static final int abc_switch_thumb_material = 2131230792;
    public static final int abc_switch_track_mtrl_alpha = 2131230793;
    public static final int abc_tab_indicator_material = 2131230794;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
    public static final int abc_text_cursor_material = 2131230796;
    public static final int abc_text_select_handle_left_mtrl = 2131230797;
    public static final int abc_text_select_handle_middle_mtrl = 2131230798;
    public static final int abc_text_select_handle_right_mtrl = 2131230799;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230800;
    public static final int abc_textfield_default_mtrl_alpha = 2131230801;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;
    public static final int abc_textfield_search_material = 2131230804;
    public static final int abc_vector_test = 2131230805;
    /**
     * The sequence skips 2131230806 after abc_vector_test, so the values here are not a simple
     * count from the first field.
     */
    public static final int ad__btn_full_round = 2131230807;
    public static final int ad__btn_full_round_outline = 2131230808;
    public static final int ad_bg_full_native = 2131230809;
    public static final int ad_bg_white_round = 2131230810;
    public static final int ad_btn_system_scenes = 2131230811;
    public static final int ad_icon_close_gray = 2131230812;
    public static final int ap_vigame_close = 2131230813;
    public static final int api_bg_loading = 2131230814;
    public static final int api_bg_native_white = 2131230815;
    public static final int api_selector_btn = 2131230816;
    public static final int app_icon = 2131230817;
    /**
     * Another gap: app_icon holds 2131230817 and this field jumps to 2131230828, so the ten values
     * in between are not assigned in this class.
     */
    public static final int app_ratingbar_small_layer = 2131230828;
    public static final int avd_hide_password = 2131230830;
    public static final int avd_show_password = 2131230831;
    public static final int base_bg_loading = 2131230834;
    public static final int base_bg_toast = 2131230835;
    public static final int base_img_default = 2131230836;
    public static final int bg_btn = 2131230840;
    public static final int bg_btn_boradless = 2131230841;
    public static final int bg_btn_round = 2131230842;
    public static final int bg_empty = 2131230852;
    public static final int bg_error = 2131230853;
    public static final int bg_guanggao_vigame = 2131230854;
    public static final int bg_item_selector = 2131230862;
    public static final int bg_splash_vigame = 2131230877;
    public static final int bg_white_round = 2131230881;
    public static final int brvah_sample_footer_loading = 2131230885;
    public static final int brvah_sample_footer_loading_progress = 2131230886;
    /**
     * The four btn_checkbox_ names take 2131230890 to 2131230893 in a row. The four btn_radio_
     * names below start four values later, at 2131230897.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230890;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230891;
    public static final int btn_checkbox_unchecked_mtrl = 2131230892;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230893;
    public static final int btn_radio_off_mtrl = 2131230897;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230898;
    public static final int btn_radio_on_mtrl = 2131230899;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230900;
    /**
     * The six design_ names fill 2131231075 through 2131231080 with no gap. They follow a jump of
     * 175 from btn_radio_on_to_off_mtrl_animation at 2131230900.
     */
    public static final int design_bottom_navigation_item_background = 2131231075;
    public static final int design_fab_background = 2131231076;
    public static final int design_ic_visibility = 2131231077;
    public static final int design_ic_visibility_off = 2131231078;
    public static final int design_password_eye = 2131231079;
    public static final int design_snackbar_background = 2131231080;
    public static final int dialog_shape = 2131231082;
    public static final int divider_4 = 2131231084;
    public static final int divider_8 = 2131231085;
    public static final int gdt_bnclose = 2131231087;
    public static final int ic_arrow_down_24dp = 2131231130;
    public static final int ic_mtrl_checked_circle = 2131231206;
    public static final int ic_mtrl_chip_checked_black = 2131231207;
    public static final int ic_mtrl_chip_checked_circle = 2131231208;
    public static final int ic_mtrl_chip_close_circle = 2131231209;
    public static final int kits_shape_badge_red = 2131231287;
    public static final int kuang_d = 2131231861;
    /**
     * The three limit_ names follow character order rather than any other order, so limit_sixteen
     * (2131231947) sits before limit_twelve (2131231948).
     */
    public static final int limit_eight = 2131231946;
    public static final int limit_sixteen = 2131231947;
    public static final int limit_twelve = 2131231948;
    public static final int loading = 2131231950;
    public static final int ls__bg_state_view = 2131231963;
    public static final int material_ic_calendar_black_24dp = 2131231972;
    public static final int material_ic_clear_black_24dp = 2131231973;
    public static final int material_ic_edit_black_24dp = 2131231974;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231975;
    /**
     * The field above ends at 2131231975 and this one holds 2131231978, so 2131231976 and
     * 2131231977 are not assigned here.
     */
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231978;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231979;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231980;
    public static final int mianf = 2131232008;
    /**
     * Blank final: this field has no initializer, so Java requires the static block to assign it
     * exactly once. Because it is not a constant expression, other classes read it at run time
     * instead of inlining it, and it cannot serve as a switch case label.
     */
    public static final int mine_icon_about;
    public static final int mine_icon_arrow_right_black = 2131232010;
    /**
     * Also a blank final set in the static block. Its value, 2131232011, fills the slot between
     * 2131232010 above and 2131232012 below.
     */
    public static final int mine_icon_avatar;
    public static final int mine_icon_back_black = 2131232012;
    /**
     * These four blank finals take 2131232013 through 2131232016 in the static block. That keeps
     * the run from mianf at 2131232008 to mine_shape_bg_menu_tip at 2131232018 free of gaps.
     */
    public static final int mine_icon_god_of_wealth;
    public static final int mine_icon_lottery_card;
    public static final int mine_icon_phrase;
    public static final int mine_icon_setting;
    public static final int mine_shape_bg_download = 2131232017;
    public static final int mine_shape_bg_menu_tip = 2131232018;
    /**
     * The mtrl_ names run from 2131232056 to 2131232064, and the native_ names continue straight
     * on from 2131232065 to 2131232072.
     */
    public static final int mtrl_dialog_background = 2131232056;
    public static final int mtrl_dropdown_arrow = 2131232057;
    public static final int mtrl_ic_arrow_drop_down = 2131232058;
    public static final int mtrl_ic_arrow_drop_up = 2131232059;
    public static final int mtrl_ic_cancel = 2131232060;
    public static final int mtrl_ic_error = 2131232061;
    public static final int mtrl_popupmenu_background = 2131232062;
    public static final int mtrl_popupmenu_background_dark = 2131232063;
    public static final int mtrl_tabs_default_indicator = 2131232064;
    public static final int native_border = 2131232065;
    public static final int native_close = 2131232066;
    public static final int native_msg_background = 2131232067;
    public static final int native_msg_button = 2131232068;
    public static final int native_msg_empty_button = 2131232069;
    public static final int native_msg_full_screen_btn_background = 2131232070;
    public static final int native_msg_full_screen_icon_background = 2131232071;
    public static final int native_msg_gif_border = 2131232072;
    public static final int navigation_empty_icon = 2131232085;
    /**
     * The notification_ and notify_ names form one unbroken run from 2131232152 to 2131232164, and
     * open__btn_blue_g follows at 2131232165.
     */
    public static final int notification_action_background = 2131232152;
    public static final int notification_bg = 2131232153;
    public static final int notification_bg_low = 2131232154;
    public static final int notification_bg_low_normal = 2131232155;
    public static final int notification_bg_low_pressed = 2131232156;
    public static final int notification_bg_normal = 2131232157;
    public static final int notification_bg_normal_pressed = 2131232158;
    public static final int notification_icon_background = 2131232159;
    public static final int notification_template_icon_bg = 2131232160;
    public static final int notification_template_icon_low_bg = 2131232161;
    public static final int notification_tile_bg = 2131232162;
    public static final int notify_panel_notification_icon_bg = 2131232163;
    public static final int notify_style_bg = 2131232164;
    public static final int open__btn_blue_g = 2131232165;
    /**
     * After open__btn_blue_g the values jump from 2131232165 to 2131232172. The open_ names then
     * run unbroken to 2131232190, and permissions_des_bg takes the next value.
     */
    public static final int open_bg_btn_round_48 = 2131232172;
    public static final int open_bg_disagree = 2131232173;
    public static final int open_bg_landing_box = 2131232174;
    public static final int open_bg_loading = 2131232175;
    public static final int open_bg_loading_black = 2131232176;
    public static final int open_bg_primary = 2131232177;
    public static final int open_bg_white_round = 2131232178;
    public static final int open_btn_primary = 2131232179;
    public static final int open_icon_arrow_drop_down = 2131232180;
    public static final int open_icon_back_white = 2131232181;
    public static final int open_icon_check_nor = 2131232182;
    public static final int open_icon_check_sel = 2131232183;
    public static final int open_icon_close = 2131232184;
    public static final int open_icon_close_gray = 2131232185;
    public static final int open_icon_landing_turbo = 2131232186;
    public static final int open_icon_launcher = 2131232187;
    public static final int open_icon_loading = 2131232188;
    public static final int open_selector_check = 2131232189;
    public static final int open_selector_white_btn = 2131232190;
    public static final int permissions_des_bg = 2131232191;
    public static final int preference_list_divider_material = 2131232216;
    public static final int progress_bar = 2131232218;
    public static final int progress_bar_bg = 2131232219;
    public static final int progress_bar_download = 2131232220;
    public static final int progressbar_color = 2131232221;
    public static final int rate_star_small_half = 2131232223;
    public static final int rate_star_small_off = 2131232224;
    public static final int rate_star_small_on = 2131232225;
    public static final int resource_progress_medium = 2131232226;
    public static final int reward_toast_background_circle = 2131232227;
    public static final int shape_corner_right = 2131232353;
    public static final int test_custom_background = 2131232368;
    public static final int tooltip_frame_dark = 2131232371;
    public static final int tooltip_frame_light = 2131232372;
    public static final int transparent = 2131232383;
    /**
     * The three update_ names and video_float_icon take 2131232516 to 2131232519, which is 133
     * above transparent at 2131232383.
     */
    public static final int update_bg = 2131232516;
    public static final int update_left_btn_bg = 2131232517;
    public static final int update_right_btn_bg = 2131232518;
    public static final int video_float_icon = 2131232519;
    public static final int vigame_button_download = 2131232521;
    public static final int vigame_splash_check_immediately = 2131232526;
    public static final int wbweb_draw_back = 2131232537;
    public static final int wbweb_draw_close = 2131232538;
    public static final int web_top_progress_bar = 2131232540;
    public static final int wifi_img_permission_guide = 2131232544;
    /**
     * windowBackground comes last in character order and so holds the largest value in the class,
     * 2131232545.
     */
    public static final int windowBackground = 2131232545;

    static {
        // Runs once, when the class initializes. Each of the six blank finals declared above gets
        // its only assignment here, and removing or repeating any of these lines would not
        // compile.
        mine_icon_about = 2131232009;
        mine_icon_avatar = 2131232011;
        mine_icon_god_of_wealth = 2131232013;
        mine_icon_lottery_card = 2131232014;
        mine_icon_phrase = 2131232015;
        mine_icon_setting = 2131232016;
    }
}
