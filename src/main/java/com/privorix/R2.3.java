package com.privorix;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

/**
 * Every field in the nested classes is a static final int set from a literal, so each is a
 * compile-time constant. javac copies the value into every class that reads it. That lets these
 * fields appear where Java demands a constant expression, such as annotation arguments and switch
 * case labels. It also means a changed value only reaches callers that are recompiled against this
 * class.
 */
public final class R2 {

    /**
     * View ids. Both values here are plain ints, like the drawables below, so the compiler cannot
     * stop an id being passed where a drawable belongs or the other way round.
     */
    public static final class id {
        @IdRes
        public static final int youXuanRecycleView = 2131231879;
        /**
         * yuePay is youXuanRecycleView + 1 (2131231879 + 1 = 2131231880). Values in this class
         * must stay distinct: two equal constants used as case labels in one switch would fail to
         * compile.
         */
        @IdRes
        public static final int yuePay = 2131231880;

    }

    /**
     * Drawable resource constants. Every value shown is distinct, and together they form one
     * unbroken run from 2131165191 to 2131165442. The order of the listing does not follow that
     * run, so never work out a value from where a field sits.
     */
    public static final class drawable {
        /**
         * Listed first, but its value 2131165275 falls between abc_vector_test (2131165274) and
         * add (2131165276). Position in the listing says nothing about the value.
         */
        @DrawableRes
        public static final int about_us = 2131165275;
        /**
         * The abc_ entries from here to abc_vector_test rise by one per entry. That is 84 values,
         * 2131165191 through 2131165274, because 2131165274 - 2131165191 + 1 = 84.
         */
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 2131165191;
        @DrawableRes
        public static final int abc_action_bar_item_background_material = 2131165192;
        @DrawableRes
        public static final int abc_btn_borderless_material = 2131165193;
        @DrawableRes
        public static final int abc_btn_check_material = 2131165194;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 2131165195;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 2131165196;
        @DrawableRes
        public static final int abc_btn_colored_material = 2131165197;
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 2131165198;
        @DrawableRes
        public static final int abc_btn_radio_material = 2131165199;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 2131165200;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 2131165201;
        @DrawableRes
        public static final int abc_btn_switch_to_on = 2131165202;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165203;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165204;
        @DrawableRes
        public static final int abc_cab_background_internal_bg = 2131165205;
        @DrawableRes
        public static final int abc_cab_background_top_material = 2131165206;
        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 2131165207;
        @DrawableRes
        public static final int abc_control_background_material = 2131165208;
        @DrawableRes
        public static final int abc_dialog_material_background = 2131165209;
        @DrawableRes
        public static final int abc_edit_text_material = 2131165210;
        @DrawableRes
        public static final int abc_ic_ab_back_material = 2131165211;
        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 2131165212;
        @DrawableRes
        public static final int abc_ic_clear_material = 2131165213;
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165214;
        @DrawableRes
        public static final int abc_ic_go_search_api_material = 2131165215;
        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165216;
        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 2131165217;
        @DrawableRes
        public static final int abc_ic_menu_overflow_material = 2131165218;
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165219;
        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165220;
        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 2131165221;
        @DrawableRes
        public static final int abc_ic_search_api_material = 2131165222;
        @DrawableRes
        public static final int abc_ic_star_black_16dp = 2131165223;
        @DrawableRes
        public static final int abc_ic_star_black_36dp = 2131165224;
        @DrawableRes
        public static final int abc_ic_star_black_48dp = 2131165225;
        @DrawableRes
        public static final int abc_ic_star_half_black_16dp = 2131165226;
        @DrawableRes
        public static final int abc_ic_star_half_black_36dp = 2131165227;
        @DrawableRes
        public static final int abc_ic_star_half_black_48dp = 2131165228;
        @DrawableRes
        public static final int abc_ic_voice_search_api_material = 2131165229;
        @DrawableRes
        public static final int abc_item_background_holo_dark = 2131165230;
        @DrawableRes
        public static final int abc_item_background_holo_light = 2131165231;
        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 2131165232;
        @DrawableRes
        public static final int abc_list_focused_holo = 2131165233;
        @DrawableRes
        public static final int abc_list_longpressed_holo = 2131165234;
        @DrawableRes
        public static final int abc_list_pressed_holo_dark = 2131165235;
        @DrawableRes
        public static final int abc_list_pressed_holo_light = 2131165236;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 2131165237;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 2131165238;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 2131165239;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 2131165240;
        @DrawableRes
        public static final int abc_list_selector_holo_dark = 2131165241;
        @DrawableRes
        public static final int abc_list_selector_holo_light = 2131165242;
        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165243;
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult = 2131165244;
        @DrawableRes
        public static final int abc_ratingbar_indicator_material = 2131165245;
        @DrawableRes
        public static final int abc_ratingbar_material = 2131165246;
        @DrawableRes
        public static final int abc_ratingbar_small_material = 2131165247;
        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 2131165248;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165249;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165250;
        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 2131165251;
        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 2131165252;
        @DrawableRes
        public static final int abc_seekbar_thumb_material = 2131165253;
        @DrawableRes
        public static final int abc_seekbar_tick_mark_material = 2131165254;
        @DrawableRes
        public static final int abc_seekbar_track_material = 2131165255;
        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 2131165256;
        @DrawableRes
        public static final int abc_spinner_textfield_background_material = 2131165257;
        @DrawableRes
        public static final int abc_switch_thumb_material = 2131165258;
        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 2131165259;
        @DrawableRes
        public static final int abc_tab_indicator_material = 2131165260;
        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 2131165261;
        @DrawableRes
        public static final int abc_text_cursor_material = 2131165262;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark = 2131165263;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light = 2131165264;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark = 2131165265;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light = 2131165266;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark = 2131165267;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light = 2131165268;
        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 2131165269;
        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 2131165270;
        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 2131165271;
        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 2131165272;
        @DrawableRes
        public static final int abc_textfield_search_material = 2131165273;
        /**
         * Last entry of the abc_ run. The next value, 2131165275, belongs to about_us at the top
         * of the class.
         */
        @DrawableRes
        public static final int abc_vector_test = 2131165274;
        /**
         * From add onward the values again rise by one per entry in listing order. There are 167
         * of them, 2131165276 through 2131165442, because 2131165442 - 2131165276 + 1 = 167.
         */
        @DrawableRes
        public static final int add = 2131165276;
        @DrawableRes
        public static final int addid = 2131165277;
        @DrawableRes
        public static final int adress = 2131165278;
        @DrawableRes
        public static final int adress_receipt = 2131165279;
        @DrawableRes
        public static final int adress_ship = 2131165280;
        @DrawableRes
        public static final int ali = 2131165281;
        @DrawableRes
        public static final int all_order = 2131165282;
        @DrawableRes
        public static final int arr_dowm = 2131165283;
        @DrawableRes
        public static final int arr_dowm_select = 2131165284;
        @DrawableRes
        public static final int arr_dowms = 2131165285;
        @DrawableRes
        public static final int arrow_down = 2131165286;
        @DrawableRes
        public static final int arrow_down_adress = 2131165287;
        @DrawableRes
        public static final int arrow_down_choose = 2131165288;
        @DrawableRes
        public static final int arrow_right = 2131165289;
        @DrawableRes
        public static final int article = 2131165290;
        @DrawableRes
        public static final int avd_hide_password = 2131165291;
        @DrawableRes
        public static final int avd_show_password = 2131165292;
        @DrawableRes
        public static final int back = 2131165293;
        @DrawableRes
        public static final int back_blue = 2131165294;
        @DrawableRes
        public static final int be_evaluated = 2131165295;
        @DrawableRes
        public static final int bg = 2131165296;
        @DrawableRes
        public static final int bg_border_full_blue = 2131165297;
        @DrawableRes
        public static final int bg_border_full_green = 2131165298;
        @DrawableRes
        public static final int bg_border_full_orange = 2131165299;
        @DrawableRes
        public static final int bg_border_full_pink = 2131165300;
        @DrawableRes
        public static final int bg_border_full_red = 2131165301;
        @DrawableRes
        public static final int bg_border_full_yellow = 2131165302;
        @DrawableRes
        public static final int bg_btn_dis = 2131165303;
        @DrawableRes
        public static final int bg_btn_nor = 2131165304;
        @DrawableRes
        public static final int bg_btn_pre = 2131165305;
        @DrawableRes
        public static final int bg_distance = 2131165306;
        @DrawableRes
        public static final int bg_folder_item = 2131165307;
        @DrawableRes
        public static final int bg_fy = 2131165308;
        @DrawableRes
        public static final int bg_image_folder = 2131165309;
        @DrawableRes
        public static final int bg_orde_trackr = 2131165310;
        @DrawableRes
        public static final int bg_peisong = 2131165311;
        @DrawableRes
        public static final int bg_sansong = 2131165312;
        @DrawableRes
        public static final int bg_scrollbar = 2131165313;
        @DrawableRes
        public static final int bg_shanghu = 2131165314;
        @DrawableRes
        public static final int bg_shansong = 2131165315;
        @DrawableRes
        public static final int bg_shop_logo_title = 2131165316;
        @DrawableRes
        public static final int bg_title_bar = 2131165317;
        @DrawableRes
        public static final int bg_white_bottom_line = 2131165318;
        @DrawableRes
        public static final int black_background = 2131165319;
        @DrawableRes
        public static final int btn_add = 2131165320;
        @DrawableRes
        public static final int btn_video_cursor_normal = 2131165321;
        @DrawableRes
        public static final int busine_type_round = 2131165322;
        @DrawableRes
        public static final int business_details_4 = 2131165323;
        @DrawableRes
        public static final int button_shape = 2131165324;
        @DrawableRes
        public static final int buy = 2131165325;
        @DrawableRes
        public static final int buy_order = 2131165326;
        @DrawableRes
        public static final int cart_add_food_button = 2131165327;
        @DrawableRes
        public static final int cart_icon_down_arrow = 2131165328;
        @DrawableRes
        public static final int chat = 2131165329;
        @DrawableRes
        public static final int check = 2131165330;
        @DrawableRes
        public static final int checkbox_switch = 2131165331;
        @DrawableRes
        public static final int choose_position = 2131165332;
        @DrawableRes
        public static final int circle_select = 2131165333;
        @DrawableRes
        public static final int circle_shape = 2131165334;
        @DrawableRes
        public static final int circle_shape_blue = 2131165335;
        @DrawableRes
        public static final int circle_unselect = 2131165336;
        @DrawableRes
        public static final int clear = 2131165337;
        @DrawableRes
        public static final int close = 2131165338;
        @DrawableRes
        public static final int closes = 2131165339;
        @DrawableRes
        public static final int collect = 2131165340;
        @DrawableRes
        public static final int collect_select = 2131165341;
        @DrawableRes
        public static final int common_full_open_on_phone = 2131165342;
        /**
         * The common_google_signin_ prefix does not get its own range. These values continue the
         * same +1 run as the names before and after them.
         */
        @DrawableRes
        public static final int common_google_signin_btn_icon_dark = 2131165343;
        @DrawableRes
        public static final int common_google_signin_btn_icon_dark_focused = 2131165344;
        @DrawableRes
        public static final int common_google_signin_btn_icon_dark_normal = 2131165345;
        @DrawableRes
        public static final int common_google_signin_btn_icon_dark_normal_background = 2131165346;
        @DrawableRes
        public static final int common_google_signin_btn_icon_disabled = 2131165347;
        @DrawableRes
        public static final int common_google_signin_btn_icon_light = 2131165348;
        @DrawableRes
        public static final int common_google_signin_btn_icon_light_focused = 2131165349;
        @DrawableRes
        public static final int common_google_signin_btn_icon_light_normal = 2131165350;
        @DrawableRes
        public static final int common_google_signin_btn_icon_light_normal_background = 2131165351;
        @DrawableRes
        public static final int common_google_signin_btn_text_dark = 2131165352;
        @DrawableRes
        public static final int common_google_signin_btn_text_dark_focused = 2131165353;
        @DrawableRes
        public static final int common_google_signin_btn_text_dark_normal = 2131165354;
        @DrawableRes
        public static final int common_google_signin_btn_text_dark_normal_background = 2131165355;
        @DrawableRes
        public static final int common_google_signin_btn_text_disabled = 2131165356;
        @DrawableRes
        public static final int common_google_signin_btn_text_light = 2131165357;
        @DrawableRes
        public static final int common_google_signin_btn_text_light_focused = 2131165358;
        @DrawableRes
        public static final int common_google_signin_btn_text_light_normal = 2131165359;
        @DrawableRes
        public static final int common_google_signin_btn_text_light_normal_background = 2131165360;
        @DrawableRes
        public static final int common_problem = 2131165361;
        @DrawableRes
        public static final int cooperation = 2131165362;
        @DrawableRes
        public static final int corners = 2131165363;
        @DrawableRes
        public static final int corners_bt_bg = 2131165364;
        @DrawableRes
        public static final int corners_coupons = 2131165365;
        @DrawableRes
        public static final int corners_errand = 2131165366;
        @DrawableRes
        public static final int corners_evaluate_bg = 2131165367;
        @DrawableRes
        public static final int corners_evaluate_select = 2131165368;
        @DrawableRes
        public static final int corners_evaluate_text_bg = 2131165369;
        @DrawableRes
        public static final int corners_none_bg = 2131165370;
        @DrawableRes
        public static final int corners_paysuccess_bg = 2131165371;
        @DrawableRes
        public static final int corners_recharge = 2131165372;
        @DrawableRes
        public static final int corners_recharge_select = 2131165373;
        @DrawableRes
        public static final int corners_round = 2131165374;
        @DrawableRes
        public static final int corners_search = 2131165375;
        @DrawableRes
        public static final int corners_search_bg = 2131165376;
        @DrawableRes
        public static final int corners_select_bg = 2131165377;
        @DrawableRes
        public static final int corners_take = 2131165378;
        @DrawableRes
        public static final int corners_take_select = 2131165379;
        @DrawableRes
        public static final int corners_userlevel = 2131165380;
        @DrawableRes
        public static final int corners_versions = 2131165381;
        @DrawableRes
        public static final int cp_grid_item_bg = 2131165382;
        @DrawableRes
        public static final int cp_ic_arrow_back = 2131165383;
        @DrawableRes
        public static final int cp_overlay_bg = 2131165384;
        @DrawableRes
        public static final int customer_advice = 2131165385;
        @DrawableRes
        public static final int customer_service = 2131165386;
        @DrawableRes
        public static final int delete_shopcart = 2131165387;
        @DrawableRes
        public static final int delivery_staff = 2131165388;
        /**
         * The design_ entries also share the single drawable numbering, from 2131165389 to
         * 2131165394, with no gap on either side.
         */
        @DrawableRes
        public static final int design_bottom_navigation_item_background = 2131165389;
        @DrawableRes
        public static final int design_fab_background = 2131165390;
        @DrawableRes
        public static final int design_ic_visibility = 2131165391;
        @DrawableRes
        public static final int design_ic_visibility_off = 2131165392;
        @DrawableRes
        public static final int design_password_eye = 2131165393;
        @DrawableRes
        public static final int design_snackbar_background = 2131165394;
        @DrawableRes
        public static final int dialog_bg = 2131165395;
        @DrawableRes
        public static final int dialog_bgs = 2131165396;
        @DrawableRes
        public static final int dot_selector = 2131165397;
        /**
         * The ease_ entries continue the same run from 2131165398. A prefix marks only the name,
         * not a separate block of values.
         */
        @DrawableRes
        public static final int ease_alert_click_bg = 2131165398;
        @DrawableRes
        public static final int ease_app_panel_video_icon = 2131165399;
        @DrawableRes
        public static final int ease_appitem_del_btn_normal = 2131165400;
        @DrawableRes
        public static final int ease_appitem_del_btn_pressed = 2131165401;
        @DrawableRes
        public static final int ease_blue_add = 2131165402;
        @DrawableRes
        public static final int ease_btn_blue_normal_shape = 2131165403;
        @DrawableRes
        public static final int ease_btn_blue_pressed_shape = 2131165404;
        @DrawableRes
        public static final int ease_btn_blue_selector = 2131165405;
        @DrawableRes
        public static final int ease_btn_cancel_bj = 2131165406;
        @DrawableRes
        public static final int ease_btn_cancel_normal_shape = 2131165407;
        @DrawableRes
        public static final int ease_btn_cancel_pressed_shape = 2131165408;
        @DrawableRes
        public static final int ease_chat_edit_normal = 2131165409;
        @DrawableRes
        public static final int ease_chat_face_normal = 2131165410;
        @DrawableRes
        public static final int ease_chat_face_pressed = 2131165411;
        @DrawableRes
        public static final int ease_chat_image_normal = 2131165412;
        @DrawableRes
        public static final int ease_chat_image_pressed = 2131165413;
        @DrawableRes
        public static final int ease_chat_image_selector = 2131165414;
        @DrawableRes
        public static final int ease_chat_item_file = 2131165415;
        @DrawableRes
        public static final int ease_chat_location_normal = 2131165416;
        @DrawableRes
        public static final int ease_chat_location_pressed = 2131165417;
        @DrawableRes
        public static final int ease_chat_location_selector = 2131165418;
        @DrawableRes
        public static final int ease_chat_press_speak_btn = 2131165419;
        @DrawableRes
        public static final int ease_chat_press_speak_btn_normal = 2131165420;
        @DrawableRes
        public static final int ease_chat_press_speak_btn_pressed = 2131165421;
        @DrawableRes
        public static final int ease_chat_send_btn_normal = 2131165422;
        @DrawableRes
        public static final int ease_chat_send_btn_pressed = 2131165423;
        @DrawableRes
        public static final int ease_chat_send_btn_selector = 2131165424;
        @DrawableRes
        public static final int ease_chat_takepic_normal = 2131165425;
        @DrawableRes
        public static final int ease_chat_takepic_pressed = 2131165426;
        @DrawableRes
        public static final int ease_chat_takepic_selector = 2131165427;
        @DrawableRes
        public static final int ease_chat_video_call_receive = 2131165428;
        @DrawableRes
        public static final int ease_chat_video_call_self = 2131165429;
        @DrawableRes
        public static final int ease_chat_video_mask_to = 2131165430;
        @DrawableRes
        public static final int ease_chat_voice_call_receive = 2131165431;
        @DrawableRes
        public static final int ease_chat_voice_call_self = 2131165432;
        @DrawableRes
        public static final int ease_chatfrom_bg = 2131165433;
        @DrawableRes
        public static final int ease_chatfrom_bg_focused = 2131165434;
        @DrawableRes
        public static final int ease_chatfrom_bg_normal = 2131165435;
        @DrawableRes
        public static final int ease_chatfrom_voice_playing = 2131165436;
        @DrawableRes
        public static final int ease_chatfrom_voice_playing_f1 = 2131165437;
        @DrawableRes
        public static final int ease_chatfrom_voice_playing_f2 = 2131165438;
        @DrawableRes
        public static final int ease_chatfrom_voice_playing_f3 = 2131165439;
        @DrawableRes
        public static final int ease_chatting_biaoqing_btn_enable = 2131165440;
        @DrawableRes
        public static final int ease_chatting_biaoqing_btn_normal = 2131165441;
        /**
         * Highest drawable value in the class is 2131165442, and the id class starts at
         * 2131231879. The two sets do not overlap, so a drawable constant never equals an id
         * constant here. Any new constant must take a value not already used in its class.
         */
        @DrawableRes
        public static final int ease_chatting_setmode_keyboard_btn = 2131165442;
    }

}
