package com.privorix;

import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;

/**
 * Every field here is a static final int set from a literal, so it is a compile-time constant.
 * Java copies such values into each class that reads them, which is why they can serve as
 * annotation arguments and switch case labels. For the same reason, a class compiled against an
 * older value keeps that old value until it is itself recompiled.
 */
public final class R2 {
  /**
   * The nested class is named in lowercase to match the resource type, so references read
   * R2.dimen.name. Each value follows the Android resource id layout 0xPPTTEEEE: PP is the package
   * byte (0x7f here), TT is the type byte, and EEEE is the entry index. All ids in this class
   * share the type byte 0x06.
   */
  public static final class dimen {
    @DimenRes
    public static final int abc_action_bar_content_inset_material = 0x7f060000;

    @DimenRes
    public static final int abc_action_bar_content_inset_with_nav = 0x7f060001;

    @DimenRes
    public static final int abc_action_bar_default_height_material = 0x7f060002;

    @DimenRes
    public static final int abc_action_bar_default_padding_end_material = 0x7f060003;

    @DimenRes
    public static final int abc_action_bar_default_padding_start_material = 0x7f060004;

    @DimenRes
    public static final int abc_action_bar_elevation_material = 0x7f060005;

    @DimenRes
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f060006;

    @DimenRes
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f060007;

    @DimenRes
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f060008;

    @DimenRes
    public static final int abc_action_bar_progress_bar_size = 0x7f060009;

    @DimenRes
    public static final int abc_action_bar_stacked_max_height = 0x7f06000a;

    @DimenRes
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f06000b;

    @DimenRes
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f06000c;

    @DimenRes
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f06000d;

    @DimenRes
    public static final int abc_action_button_min_height_material = 0x7f06000e;

    @DimenRes
    public static final int abc_action_button_min_width_material = 0x7f06000f;

    @DimenRes
    public static final int abc_action_button_min_width_overflow_material = 0x7f060010;

    @DimenRes
    public static final int abc_alert_dialog_button_bar_height = 0x7f060011;

    @DimenRes
    public static final int abc_alert_dialog_button_dimen = 0x7f060012;

    @DimenRes
    public static final int abc_button_inset_horizontal_material = 0x7f060013;

    @DimenRes
    public static final int abc_button_inset_vertical_material = 0x7f060014;

    @DimenRes
    public static final int abc_button_padding_horizontal_material = 0x7f060015;

    @DimenRes
    public static final int abc_button_padding_vertical_material = 0x7f060016;

    @DimenRes
    public static final int abc_cascading_menus_min_smallest_width = 0x7f060017;

    @DimenRes
    public static final int abc_config_prefDialogWidth = 0x7f060018;

    @DimenRes
    public static final int abc_control_corner_material = 0x7f060019;

    @DimenRes
    public static final int abc_control_inset_material = 0x7f06001a;

    @DimenRes
    public static final int abc_control_padding_material = 0x7f06001b;

    @DimenRes
    public static final int abc_dialog_fixed_height_major = 0x7f06001c;

    @DimenRes
    public static final int abc_dialog_fixed_height_minor = 0x7f06001d;

    @DimenRes
    public static final int abc_dialog_fixed_width_major = 0x7f06001e;

    @DimenRes
    public static final int abc_dialog_fixed_width_minor = 0x7f06001f;

    @DimenRes
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f060020;

    @DimenRes
    public static final int abc_dialog_list_padding_top_no_title = 0x7f060021;

    @DimenRes
    public static final int abc_dialog_min_width_major = 0x7f060022;

    @DimenRes
    public static final int abc_dialog_min_width_minor = 0x7f060023;

    @DimenRes
    public static final int abc_dialog_padding_material = 0x7f060024;

    @DimenRes
    public static final int abc_dialog_padding_top_material = 0x7f060025;

    @DimenRes
    public static final int abc_dialog_title_divider_material = 0x7f060026;

    @DimenRes
    public static final int abc_disabled_alpha_material_dark = 0x7f060027;

    @DimenRes
    public static final int abc_disabled_alpha_material_light = 0x7f060028;

    @DimenRes
    public static final int abc_dropdownitem_icon_width = 0x7f060029;

    @DimenRes
    public static final int abc_dropdownitem_text_padding_left = 0x7f06002a;

    @DimenRes
    public static final int abc_dropdownitem_text_padding_right = 0x7f06002b;

    @DimenRes
    public static final int abc_edit_text_inset_bottom_material = 0x7f06002c;

    @DimenRes
    public static final int abc_edit_text_inset_horizontal_material = 0x7f06002d;

    @DimenRes
    public static final int abc_edit_text_inset_top_material = 0x7f06002e;

    @DimenRes
    public static final int abc_floating_window_z = 0x7f06002f;

    @DimenRes
    public static final int abc_list_item_padding_horizontal_material = 0x7f060030;

    @DimenRes
    public static final int abc_panel_menu_list_width = 0x7f060031;

    @DimenRes
    public static final int abc_progress_bar_height_material = 0x7f060032;

    @DimenRes
    public static final int abc_search_view_preferred_height = 0x7f060033;

    @DimenRes
    public static final int abc_search_view_preferred_width = 0x7f060034;

    @DimenRes
    public static final int abc_seekbar_track_background_height_material = 0x7f060035;

    @DimenRes
    public static final int abc_seekbar_track_progress_height_material = 0x7f060036;

    @DimenRes
    public static final int abc_select_dialog_padding_start_material = 0x7f060037;

    @DimenRes
    public static final int abc_switch_padding = 0x7f060038;

    @DimenRes
    public static final int abc_text_size_body_1_material = 0x7f060039;

    @DimenRes
    public static final int abc_text_size_body_2_material = 0x7f06003a;

    @DimenRes
    public static final int abc_text_size_button_material = 0x7f06003b;

    @DimenRes
    public static final int abc_text_size_caption_material = 0x7f06003c;

    @DimenRes
    public static final int abc_text_size_display_1_material = 0x7f06003d;

    @DimenRes
    public static final int abc_text_size_display_2_material = 0x7f06003e;

    @DimenRes
    public static final int abc_text_size_display_3_material = 0x7f06003f;

    @DimenRes
    public static final int abc_text_size_display_4_material = 0x7f060040;

    @DimenRes
    public static final int abc_text_size_headline_material = 0x7f060041;

    @DimenRes
    public static final int abc_text_size_large_material = 0x7f060042;

    @DimenRes
    public static final int abc_text_size_medium_material = 0x7f060043;

    @DimenRes
    public static final int abc_text_size_menu_header_material = 0x7f060044;

    @DimenRes
    public static final int abc_text_size_menu_material = 0x7f060045;

    @DimenRes
    public static final int abc_text_size_small_material = 0x7f060046;

    @DimenRes
    public static final int abc_text_size_subhead_material = 0x7f060047;

    @DimenRes
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f060048;

    @DimenRes
    public static final int abc_text_size_title_material = 0x7f060049;

    @DimenRes
    public static final int abc_text_size_title_material_toolbar = 0x7f06004a;

    /**
     * Upper- and lowercase names are mixed in this list, and the entry indices stay consecutive
     * across that mix. The index alone therefore gives no hint of case or source; use the name to
     * find a resource.
     */
    @DimenRes
    public static final int activity_horizontal_margin = 0x7f06004b;

    @DimenRes
    public static final int activity_vertical_margin = 0x7f06004c;

    @DimenRes
    public static final int bottomsheet_default_sheet_width = 0x7f06004d;

    @DimenRes
    public static final int bt_erreo_maginTop = 0x7f06004e;

    @DimenRes
    public static final int call_button_padding_left = 0x7f06004f;

    @DimenRes
    public static final int call_button_padding_right = 0x7f060050;

    @DimenRes
    public static final int call_button_padding_vertical = 0x7f060051;

    @DimenRes
    public static final int cardview_compat_inset_shadow = 0x7f060052;

    @DimenRes
    public static final int cardview_default_elevation = 0x7f060053;

    @DimenRes
    public static final int cardview_default_radius = 0x7f060054;

    @DimenRes
    public static final int chat_nick_margin_left = 0x7f060055;

    @DimenRes
    public static final int chat_nick_text_size = 0x7f060056;

    @DimenRes
    public static final int compat_button_inset_horizontal_material = 0x7f060057;

    @DimenRes
    public static final int compat_button_inset_vertical_material = 0x7f060058;

    @DimenRes
    public static final int compat_button_padding_horizontal_material = 0x7f060059;

    @DimenRes
    public static final int compat_button_padding_vertical_material = 0x7f06005a;

    @DimenRes
    public static final int compat_control_corner_material = 0x7f06005b;

    @DimenRes
    public static final int cp_cancel_text_size = 0x7f06005c;

    @DimenRes
    public static final int cp_default_padding = 0x7f06005d;

    @DimenRes
    public static final int cp_empty_icon_height = 0x7f06005e;

    @DimenRes
    public static final int cp_empty_icon_width = 0x7f06005f;

    @DimenRes
    public static final int cp_empty_text_size = 0x7f060060;

    @DimenRes
    public static final int cp_grid_item_padding = 0x7f060061;

    @DimenRes
    public static final int cp_grid_item_space = 0x7f060062;

    @DimenRes
    public static final int cp_index_bar_text_size = 0x7f060063;

    @DimenRes
    public static final int cp_index_bar_width = 0x7f060064;

    @DimenRes
    public static final int cp_list_item_height = 0x7f060065;

    @DimenRes
    public static final int cp_list_item_text_size = 0x7f060066;

    @DimenRes
    public static final int cp_overlay_height = 0x7f060067;

    @DimenRes
    public static final int cp_overlay_text_size = 0x7f060068;

    @DimenRes
    public static final int cp_overlay_width = 0x7f060069;

    @DimenRes
    public static final int cp_search_text_size = 0x7f06006a;

    @DimenRes
    public static final int cp_section_height = 0x7f06006b;

    @DimenRes
    public static final int cp_section_text_size = 0x7f06006c;

    @DimenRes
    public static final int def_height = 0x7f06006d;

    @DimenRes
    public static final int design_appbar_elevation = 0x7f06006e;

    @DimenRes
    public static final int design_bottom_navigation_active_item_max_width = 0x7f06006f;

    @DimenRes
    public static final int design_bottom_navigation_active_text_size = 0x7f060070;

    @DimenRes
    public static final int design_bottom_navigation_elevation = 0x7f060071;

    @DimenRes
    public static final int design_bottom_navigation_height = 0x7f060072;

    @DimenRes
    public static final int design_bottom_navigation_item_max_width = 0x7f060073;

    @DimenRes
    public static final int design_bottom_navigation_item_min_width = 0x7f060074;

    @DimenRes
    public static final int design_bottom_navigation_margin = 0x7f060075;

    @DimenRes
    public static final int design_bottom_navigation_shadow_height = 0x7f060076;

    @DimenRes
    public static final int design_bottom_navigation_text_size = 0x7f060077;

    @DimenRes
    public static final int design_bottom_sheet_modal_elevation = 0x7f060078;

    @DimenRes
    public static final int design_bottom_sheet_peek_height_min = 0x7f060079;

    @DimenRes
    public static final int design_fab_border_width = 0x7f06007a;

    @DimenRes
    public static final int design_fab_elevation = 0x7f06007b;

    @DimenRes
    public static final int design_fab_image_size = 0x7f06007c;

    @DimenRes
    public static final int design_fab_size_mini = 0x7f06007d;

    @DimenRes
    public static final int design_fab_size_normal = 0x7f06007e;

    @DimenRes
    public static final int design_fab_translation_z_pressed = 0x7f06007f;

    @DimenRes
    public static final int design_navigation_elevation = 0x7f060080;

    @DimenRes
    public static final int design_navigation_icon_padding = 0x7f060081;

    @DimenRes
    public static final int design_navigation_icon_size = 0x7f060082;

    @DimenRes
    public static final int design_navigation_max_width = 0x7f060083;

    @DimenRes
    public static final int design_navigation_padding_bottom = 0x7f060084;

    @DimenRes
    public static final int design_navigation_separator_vertical_padding = 0x7f060085;

    @DimenRes
    public static final int design_snackbar_action_inline_max_width = 0x7f060086;

    @DimenRes
    public static final int design_snackbar_background_corner_radius = 0x7f060087;

    @DimenRes
    public static final int design_snackbar_elevation = 0x7f060088;

    @DimenRes
    public static final int design_snackbar_extra_spacing_horizontal = 0x7f060089;

    @DimenRes
    public static final int design_snackbar_max_width = 0x7f06008a;

    @DimenRes
    public static final int design_snackbar_min_width = 0x7f06008b;

    @DimenRes
    public static final int design_snackbar_padding_horizontal = 0x7f06008c;

    @DimenRes
    public static final int design_snackbar_padding_vertical = 0x7f06008d;

    @DimenRes
    public static final int design_snackbar_padding_vertical_2lines = 0x7f06008e;

    @DimenRes
    public static final int design_snackbar_text_size = 0x7f06008f;

    @DimenRes
    public static final int design_tab_max_width = 0x7f060090;

    @DimenRes
    public static final int design_tab_scrollable_min_width = 0x7f060091;

    @DimenRes
    public static final int design_tab_text_size = 0x7f060092;

    @DimenRes
    public static final int design_tab_text_size_2line = 0x7f060093;

    @DimenRes
    public static final int dialog_height = 0x7f060094;

    @DimenRes
    public static final int dialog_margin = 0x7f060095;

    @DimenRes
    public static final int disabled_alpha_material_dark = 0x7f060096;

    @DimenRes
    public static final int disabled_alpha_material_light = 0x7f060097;

    /**
     * Entries run in plain string order, not numeric order, which is why dp_10 (0x98) sits before
     * dp_4 (0x99) and dp_40 (0x9a). Anyone searching or inserting by hand has to follow the same
     * character-by-character ordering.
     */
    @DimenRes
    public static final int dp_10 = 0x7f060098;

    @DimenRes
    public static final int dp_4 = 0x7f060099;

    @DimenRes
    public static final int dp_40 = 0x7f06009a;

    @DimenRes
    public static final int dp_72 = 0x7f06009b;

    @DimenRes
    public static final int erreo_imgSizeHeight = 0x7f06009c;

    @DimenRes
    public static final int erreo_maginLeft = 0x7f06009d;

    @DimenRes
    public static final int erreo_maginTop = 0x7f06009e;

    @DimenRes
    public static final int fastscroll_default_thickness = 0x7f06009f;

    @DimenRes
    public static final int fastscroll_margin = 0x7f0600a0;

    @DimenRes
    public static final int fastscroll_minimum_range = 0x7f0600a1;

    @DimenRes
    public static final int field_margin_right = 0x7f0600a2;

    @DimenRes
    public static final int field_textsize = 0x7f0600a3;

    @DimenRes
    public static final int forget_top = 0x7f0600a4;

    @DimenRes
    public static final int get_code_height = 0x7f0600a5;

    @DimenRes
    public static final int get_code_width = 0x7f0600a6;

    @DimenRes
    public static final int height_row_weixin = 0x7f0600a7;

    @DimenRes
    public static final int height_top_bar = 0x7f0600a8;

    @DimenRes
    public static final int highlight_alpha_material_colored = 0x7f0600a9;

    @DimenRes
    public static final int highlight_alpha_material_dark = 0x7f0600aa;

    @DimenRes
    public static final int highlight_alpha_material_light = 0x7f0600ab;

    @DimenRes
    public static final int hint_alpha_material_dark = 0x7f0600ac;

    @DimenRes
    public static final int hint_alpha_material_light = 0x7f0600ad;

    @DimenRes
    public static final int hint_pressed_alpha_material_dark = 0x7f0600ae;

    @DimenRes
    public static final int hint_pressed_alpha_material_light = 0x7f0600af;

    @DimenRes
    public static final int home_Bottom = 0x7f0600b0;

    @DimenRes
    public static final int image_thumbnail_size = 0x7f0600b1;

    @DimenRes
    public static final int image_thumbnail_spacing = 0x7f0600b2;

    @DimenRes
    public static final int interval = 0x7f0600b3;

    @DimenRes
    public static final int item_samllTop = 0x7f0600b4;

    @DimenRes
    public static final int item_top = 0x7f0600b5;

    @DimenRes
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0600b6;

    @DimenRes
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0600b7;

    @DimenRes
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f0600b8;

    @DimenRes
    public static final int left_height = 0x7f0600b9;

    @DimenRes
    public static final int left_margin = 0x7f0600ba;

    @DimenRes
    public static final int left_right = 0x7f0600bb;

    @DimenRes
    public static final int left_width = 0x7f0600bc;

    @DimenRes
    public static final int login_btHeight = 0x7f0600bd;

    @DimenRes
    public static final int login_img = 0x7f0600be;

    @DimenRes
    public static final int login_input_top = 0x7f0600bf;

    @DimenRes
    public static final int login_marginLeft = 0x7f0600c0;

    @DimenRes
    public static final int login_marginTop = 0x7f0600c1;

    @DimenRes
    public static final int login_subheading = 0x7f0600c2;

    @DimenRes
    public static final int margin_chat_activity = 0x7f0600c3;

    @DimenRes
    public static final int notification_action_icon_size = 0x7f0600c4;

    @DimenRes
    public static final int notification_action_text_size = 0x7f0600c5;

    @DimenRes
    public static final int notification_big_circle_margin = 0x7f0600c6;

    @DimenRes
    public static final int notification_content_margin_start = 0x7f0600c7;

    @DimenRes
    public static final int notification_large_icon_height = 0x7f0600c8;

    @DimenRes
    public static final int notification_large_icon_width = 0x7f0600c9;

    @DimenRes
    public static final int notification_main_column_padding_top = 0x7f0600ca;

    @DimenRes
    public static final int notification_media_narrow_margin = 0x7f0600cb;

    @DimenRes
    public static final int notification_right_icon_size = 0x7f0600cc;

    @DimenRes
    public static final int notification_right_side_padding_top = 0x7f0600cd;

    @DimenRes
    public static final int notification_small_icon_background_padding = 0x7f0600ce;

    @DimenRes
    public static final int notification_small_icon_size_as_large = 0x7f0600cf;

    @DimenRes
    public static final int notification_subtext_size = 0x7f0600d0;

    @DimenRes
    public static final int notification_top_pad = 0x7f0600d1;

    @DimenRes
    public static final int notification_top_pad_large_text = 0x7f0600d2;

    @DimenRes
    public static final int padding_search_bar = 0x7f0600d3;

    @DimenRes
    public static final int pickerview_textsize = 0x7f0600d4;

    @DimenRes
    public static final int pickerview_topbar_btn_textsize = 0x7f0600d5;

    @DimenRes
    public static final int pickerview_topbar_height = 0x7f0600d6;

    @DimenRes
    public static final int pickerview_topbar_padding = 0x7f0600d7;

    @DimenRes
    public static final int pickerview_topbar_title_textsize = 0x7f0600d8;

    @DimenRes
    public static final int postscriptHeight = 0x7f0600d9;

    @DimenRes
    public static final int recall_dimen = 0x7f0600da;

    @DimenRes
    public static final int recall_dimen_256 = 0x7f0600db;

    @DimenRes
    public static final int recall_dimen_4 = 0x7f0600dc;

    @DimenRes
    public static final int recall_dimen_bg = 0x7f0600dd;

    @DimenRes
    public static final int recall_size_12 = 0x7f0600de;

    @DimenRes
    public static final int recall_size_8 = 0x7f0600df;

    @DimenRes
    public static final int record_itemHeight = 0x7f0600e0;

    @DimenRes
    public static final int samll_Size = 0x7f0600e1;

    @DimenRes
    public static final int sb__bg_corner_radius = 0x7f0600e2;

    @DimenRes
    public static final int sb__max_width = 0x7f0600e3;

    @DimenRes
    public static final int sb__min_width = 0x7f0600e4;

    @DimenRes
    public static final int sb__offset = 0x7f0600e5;

    @DimenRes
    public static final int sb__text_padding_bottom = 0x7f0600e6;

    @DimenRes
    public static final int sb__text_padding_left = 0x7f0600e7;

    @DimenRes
    public static final int sb__text_padding_right = 0x7f0600e8;

    @DimenRes
    public static final int sb__text_padding_top = 0x7f0600e9;

    @DimenRes
    public static final int sb__text_size = 0x7f0600ea;

    @DimenRes
    public static final int sidebar_text_size = 0x7f0600eb;

    @DimenRes
    public static final int size_avatar = 0x7f0600ec;

    @DimenRes
    public static final int sp_12 = 0x7f0600ed;

    @DimenRes
    public static final int sp_14 = 0x7f0600ee;

    @DimenRes
    public static final int sp_16 = 0x7f0600ef;

    @DimenRes
    public static final int state_height = 0x7f0600f0;

    @DimenRes
    public static final int theme_end = 0x7f0600f1;

    @DimenRes
    public static final int theme_size = 0x7f0600f2;

    @DimenRes
    public static final int title_height = 0x7f0600f3;

    @DimenRes
    public static final int title_size = 0x7f0600f4;

    @DimenRes
    public static final int tooltip_corner_radius = 0x7f0600f5;

    @DimenRes
    public static final int tooltip_horizontal_padding = 0x7f0600f6;

    @DimenRes
    public static final int tooltip_margin = 0x7f0600f7;

    @DimenRes
    public static final int tooltip_precise_anchor_extra_offset = 0x7f0600f8;

    @DimenRes
    public static final int tooltip_precise_anchor_threshold = 0x7f0600f9;

    @DimenRes
    public static final int tooltip_vertical_padding = 0x7f0600fa;

    @DimenRes
    public static final int tooltip_y_offset_non_touch = 0x7f0600fb;

    @DimenRes
    public static final int tooltip_y_offset_touch = 0x7f0600fc;

    @DimenRes
    public static final int tv_erreo_maginTop = 0x7f0600fd;

    /**
     * This is the last dimen entry, at index 0x00fe = 254. Together with index 0x0000 at the top,
     * the dimen indices cover 0 through 254 with no gaps. A value added or removed by hand in the
     * middle would break that contiguous run, because each index is one more than the previous
     * line's.
     */
    @DimenRes
    public static final int value_Size = 0x7f0600fe;
  }

  /**
   * The drawable ids use type byte 0x07, which differs from 0x06 above. A dimen id and a drawable
   * id can therefore never be equal even when their entry indices match. This keeps the two sets
   * of constants distinguishable when they are compared as plain ints.
   */
  public static final class drawable {
    /**
     * Worked example: 0x7f070223 splits into package 0x7f, type 0x07 and entry 0x0223 = 547. This
     * class begins its drawable list at that index rather than at 0x0000.
     */
    @DrawableRes
    public static final int tab_bbss = 0x7f070223;

    @DrawableRes
    public static final int take = 0x7f070224;

    @DrawableRes
    public static final int to = 0x7f070225;

    /**
     * tooltip_frame_dark and tooltip_frame_light sit between the short names "to" and
     * "transaction_record" purely by string order. Their neighbours' ids reflect that ordering,
     * not any grouping by purpose.
     */
    @DrawableRes
    public static final int tooltip_frame_dark = 0x7f070226;

    @DrawableRes
    public static final int tooltip_frame_light = 0x7f070227;

    @DrawableRes
    public static final int transaction_record = 0x7f070228;

    @DrawableRes
    public static final int value = 0x7f070229;

    @DrawableRes
    public static final int weather = 0x7f07022a;

    @DrawableRes
    public static final int weight = 0x7f07022b;

    @DrawableRes
    public static final int weixin = 0x7f07022c;

    @DrawableRes
    public static final int white_radius = 0x7f07022d;

    @DrawableRes
    public static final int yue_pay = 0x7f07022e;

    /**
     * This is the last drawable entry here, at index 0x022f = 559. From 0x0223 to 0x022f the
     * drawable entries are consecutive, thirteen in all, in name order.
     */
    @DrawableRes
    public static final int zm = 0x7f07022f;
  }
}
