/*
 * Declares a table of named int constants that other code reads as DrawableIds.name, with no
 * methods and no mutable state. Most fields get their value in the declaration. Six are blank
 * finals that the static initializer at the end of the class fills in when the class is first
 * initialized. The values rise with declaration order in long runs, but with gaps and a few
 * out-of-order entries. No two fields here share a value.
 */
package app.res.drawable;

/**
 * Being final, the class cannot be extended, and every member is static, so reading a value needs
 * no instance.
 */
public final class DrawableIds {
    /**
     * Starts a consecutive run in which each field adds one, from 2131230727 here to 2131230789 at
     * abc_spinner_textfield_background_material, giving 63 entries.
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
    /**
     * The run breaks here: the value jumps from 2131230789 to 2131230792, so no field uses
     * 2131230790 or 2131230791. A new entry's number cannot be worked out from its neighbours.
     */
    public static final int abc_switch_thumb_material = 2131230792;
    public static final int abc_switch_track_mtrl_alpha = 2131230793;
    public static final int abc_tab_indicator_material = 2131230794;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
    public static final int abc_text_cursor_material = 2131230796;
    /**
     * Another gap: after abc_text_cursor_material's 2131230796, the values 2131230797 to
     * 2131230799 are skipped.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230800;
    public static final int abc_textfield_default_mtrl_alpha = 2131230801;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;
    public static final int abc_textfield_search_material = 2131230804;
    public static final int abc_vector_test = 2131230805;
    /**
     * The values spread out from here. For example, abc_vector_test has 2131230805 and this field
     * has 2131230817, so consecutive declarations need not have consecutive values.
     */
    public static final int app_icon = 2131230817;
    public static final int app_ratingbar_small_layer = 2131230828;
    /**
     * Blank final: it has no initializer here and gets 2131230829 in the static block below.
     * Because it is not a constant expression, it is not inlined into other classes at compile
     * time. Reading it makes the JVM initialize DrawableIds first, and it cannot be used as a
     * switch case label.
     */
    public static final int arrow;
    /**
     * Its value 2131230813 is lower than arrow's 2131230829 just above, so declaration order is
     * not value order. Code that searches these values must not assume they are sorted.
     */
    public static final int ap_vigame_close = 2131230813;
    public static final int bg_splash_vigame = 2131230877;
    /**
     * Blank final that the static block sets to 2131230854. Like arrow, it is read at run time
     * rather than inlined.
     */
    public static final int bg_guanggao_vigame;
    /**
     * Blank final that the static block sets to 2131230884, which falls between bg_splash_vigame's
     * 2131230877 and btn_checkbox_checked_mtrl's 2131230890.
     */
    public static final int blur;
    public static final int btn_checkbox_checked_mtrl = 2131230890;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230891;
    public static final int btn_checkbox_unchecked_mtrl = 2131230892;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230893;
    public static final int btn_radio_off_mtrl = 2131230897;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230898;
    public static final int btn_radio_on_mtrl = 2131230899;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230900;
    public static final int btn_selector = 2131230901;
    public static final int dialog_shape = 2131231082;
    public static final int gdt_bnclose = 2131231087;
    public static final int kuang_d = 2131231861;
    public static final int limit_eight = 2131231946;
    public static final int limit_sixteen = 2131231947;
    public static final int limit_twelve = 2131231948;
    public static final int loading = 2131231950;
    public static final int mianf = 2131232008;
    public static final int native_border = 2131232065;
    /**
     * Blank final that the static block sets to 2131232066. This lies exactly between
     * native_border at 2131232065 and native_msg_background at 2131232067, so the run from
     * 2131232065 to 2131232084 stays unbroken.
     */
    public static final int native_close;
    public static final int native_msg_background = 2131232067;
    public static final int native_msg_button = 2131232068;
    public static final int native_msg_empty_button = 2131232069;
    public static final int native_msg_full_screen_btn_background = 2131232070;
    public static final int native_msg_full_screen_icon_background = 2131232071;
    /**
     * Blank final that the static block sets to 2131232072, filling the slot between 2131232071
     * above and 2131232073 below.
     */
    public static final int native_msg_gif_border;
    public static final int native_plaque_background11 = 2131232073;
    public static final int native_plaque_background1239 = 2131232074;
    public static final int native_plaque_background15 = 2131232075;
    public static final int native_plaque_background456 = 2131232076;
    public static final int native_plaque_background456_2 = 2131232077;
    public static final int native_plaque_background456_3 = 2131232078;
    public static final int native_plaque_background8 = 2131232079;
    public static final int native_plaque_text_bg456 = 2131232080;
    public static final int native_plaque_text_bg7 = 2131232081;
    public static final int native_plaque_text_bg9 = 2131232082;
    public static final int native_plaque_title9 = 2131232083;
    public static final int native_skip_bg = 2131232084;
    /**
     * The thirteen notification and notify fields run consecutively from 2131232152 to 2131232164.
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
    public static final int permissions_des_bg = 2131232191;
    /**
     * The plaque fields through plaque_text_bg8 form one consecutive run from 2131232193 to
     * 2131232215, which is 23 entries, including plaque_media_bg15's value set in the static
     * block.
     */
    public static final int plaque_bg7 = 2131232193;
    public static final int plaque_bg8 = 2131232194;
    public static final int plaque_bg9 = 2131232195;
    public static final int plaque_btn1011 = 2131232196;
    public static final int plaque_btn123 = 2131232197;
    public static final int plaque_btn15 = 2131232198;
    public static final int plaque_btn3 = 2131232199;
    public static final int plaque_btn456 = 2131232200;
    public static final int plaque_btn9 = 2131232201;
    public static final int plaque_close = 2131232202;
    public static final int plaque_close12378 = 2131232203;
    public static final int plaque_close15 = 2131232204;
    public static final int plaque_close456 = 2131232205;
    public static final int plaque_close9to14 = 2131232206;
    public static final int plaque_close_line = 2131232207;
    /**
     * Blank final that the static block sets to 2131232208, between plaque_close_line's 2131232207
     * and plaque_tb12's 2131232209.
     */
    public static final int plaque_media_bg15;
    public static final int plaque_tb12 = 2131232209;
    public static final int plaque_tb15 = 2131232210;
    public static final int plaque_tb45 = 2131232211;
    public static final int plaque_tb7 = 2131232212;
    public static final int plaque_tb8 = 2131232213;
    public static final int plaque_text_bg15 = 2131232214;
    public static final int plaque_text_bg8 = 2131232215;
    public static final int progress_bar = 2131232218;
    public static final int progress_bar_bg = 2131232219;
    public static final int progress_bar_download = 2131232220;
    public static final int progressbar_color = 2131232221;
    public static final int rate_star_small_half = 2131232223;
    public static final int rate_star_small_off = 2131232224;
    public static final int rate_star_small_on = 2131232225;
    public static final int resource_progress_medium = 2131232226;
    public static final int reward_toast_background_circle = 2131232227;
    public static final int shape_corner = 2131232352;
    public static final int shape_corner_right = 2131232353;
    public static final int tooltip_frame_dark = 2131232371;
    public static final int tooltip_frame_light = 2131232372;
    public static final int update_bg = 2131232516;
    public static final int update_left_btn_bg = 2131232517;
    public static final int update_right_btn_bg = 2131232518;
    public static final int video_float_icon = 2131232519;
    public static final int vigame_button_download = 2131232521;
    /**
     * Highest value in the class, 2131232526. Just above, 2131232520 is skipped between
     * video_float_icon and vigame_button_download.
     */
    public static final int vigame_splash_check_immediately = 2131232526;

    static {
        // Runs once during class initialization. Each of the six blank finals must be assigned
        // exactly once here; leaving one out or assigning it twice is a compile error.
        arrow = 2131230829;
        bg_guanggao_vigame = 2131230854;
        blur = 2131230884;
        native_close = 2131232066;
        native_msg_gif_border = 2131232072;
        plaque_media_bg15 = 2131232208;
    }
}
