/*
 * Holds color resource IDs as static int constants, read by field name. Most are fixed literals,
 * and defaultTextColor and infoColor take their values from R.color in the same package. Literal
 * constants like these are inlined into the code that reads them, so a changed value only reaches
 * callers after they are recompiled.
 */
package app.res;

public final class ColorRes {
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f060029;
  public static final int abc_background_cache_hint_selector_material_light = 0x7f06002a;
  public static final int abc_btn_colored_borderless_text_material = 0x7f06002b;
  public static final int abc_btn_colored_text_material = 0x7f06002c;
  /**
   * These two follow whatever R.color assigns, while every other field here is a literal that
   * stays the same if R changes.
   */
  public static final int defaultTextColor = R.color.defaultTextColor;
  public static final int infoColor = R.color.infoColor;
  /**
   * The four status colors sit between unrelated entries and their values are not in ascending
   * order. This does no harm, because access goes by field name.
   */
  public static final int normalColor = 0x7f060189;
  public static final int errorColor = 0x7f0600bf;
  public static final int successColor = 0x7f0601c2;
  public static final int warningColor = 0x7f060222;
  /**
   * Names ending in _dark and _light come in pairs that hold distinct IDs, one per variant, and
   * callers pick the field for the variant they need.
   */
  public static final int abc_color_highlight_material = 0x7f06002d;
  public static final int abc_hint_foreground_material_dark = 0x7f060030;
  public static final int abc_hint_foreground_material_light = 0x7f060031;
  public static final int abc_primary_text_disable_only_material_dark = 0x7f060032;
  public static final int abc_primary_text_disable_only_material_light = 0x7f060033;
  public static final int abc_primary_text_material_dark = 0x7f060034;
  public static final int abc_primary_text_material_light = 0x7f060035;
  public static final int abc_search_url_text = 0x7f060036;
  public static final int abc_search_url_text_normal = 0x7f060037;
  public static final int abc_search_url_text_pressed = 0x7f060038;
  public static final int abc_search_url_text_selected = 0x7f060039;
  public static final int abc_secondary_text_material_dark = 0x7f06003a;
  public static final int abc_secondary_text_material_light = 0x7f06003b;
  public static final int abc_tint_btn_checkable = 0x7f06003c;
  public static final int abc_tint_default = 0x7f06003d;
  public static final int abc_tint_edittext = 0x7f06003e;
  public static final int abc_tint_seek_thumb = 0x7f06003f;
  public static final int abc_tint_spinner = 0x7f060040;
  public static final int abc_tint_switch_track = 0x7f060041;
  public static final int accent_material_dark = 0x7f060043;
  public static final int accent_material_light = 0x7f060044;
  public static final int background_floating_material_dark = 0x7f060049;
  public static final int background_floating_material_light = 0x7f06004a;
  public static final int background_material_dark = 0x7f06004b;
  public static final int background_material_light = 0x7f06004c;
  public static final int bright_foreground_disabled_material_dark = 0x7f06005a;
  public static final int bright_foreground_disabled_material_light = 0x7f06005b;
  public static final int bright_foreground_inverse_material_dark = 0x7f06005c;
  public static final int bright_foreground_inverse_material_light = 0x7f06005d;
  public static final int bright_foreground_material_dark = 0x7f06005e;
  public static final int bright_foreground_material_light = 0x7f06005f;
  public static final int button_material_dark = 0x7f060063;
  public static final int button_material_light = 0x7f060064;
  public static final int dim_foreground_disabled_material_dark = 0x7f0600b9;
  public static final int dim_foreground_disabled_material_light = 0x7f0600ba;
  public static final int dim_foreground_material_dark = 0x7f0600bb;
  public static final int dim_foreground_material_light = 0x7f0600bc;
  public static final int error_color_material_dark = 0x7f0600c0;
  public static final int error_color_material_light = 0x7f0600c1;
  public static final int foreground_material_dark = 0x7f0600c2;
  public static final int foreground_material_light = 0x7f0600c3;
  public static final int highlighted_text_material_dark = 0x7f0600cf;
  public static final int highlighted_text_material_light = 0x7f0600d0;
  /**
   * The material_ palette fields are single shades named by number, not dark and light pairs.
   */
  public static final int material_blue_grey_800 = 0x7f060110;
  public static final int material_blue_grey_900 = 0x7f060111;
  public static final int material_blue_grey_950 = 0x7f060112;
  public static final int primary_dark_material_dark = 0x7f06019d;
  public static final int primary_dark_material_light = 0x7f06019e;
  public static final int primary_material_dark = 0x7f06019f;
  public static final int primary_material_light = 0x7f0601a0;
  public static final int primary_text_default_material_dark = 0x7f0601a1;
  public static final int primary_text_default_material_light = 0x7f0601a2;
  public static final int primary_text_disabled_material_dark = 0x7f0601a3;
  public static final int primary_text_disabled_material_light = 0x7f0601a4;
  public static final int ripple_material_dark = 0x7f0601b2;
  public static final int ripple_material_light = 0x7f0601b3;
  public static final int secondary_text_default_material_dark = 0x7f0601b8;
  public static final int secondary_text_default_material_light = 0x7f0601b9;
  public static final int secondary_text_disabled_material_dark = 0x7f0601ba;
  public static final int secondary_text_disabled_material_light = 0x7f0601bb;
  public static final int switch_thumb_disabled_material_dark = 0x7f0601c3;
  public static final int switch_thumb_disabled_material_light = 0x7f0601c4;
  public static final int switch_thumb_material_dark = 0x7f0601c5;
  public static final int switch_thumb_material_light = 0x7f0601c6;
  public static final int switch_thumb_normal_material_dark = 0x7f0601c7;
  public static final int switch_thumb_normal_material_light = 0x7f0601c8;
  public static final int tooltip_background_dark = 0x7f0601d9;
  public static final int tooltip_background_light = 0x7f0601da;
  public static final int notification_action_color_filter = 0x7f06018a;
  public static final int notification_icon_bg_color = 0x7f06018b;
  /**
   * The material_grey names run in text order (100, 300, 50, 600 and so on) rather than numeric
   * order, and their values rise in that same order.
   */
  public static final int material_deep_teal_200 = 0x7f060114;
  public static final int material_deep_teal_500 = 0x7f060115;
  public static final int material_grey_100 = 0x7f060116;
  public static final int material_grey_300 = 0x7f060117;
  public static final int material_grey_50 = 0x7f060118;
  public static final int material_grey_600 = 0x7f060119;
  public static final int material_grey_800 = 0x7f06011a;
  public static final int material_grey_850 = 0x7f06011b;
  public static final int material_grey_900 = 0x7f06011c;
}
