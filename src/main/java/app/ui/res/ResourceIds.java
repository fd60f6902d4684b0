/*
 * Gathers resource identifiers as int constants so other code can refer to them by name. Nearly
 * all are int literals and therefore compile-time constants, which the compiler copies into every
 * class that reads them. get_award_err and network_cnn_err are assigned in the static block
 * instead, so they are read from this class at run time.
 */
package app.ui.res;

public final class ResourceIds {
    /** The view that holds the news list fragment on the landing page. */
    public static final int landing_content_news = R.id.landing_content_news;
    /**
     * From here on the constants are listed in name order, and their values rise in the same
     * order, so a misplaced or mistyped value shows up as a break in that order.
     */
    public static final int AppCallback = 2131820545;
    public static final int abc_action_bar_home_description = 2131820562;
    public static final int abc_action_bar_up_description = 2131820563;
    public static final int abc_action_menu_overflow_description = 2131820564;
    public static final int abc_action_mode_done = 2131820565;
    public static final int abc_activity_chooser_view_see_all = 2131820566;
    public static final int abc_activitychooserview_choose_application = 2131820567;
    public static final int abc_capital_off = 2131820568;
    public static final int abc_capital_on = 2131820569;
    public static final int abc_menu_alt_shortcut_label = 2131820570;
    public static final int abc_menu_ctrl_shortcut_label = 2131820571;
    public static final int abc_menu_delete_shortcut_label = 2131820572;
    public static final int abc_menu_enter_shortcut_label = 2131820573;
    public static final int abc_menu_function_shortcut_label = 2131820574;
    public static final int abc_menu_meta_shortcut_label = 2131820575;
    public static final int abc_menu_shift_shortcut_label = 2131820576;
    public static final int abc_menu_space_shortcut_label = 2131820577;
    public static final int abc_menu_sym_shortcut_label = 2131820578;
    public static final int abc_prepend_shortcut_label = 2131820579;
    public static final int abc_search_hint = 2131820580;
    public static final int abc_searchview_description_clear = 2131820581;
    public static final int abc_searchview_description_query = 2131820582;
    public static final int abc_searchview_description_search = 2131820583;
    public static final int abc_searchview_description_submit = 2131820584;
    public static final int abc_searchview_description_voice = 2131820585;
    public static final int abc_shareactionprovider_share_with = 2131820586;
    public static final int abc_shareactionprovider_share_with_application = 2131820587;
    public static final int abc_toolbar_collapse_description = 2131820588;
    public static final int androidx_startup = 2131820594;
    public static final int app_name = 2131820596;
    public static final int appbar_scrolling_view_behavior = 2131820597;
    public static final int bottom_sheet_behavior = 2131820600;
    public static final int brvah_load_complete = 2131820602;
    public static final int brvah_load_end = 2131820603;
    public static final int brvah_load_failed = 2131820604;
    public static final int brvah_loading = 2131820605;
    public static final int character_counter_content_description = 2131820612;
    public static final int character_counter_overflowed_content_description = 2131820613;
    public static final int character_counter_pattern = 2131820614;
    public static final int chip_text = 2131820615;
    public static final int clear_text_end_icon_content_description = 2131820617;
    public static final int common_header_title = 2131820619;
    public static final int copy = 2131820622;
    public static final int error_icon_content_description = 2131820634;
    public static final int expand_button_title = 2131820635;
    public static final int exposed_dropdown_menu_content_description = 2131820636;
    public static final int fab_transformation_scrim_behavior = 2131820637;
    public static final int fab_transformation_sheet_behavior = 2131820638;
    /**
     * Declared without a value and set in the static block, so it is not a constant variable. It
     * cannot serve as a switch case label, and changing it does not require recompiling the
     * classes that read it.
     */
    public static final int get_award_err;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820646;
    public static final int icon_content_description = 2131820652;
    public static final int item_view_role_description = 2131820656;
    public static final int libcommon_dialog_award_tx = 2131820725;
    public static final int libcommon_more_info_tx = 2131820726;
    public static final int loading_empty = 2131820754;
    public static final int loading_error = 2131820755;
    public static final int loading_error2 = 2131820756;
    public static final int loading_loading = 2131820757;
    public static final int lsEmpty = 2131820761;
    public static final int lsError = 2131820762;
    public static final int marquee_texts = 2131820763;
    public static final int material_slider_range_end = 2131820770;
    public static final int material_slider_range_start = 2131820771;
    public static final int mtrl_badge_numberless_content_description = 2131820807;
    public static final int mtrl_chip_close_icon_content_description = 2131820808;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131820809;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131820810;
    public static final int mtrl_picker_a11y_next_month = 2131820811;
    public static final int mtrl_picker_a11y_prev_month = 2131820812;
    public static final int mtrl_picker_announce_current_selection = 2131820813;
    public static final int mtrl_picker_cancel = 2131820814;
    public static final int mtrl_picker_confirm = 2131820815;
    public static final int mtrl_picker_date_header_selected = 2131820816;
    public static final int mtrl_picker_date_header_title = 2131820817;
    public static final int mtrl_picker_date_header_unselected = 2131820818;
    public static final int mtrl_picker_day_of_week_column_header = 2131820819;
    public static final int mtrl_picker_invalid_format = 2131820820;
    public static final int mtrl_picker_invalid_format_example = 2131820821;
    public static final int mtrl_picker_invalid_format_use = 2131820822;
    public static final int mtrl_picker_invalid_range = 2131820823;
    public static final int mtrl_picker_navigate_to_year_description = 2131820824;
    public static final int mtrl_picker_out_of_range = 2131820825;
    public static final int mtrl_picker_range_header_only_end_selected = 2131820826;
    public static final int mtrl_picker_range_header_only_start_selected = 2131820827;
    public static final int mtrl_picker_range_header_selected = 2131820828;
    public static final int mtrl_picker_range_header_title = 2131820829;
    public static final int mtrl_picker_range_header_unselected = 2131820830;
    public static final int mtrl_picker_save = 2131820831;
    public static final int mtrl_picker_text_input_date_hint = 2131820832;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131820833;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131820834;
    public static final int mtrl_picker_text_input_day_abbr = 2131820835;
    public static final int mtrl_picker_text_input_month_abbr = 2131820836;
    public static final int mtrl_picker_text_input_year_abbr = 2131820837;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820838;
    public static final int mtrl_picker_toggle_to_day_selection = 2131820839;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131820840;
    public static final int mtrl_picker_toggle_to_year_selection = 2131820841;
    /**
     * Blank final like get_award_err, with the same run-time read and the same limits.
     */
    public static final int network_cnn_err;
    public static final int not_set = 2131820843;
    public static final int open_about_contact_details = 2131820844;
    public static final int open_cs_close_24h_summary = 2131820845;
    public static final int open_cs_close_24h_title = 2131820846;
    public static final int open_cs_close_forever_summary = 2131820847;
    public static final int open_cs_close_forever_title = 2131820848;
    public static final int open_cs_title = 2131820849;
    public static final int open_key_cs_close_24h = 2131820852;
    public static final int open_key_cs_close_forever = 2131820853;
    public static final int open_key_cs_more_settings = 2131820854;
    public static final int open_key_lsc_news_close_24h = 2131820855;
    public static final int open_key_lsc_news_close_forever = 2131820856;
    public static final int open_key_lsc_news_more_settings = 2131820857;
    public static final int open_lsc_news_close_24h_summary = 2131820858;
    public static final int open_lsc_news_close_24h_title = 2131820859;
    public static final int open_lsc_news_close_forever_summary = 2131820860;
    public static final int open_lsc_news_close_forever_title = 2131820861;
    public static final int open_lsc_news_title = 2131820862;
    public static final int open_more_settings = 2131820863;
    public static final int open_perm_desc_cunchu = 2131820864;
    public static final int open_perm_desc_shebei = 2131820865;
    public static final int open_perm_desc_weizhi = 2131820866;
    public static final int open_perm_name_cunchu = 2131820867;
    public static final int open_perm_name_shebei = 2131820868;
    public static final int open_perm_name_weizhi = 2131820869;
    public static final int open_welcome_confirm_msg = 2131820870;
    public static final int open_welcome_confirm_ok = 2131820871;
    public static final int open_welcome_confirm_title = 2131820872;
    public static final int open_welcome_continue = 2131820873;
    public static final int open_welcome_continue_hint = 2131820874;
    public static final int open_welcome_continue_hint2 = 2131820875;
    public static final int open_welcome_disagree = 2131820876;
    public static final int open_welcome_perm_req = 2131820877;
    public static final int password_toggle_content_description = 2131820878;
    public static final int path_password_eye = 2131820879;
    public static final int path_password_eye_mask_strike_through = 2131820880;
    public static final int path_password_eye_mask_visible = 2131820881;
    public static final int path_password_strike_through = 2131820882;
    public static final int permission_des_txt = 2131820884;
    public static final int pipe__code_ver = 2131820885;
    public static final int preference_copied = 2131820896;
    public static final int reissue_click_tx = 2131820897;
    public static final int rm_common_toolbar_back = 2131820899;
    public static final int search_menu_title = 2131820902;
    public static final int status_bar_notification_info_overflow = 2131820926;
    public static final int summary_collapsed_preference_list = 2131820927;
    public static final int tab_act = 2131820931;
    public static final int tab_main = 2131820932;
    public static final int tab_news = 2131820933;
    public static final int tab_video = 2131820934;
    public static final int toast_message = 2131820941;
    public static final int txt_logout_content1 = 2131821068;
    public static final int txt_logout_content2 = 2131821069;
    public static final int txt_logout_title1 = 2131821070;
    public static final int txt_logout_title2 = 2131821071;
    public static final int v7_preference_off = 2131821075;
    public static final int v7_preference_on = 2131821076;
    public static final int vigame_health_msg1 = 2131821089;
    public static final int vigame_health_msg2 = 2131821090;
    public static final int vigame_health_title = 2131821091;
    public static final int web_error_hint1 = 2131821096;
    public static final int web_error_hint2 = 2131821097;
    public static final int web_retry = 2131821098;

    static {
        // Each blank final must be assigned exactly once here, or the class does not compile. The
        // two values keep the name order used throughout the class.
        get_award_err = 2131820644;
        network_cnn_err = 2131820842;
    }
}
