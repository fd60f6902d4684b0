/*
 * Holds integer identifiers for animation-related names as public static final int fields, read by
 * other code by name, with no behaviour beyond these values. Most are literal constants, while the
 * two fragment_replace fields are set in the static initializer, which changes how they are
 * compiled where they are used.
 */
package app.chat.history;

/**
 * Declared final with no instance members, so it serves only as a namespace for the constants.
 */
public final class AnimationResources {

  /**
   * Values rise by one per field in declaration order, so abc_fade_in 2130771968 is followed by
   * abc_fade_out 2130771969.
   */
  public static final int abc_fade_in = 2130771968;

  public static final int abc_fade_out = 2130771969;

  public static final int abc_grow_fade_in_from_bottom = 2130771970;

  public static final int abc_popup_enter = 2130771971;

  public static final int abc_popup_exit = 2130771972;

  public static final int abc_shrink_fade_out_from_bottom = 2130771973;

  public static final int abc_slide_in_bottom = 2130771974;

  public static final int abc_slide_in_top = 2130771975;

  public static final int abc_slide_out_bottom = 2130771976;

  public static final int abc_slide_out_top = 2130771977;

  public static final int abc_tooltip_enter = 2130771978;

  public static final int abc_tooltip_exit = 2130771979;

  public static final int api_anim_activity_close_enter = 2130771980;

  public static final int api_anim_activity_close_exit = 2130771981;

  public static final int api_anim_activity_open_enter = 2130771982;

  public static final int api_anim_activity_open_exit = 2130771983;

  public static final int api_anim_progress = 2130771984;

  public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771985;

  public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771986;

  public static final int btn_checkbox_to_checked_icon_null_animation = 2130771987;

  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771988;

  public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771989;

  public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771990;

  public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771991;

  public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771992;

  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771993;

  public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771994;

  public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771995;

  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771996;

  public static final int design_bottom_sheet_slide_in = 2130771997;

  public static final int design_bottom_sheet_slide_out = 2130771998;

  public static final int design_snackbar_in = 2130771999;

  public static final int design_snackbar_out = 2130772000;

  /**
   * The sequence skips here: design_snackbar_out is 2130772000 and this is 2130772003, so
   * 2130772001 and 2130772002 belong to no field in this class.
   */
  public static final int fragment_fast_out_extra_slow_in = 2130772003;

  /**
   * Blank final assigned in the static block, so it is not a compile-time constant: readers fetch
   * it at run time, and it cannot be used as a switch case label.
   */
  public static final int fragment_replace_in_anim;

  public static final int fragment_replace_out_anim;

  public static final int mtrl_bottom_sheet_slide_in = 2130772018;

  public static final int mtrl_bottom_sheet_slide_out = 2130772019;

  public static final int mtrl_card_lowers_interpolator = 2130772020;

  public static final int sn_frag_bottom_in = 2130772024;

  public static final int sn_frag_bottom_out = 2130772025;

  static {
    // Runs once when the class is initialized, before any read of these two fields.
    fragment_replace_in_anim = 2130772006;
    fragment_replace_out_anim = 2130772007;
  }
}
