package com.privorix;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;

/**
 * Every field is a static final int set from a literal, so Java treats it as a compile-time
 * constant. Callers get the number copied into their own class files. That is what lets these ids
 * appear in annotation arguments and switch case labels. It also means any class that uses one
 * must be recompiled after a value changes, or it keeps the old number.
 */
public final class R2 {

    /**
     * Ids run from 0x7F040000 (2130968576) to 0x7F040006 (2130968582), one per field in
     * declaration order. An id is only valid against the resource table it was numbered for. A
     * value copied from another build or module can point at a different entry or at none.
     */
    public static final class bool {
        /**
         * Each id packs three fields as 0xPPTTEEEE: package byte, type byte, then a 16-bit entry
         * index. 2130968576 is 0x7F040000, so package 0x7F (the app's own package), type 0x04 for
         * this bool group, entry 0. Any value that does not start with 0x7F04 is not a bool id
         * from this group.
         */
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 2130968576;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 2130968577;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 2130968578;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2130968579;
        @BoolRes
        public static final int bottomsheet_is_tablet = 2130968580;
        @BoolRes
        public static final int sb__is_phone = 2130968581;
        /**
         * sb__is_swipeable is entry 6 (0x7F040006). The double underscore is part of the name and
         * counts in the sort, so the sb__ names follow the single-underscore bottomsheet name only
         * because 'b' is below 's'.
         */
        @BoolRes
        public static final int sb__is_swipeable = 2130968582;
    }

    public static final class attr {
        /**
         * Attr ids start at 0x7F030000 (2130903040), type byte 0x03. This group sits below bool in
         * number even though it is declared after it; declaration order of the nested classes does
         * not matter. Entries run 0 to 27, ending at 2130903067 (0x7F03001B).
         */
        @AttrRes
        public static final int SoreDistance = 2130903040;
        @AttrRes
        public static final int SoreNumber = 2130903041;
        @AttrRes
        public static final int SoreRadioSelect = 2130903042;
        @AttrRes
        public static final int SoreRadioUnselected = 2130903043;
        @AttrRes
        public static final int SpinKitViewStyle = 2130903044;
        @AttrRes
        public static final int SpinKit_Color = 2130903045;
        @AttrRes
        public static final int SpinKit_Style = 2130903046;
        /**
         * Upper-case names sort before lower-case ones by character code. The capitalized Sore and
         * SpinKit entries take indexes 0 to 6, and actionBarDivider follows at 7. For the same
         * reason SpinKitViewStyle precedes SpinKit_Color, since 'V' is below '_'.
         */
        @AttrRes
        public static final int actionBarDivider = 2130903047;
        @AttrRes
        public static final int actionBarItemBackground = 2130903048;
        @AttrRes
        public static final int actionBarPopupTheme = 2130903049;
        @AttrRes
        public static final int actionBarSize = 2130903050;
        @AttrRes
        public static final int actionBarSplitStyle = 2130903051;
        @AttrRes
        public static final int actionBarStyle = 2130903052;
        @AttrRes
        public static final int actionBarTabBarStyle = 2130903053;
        @AttrRes
        public static final int actionBarTabStyle = 2130903054;
        @AttrRes
        public static final int actionBarTabTextStyle = 2130903055;
        @AttrRes
        public static final int actionBarTheme = 2130903056;
        @AttrRes
        public static final int actionBarWidgetTheme = 2130903057;
        @AttrRes
        public static final int actionButtonStyle = 2130903058;
        @AttrRes
        public static final int actionDropDownStyle = 2130903059;
        @AttrRes
        public static final int actionLayout = 2130903060;
        @AttrRes
        public static final int actionMenuTextAppearance = 2130903061;
        @AttrRes
        public static final int actionMenuTextColor = 2130903062;
        @AttrRes
        public static final int actionModeBackground = 2130903063;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 2130903064;
        @AttrRes
        public static final int actionModeCloseDrawable = 2130903065;
        @AttrRes
        public static final int actionModeCopyDrawable = 2130903066;
        @AttrRes
        public static final int actionModeCutDrawable = 2130903067;
    }

    /**
     * Every field here is a color resource id, not a color value. To get the actual color, resolve
     * it against the resources it was numbered for. Passing the raw int where an ARGB color is
     * expected treats 0x7F05xxxx as a color and draws the wrong one.
     */
    public static final class color {
        /**
         * The color group starts at 0x7F050000 (2131034112). The type byte is 0x05, so no color id
         * can ever equal an attr or bool id, even at the same entry index.
         */
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 2131034112;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 2131034113;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 2131034114;
        @ColorRes
        public static final int abc_btn_colored_text_material = 2131034115;
        @ColorRes
        public static final int abc_color_highlight_material = 2131034116;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 2131034117;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 2131034118;
        @ColorRes
        public static final int abc_input_method_navigation_guard = 2131034119;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 2131034120;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 2131034121;
        @ColorRes
        public static final int abc_primary_text_material_dark = 2131034122;
        @ColorRes
        public static final int abc_primary_text_material_light = 2131034123;
        @ColorRes
        public static final int abc_search_url_text = 2131034124;
        @ColorRes
        public static final int abc_search_url_text_normal = 2131034125;
        @ColorRes
        public static final int abc_search_url_text_pressed = 2131034126;
        @ColorRes
        public static final int abc_search_url_text_selected = 2131034127;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 2131034128;
        @ColorRes
        public static final int abc_secondary_text_material_light = 2131034129;
        @ColorRes
        public static final int abc_tint_btn_checkable = 2131034130;
        @ColorRes
        public static final int abc_tint_default = 2131034131;
        @ColorRes
        public static final int abc_tint_edittext = 2131034132;
        @ColorRes
        public static final int abc_tint_seek_thumb = 2131034133;
        @ColorRes
        public static final int abc_tint_spinner = 2131034134;
        @ColorRes
        public static final int abc_tint_switch_track = 2131034135;
        @ColorRes
        public static final int accent_material_dark = 2131034136;
        @ColorRes
        public static final int accent_material_light = 2131034137;
        @ColorRes
        public static final int background_floating_material_dark = 2131034138;
        @ColorRes
        public static final int background_floating_material_light = 2131034139;
        @ColorRes
        public static final int background_material_dark = 2131034140;
        @ColorRes
        public static final int background_material_light = 2131034141;
        /**
         * black, black_03 and black_deep take consecutive entries because a name sorts before any
         * longer name it is a prefix of. Renaming one of them can move it relative to the others
         * and change its id.
         */
        @ColorRes
        public static final int black = 2131034142;
        @ColorRes
        public static final int black_03 = 2131034143;
        @ColorRes
        public static final int black_deep = 2131034144;
        @ColorRes
        public static final int bottom_bar_normal_bg = 2131034145;
        @ColorRes
        public static final int bottom_text_color_normal = 2131034146;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 2131034147;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 2131034148;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 2131034149;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 2131034150;
        @ColorRes
        public static final int bright_foreground_material_dark = 2131034151;
        @ColorRes
        public static final int bright_foreground_material_light = 2131034152;
        @ColorRes
        public static final int btn_answer_normal = 2131034153;
        @ColorRes
        public static final int btn_answer_pressed = 2131034154;
        @ColorRes
        public static final int btn_blue_normal = 2131034155;
        @ColorRes
        public static final int btn_blue_pressed = 2131034156;
        @ColorRes
        public static final int btn_gray_normal = 2131034157;
        @ColorRes
        public static final int btn_gray_pressed = 2131034158;
        @ColorRes
        public static final int btn_gray_pressed_status = 2131034159;
        @ColorRes
        public static final int btn_green_noraml = 2131034160;
        @ColorRes
        public static final int btn_green_pressed = 2131034161;
        @ColorRes
        public static final int btn_login_normal = 2131034162;
        @ColorRes
        public static final int btn_login_pressed = 2131034163;
        @ColorRes
        public static final int btn_logout_normal = 2131034164;
        @ColorRes
        public static final int btn_logout_pressed = 2131034165;
        @ColorRes
        public static final int btn_pressed_green_solid = 2131034166;
        @ColorRes
        public static final int btn_register_normal = 2131034167;
        @ColorRes
        public static final int btn_register_pressed = 2131034168;
        @ColorRes
        public static final int btn_white_normal = 2131034169;
        @ColorRes
        public static final int btn_white_pressed = 2131034170;
        @ColorRes
        public static final int button_material_dark = 2131034171;
        @ColorRes
        public static final int button_material_light = 2131034172;
        @ColorRes
        public static final int cardview_dark_background = 2131034173;
        @ColorRes
        public static final int cardview_light_background = 2131034174;
        @ColorRes
        public static final int cardview_shadow_end_color = 2131034175;
        @ColorRes
        public static final int cardview_shadow_start_color = 2131034176;
        @ColorRes
        public static final int colorAccent = 2131034177;
        @ColorRes
        public static final int colorPrimary = 2131034178;
        @ColorRes
        public static final int colorPrimaryDark = 2131034179;
        /**
         * colorPrimarys follows colorPrimaryDark because 'D' is below 's'. Within a group the
         * order is by character code, case-sensitive, never case-folded.
         */
        @ColorRes
        public static final int colorPrimarys = 2131034180;
        @ColorRes
        public static final int common_bg = 2131034181;
        @ColorRes
        public static final int common_bottom_bar_normal_bg = 2131034182;
        @ColorRes
        public static final int common_bottom_bar_selected_bg = 2131034183;
        @ColorRes
        public static final int common_botton_bar_blue = 2131034184;
        @ColorRes
        public static final int common_google_signin_btn_text_dark = 2131034185;
        @ColorRes
        public static final int common_google_signin_btn_text_dark_default = 2131034186;
        @ColorRes
        public static final int common_google_signin_btn_text_dark_disabled = 2131034187;
        @ColorRes
        public static final int common_google_signin_btn_text_dark_focused = 2131034188;
        @ColorRes
        public static final int common_google_signin_btn_text_dark_pressed = 2131034189;
        @ColorRes
        public static final int common_google_signin_btn_text_light = 2131034190;
        @ColorRes
        public static final int common_google_signin_btn_text_light_default = 2131034191;
        @ColorRes
        public static final int common_google_signin_btn_text_light_disabled = 2131034192;
        @ColorRes
        public static final int common_google_signin_btn_text_light_focused = 2131034193;
        @ColorRes
        public static final int common_google_signin_btn_text_light_pressed = 2131034194;
        @ColorRes
        public static final int common_google_signin_btn_tint = 2131034195;
        @ColorRes
        public static final int common_top_bar_blue = 2131034196;
        @ColorRes
        public static final int cornsilk = 2131034197;
        @ColorRes
        public static final int cp_colorAccent = 2131034198;
        @ColorRes
        public static final int cp_colorPrimary = 2131034199;
        /**
         * cp_colorPrimaryDark comes before cp_color_gray because 'P' is below '_'. Names that
         * share a prefix can be split by an underscore in ways that case-folded sorting would not
         * predict.
         */
        @ColorRes
        public static final int cp_colorPrimaryDark = 2131034200;
        @ColorRes
        public static final int cp_color_gray = 2131034201;
        @ColorRes
        public static final int cp_color_gray_dark = 2131034202;
        @ColorRes
        public static final int cp_color_gray_deep = 2131034203;
        @ColorRes
        public static final int cp_color_gray_light = 2131034204;
        @ColorRes
        public static final int cp_color_grid_item_bg = 2131034205;
        @ColorRes
        public static final int cp_color_section_bg = 2131034206;
        @ColorRes
        public static final int data_noneText = 2131034207;
        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 2131034208;
        @ColorRes
        public static final int design_error = 2131034209;
        @ColorRes
        public static final int design_fab_shadow_end_color = 2131034210;
        @ColorRes
        public static final int design_fab_shadow_mid_color = 2131034211;
        @ColorRes
        public static final int design_fab_shadow_start_color = 2131034212;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 2131034213;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 2131034214;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 2131034215;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 2131034216;
        @ColorRes
        public static final int design_snackbar_background_color = 2131034217;
        @ColorRes
        public static final int design_tint_password_toggle = 2131034218;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 2131034219;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 2131034220;
        @ColorRes
        public static final int dim_foreground_material_dark = 2131034221;
        @ColorRes
        public static final int dim_foreground_material_light = 2131034222;
        @ColorRes
        public static final int divider_list = 2131034223;
        @ColorRes
        public static final int emojicon_tab_nomal = 2131034224;
        @ColorRes
        public static final int emojicon_tab_selected = 2131034225;
        @ColorRes
        public static final int entirety = 2131034226;
        @ColorRes
        public static final int error_color_material = 2131034227;
        @ColorRes
        public static final int error_item_color = 2131034228;
        @ColorRes
        public static final int foreground_material_dark = 2131034229;
        @ColorRes
        public static final int foreground_material_light = 2131034230;
        @ColorRes
        public static final int gray_normal = 2131034231;
        @ColorRes
        public static final int gray_pressed = 2131034232;
        @ColorRes
        public static final int green_alpha40 = 2131034233;
        @ColorRes
        public static final int green_alpha80 = 2131034234;
        @ColorRes
        public static final int grey_background_e = 2131034235;
        @ColorRes
        public static final int grey_background_f3 = 2131034236;
        @ColorRes
        public static final int grey_divider = 2131034237;
        @ColorRes
        public static final int grid_state_focused = 2131034238;
        @ColorRes
        public static final int grid_state_pressed = 2131034239;
        @ColorRes
        public static final int highlighted_text_material_dark = 2131034240;
        @ColorRes
        public static final int highlighted_text_material_light = 2131034241;
        @ColorRes
        public static final int holo_blue_bright = 2131034242;
        @ColorRes
        public static final int holo_green_light = 2131034243;
        @ColorRes
        public static final int holo_orange_light = 2131034244;
        @ColorRes
        public static final int holo_red_light = 2131034245;
        @ColorRes
        public static final int home_black = 2131034246;
        @ColorRes
        public static final int home_black_2 = 2131034247;
        @ColorRes
        public static final int home_black_4 = 2131034248;
        @ColorRes
        public static final int home_black_5 = 2131034249;
        @ColorRes
        public static final int home_blue = 2131034250;
        @ColorRes
        public static final int home_blue40 = 2131034251;
        @ColorRes
        public static final int home_divider = 2131034252;
        @ColorRes
        public static final int home_gold = 2131034253;
        @ColorRes
        public static final int home_gray = 2131034254;
        /**
         * Entries are ordered by plain string comparison, not by number. That is why home_gray_10
         * comes before home_gray_6, and why material_grey_50 sits between _300 and _600. Putting
         * these in numeric order would give a sorted name the wrong entry index.
         */
        @ColorRes
        public static final int home_gray_10 = 2131034255;
        @ColorRes
        public static final int home_gray_6 = 2131034256;
        @ColorRes
        public static final int home_gray_8 = 2131034257;
        @ColorRes
        public static final int home_gray_9 = 2131034258;
        @ColorRes
        public static final int home_orange = 2131034259;
        @ColorRes
        public static final int home_orange40 = 2131034260;
        @ColorRes
        public static final int home_orange_deep = 2131034261;
        @ColorRes
        public static final int home_orange_pink = 2131034262;
        @ColorRes
        public static final int home_red = 2131034263;
        @ColorRes
        public static final int home_select = 2131034264;
        @ColorRes
        public static final int home_text = 2131034265;
        @ColorRes
        public static final int home_white = 2131034266;
        @ColorRes
        public static final int home_yellow = 2131034267;
        @ColorRes
        public static final int home_yellow40 = 2131034268;
        @ColorRes
        public static final int ic_back_press = 2131034269;
        @ColorRes
        public static final int ip_camera_pre = 2131034270;
        @ColorRes
        public static final int ip_color_accent = 2131034271;
        @ColorRes
        public static final int ip_color_press = 2131034272;
        @ColorRes
        public static final int ip_color_primary = 2131034273;
        @ColorRes
        public static final int ip_color_primary_dark = 2131034274;
        @ColorRes
        public static final int ip_color_primary_trans = 2131034275;
        @ColorRes
        public static final int ip_text_primary_inverted = 2131034276;
        @ColorRes
        public static final int ip_text_secondary_inverted = 2131034277;
        @ColorRes
        public static final int label_life = 2131034278;
        @ColorRes
        public static final int line = 2131034279;
        @ColorRes
        public static final int line_color = 2131034280;
        @ColorRes
        public static final int list_itease_primary_color = 2131034281;
        @ColorRes
        public static final int list_itease_secondary_color = 2131034282;
        @ColorRes
        public static final int material_blue_grey_800 = 2131034283;
        @ColorRes
        public static final int material_blue_grey_900 = 2131034284;
        @ColorRes
        public static final int material_blue_grey_950 = 2131034285;
        @ColorRes
        public static final int material_deep_teal_200 = 2131034286;
        @ColorRes
        public static final int material_deep_teal_500 = 2131034287;
        @ColorRes
        public static final int material_grey_100 = 2131034288;
        @ColorRes
        public static final int material_grey_300 = 2131034289;
        @ColorRes
        public static final int material_grey_50 = 2131034290;
        @ColorRes
        public static final int material_grey_600 = 2131034291;
        @ColorRes
        public static final int material_grey_800 = 2131034292;
        @ColorRes
        public static final int material_grey_850 = 2131034293;
        @ColorRes
        public static final int material_grey_900 = 2131034294;
        @ColorRes
        public static final int notification_action_color_filter = 2131034295;
        @ColorRes
        public static final int notification_icon_bg_color = 2131034296;
        @ColorRes
        public static final int notification_material_background_media_default_color = 2131034297;
        @ColorRes
        public static final int orange = 2131034298;
        @ColorRes
        public static final int peisong = 2131034299;
        @ColorRes
        public static final int pickerview_bgColor_default = 2131034300;
        @ColorRes
        public static final int pickerview_bgColor_overlay = 2131034301;
        @ColorRes
        public static final int pickerview_bg_topbar = 2131034302;
        @ColorRes
        public static final int pickerview_timebtn_nor = 2131034303;
        @ColorRes
        public static final int pickerview_timebtn_pre = 2131034304;
        @ColorRes
        public static final int pickerview_topbar_title = 2131034305;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_center = 2131034306;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_divider = 2131034307;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_out = 2131034308;
        @ColorRes
        public static final int pink = 2131034309;
        @ColorRes
        public static final int pink40 = 2131034310;
        @ColorRes
        public static final int primary_dark_material_dark = 2131034311;
        @ColorRes
        public static final int primary_dark_material_light = 2131034312;
        @ColorRes
        public static final int primary_material_dark = 2131034313;
        @ColorRes
        public static final int primary_material_light = 2131034314;
        @ColorRes
        public static final int primary_text_default_material_dark = 2131034315;
        @ColorRes
        public static final int primary_text_default_material_light = 2131034316;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 2131034317;
        @ColorRes
        public static final int primary_text_disabled_material_light = 2131034318;
        @ColorRes
        public static final int recall_black = 2131034319;
        @ColorRes
        public static final int recall_black_38 = 2131034320;
        @ColorRes
        public static final int recall_white_54 = 2131034321;
        @ColorRes
        public static final int red = 2131034322;
        @ColorRes
        public static final int red_deep = 2131034323;
        @ColorRes
        public static final int red_deep40 = 2131034324;
        @ColorRes
        public static final int red_light = 2131034325;
        @ColorRes
        public static final int ripple_material_dark = 2131034326;
        @ColorRes
        public static final int ripple_material_light = 2131034327;
        @ColorRes
        public static final int saddlebrown = 2131034328;
        @ColorRes
        public static final int sb__action_bg_color = 2131034329;
        @ColorRes
        public static final int sb__action_text_color = 2131034330;
        @ColorRes
        public static final int sb__background = 2131034331;
        @ColorRes
        public static final int sb__text_color = 2131034332;
        @ColorRes
        public static final int secondary_text_default_material_dark = 2131034333;
        @ColorRes
        public static final int secondary_text_default_material_light = 2131034334;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 2131034335;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 2131034336;
        @ColorRes
        public static final int shop_cat_none = 2131034337;
        @ColorRes
        public static final int shop_cat_noneText = 2131034338;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 2131034339;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 2131034340;
        @ColorRes
        public static final int switch_thumb_material_dark = 2131034341;
        @ColorRes
        public static final int switch_thumb_material_light = 2131034342;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 2131034343;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 2131034344;
        @ColorRes
        public static final int tooltip_background_dark = 2131034345;
        @ColorRes
        public static final int tooltip_background_light = 2131034346;
        /**
         * top_bar_normal_bg and tran70_black are neighbours only by spelling. Ids in this group
         * carry no grouping by screen or feature, so adjacent numbers say nothing about related
         * use.
         */
        @ColorRes
        public static final int top_bar_normal_bg = 2131034347;
        @ColorRes
        public static final int tran70_black = 2131034348;
        @ColorRes
        public static final int translat = 2131034349;
        @ColorRes
        public static final int versionchecklib_theme_color = 2131034350;
        @ColorRes
        public static final int voip_interface_text_color = 2131034351;
        @ColorRes
        public static final int white = 2131034352;
        @ColorRes
        public static final int windowBackground = 2131034353;
        @ColorRes
        public static final int write = 2131034354;
        /**
         * The last color is entry 0xF3 (2131034355 - 2131034112 = 243), so this group has 244
         * entries, 0 through 243. A name that sorts after yellow_top3 would take 2131034356. A
         * name that sorts earlier shifts every later field up by one.
         */
        @ColorRes
        public static final int yellow_top3 = 2131034355;
    }
}
