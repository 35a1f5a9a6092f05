package com.privorix;

import android.support.annotation.DrawableRes;

/**
 * Holder of drawable resource IDs as compile-time int constants. The class is final, so it cannot
 * be subclassed, but it declares no private constructor. Every field is static final and
 * initialised with a literal. Java therefore copies each value into any class that reads it at
 * compile time. A class compiled against an older value keeps that old value until it is
 * recompiled itself.
 */
public final class R2 {
    /**
     * The lowercase nested class mirrors Android's R.drawable layout, so references read as
     * R2.drawable.name. Because these are constant expressions, they are also legal as switch case
     * labels and as annotation attribute values.
     */
    public static final class drawable {
        @DrawableRes
        public static final int ease_chatting_setmode_keyboard_btn_normal=0x7f070103;
        @DrawableRes
        public static final int ease_chatting_setmode_keyboard_btn_pressed=0x7f070104;
        @DrawableRes
        public static final int ease_chatting_setmode_voice_btn=0x7f070105;
        @DrawableRes
        public static final int ease_chatting_setmode_voice_btn_normal=0x7f070106;
        @DrawableRes
        public static final int ease_chatting_setmode_voice_btn_pressed=0x7f070107;
        @DrawableRes
        public static final int ease_chatto_bg=0x7f070108;
        @DrawableRes
        public static final int ease_chatto_bg_focused=0x7f070109;
        @DrawableRes
        public static final int ease_chatto_bg_normal=0x7f07010a;
        @DrawableRes
        public static final int ease_chatto_voice_playing=0x7f07010b;
        @DrawableRes
        public static final int ease_chatto_voice_playing_f1=0x7f07010c;
        @DrawableRes
        public static final int ease_chatto_voice_playing_f2=0x7f07010d;
        @DrawableRes
        public static final int ease_chatto_voice_playing_f3=0x7f07010e;
        @DrawableRes
        public static final int ease_close_icon=0x7f07010f;
        @DrawableRes
        public static final int ease_common_tab_bg=0x7f070110;
        @DrawableRes
        public static final int ease_contact_list_normal=0x7f070111;
        @DrawableRes
        public static final int ease_contact_list_selected=0x7f070112;
        @DrawableRes
        public static final int ease_conversation_normal=0x7f070113;
        @DrawableRes
        public static final int ease_conversation_selected=0x7f070114;
        @DrawableRes
        public static final int ease_default_avatar=0x7f070115;
        @DrawableRes
        public static final int ease_default_expression=0x7f070116;
        @DrawableRes
        public static final int ease_default_image=0x7f070117;
        @DrawableRes
        public static final int ease_delete_expression=0x7f070118;
        @DrawableRes
        public static final int ease_dot_emojicon_selected=0x7f070119;
        @DrawableRes
        public static final int ease_dot_emojicon_unselected=0x7f07011a;
        @DrawableRes
        public static final int ease_dx_checkbox_gray_on=0x7f07011b;
        @DrawableRes
        public static final int ease_dx_checkbox_off=0x7f07011c;
        @DrawableRes
        public static final int ease_dx_checkbox_on=0x7f07011d;
        @DrawableRes
        public static final int ease_edit_text_bg=0x7f07011e;
        @DrawableRes
        public static final int ease_group_icon=0x7f07011f;
        @DrawableRes
        public static final int ease_groups_icon=0x7f070120;
        @DrawableRes
        public static final int ease_ic_launcher=0x7f070121;
        @DrawableRes
        public static final int ease_icon_marka=0x7f070122;
        @DrawableRes
        public static final int ease_input_bar_bg_active=0x7f070123;
        @DrawableRes
        public static final int ease_input_bar_bg_normal=0x7f070124;
        @DrawableRes
        public static final int ease_location_msg=0x7f070125;
        @DrawableRes
        public static final int ease_login_error_icon=0x7f070126;
        @DrawableRes
        public static final int ease_mm_listitem=0x7f070127;
        @DrawableRes
        public static final int ease_mm_listitem_disable=0x7f070128;
        @DrawableRes
        public static final int ease_mm_listitem_grey=0x7f070129;
        @DrawableRes
        public static final int ease_mm_listitem_grey_normal=0x7f07012a;
        @DrawableRes
        public static final int ease_mm_listitem_pressed=0x7f07012b;
        @DrawableRes
        public static final int ease_mm_listitem_simple=0x7f07012c;
        @DrawableRes
        public static final int ease_mm_title_back=0x7f07012d;
        @DrawableRes
        public static final int ease_mm_title_remove=0x7f07012e;
        @DrawableRes
        public static final int ease_msg_state_fail_resend=0x7f07012f;
        @DrawableRes
        public static final int ease_msg_state_fail_resend_pressed=0x7f070130;
        @DrawableRes
        public static final int ease_msg_state_failed_resend=0x7f070131;
        @DrawableRes
        public static final int ease_new_friends_icon=0x7f070132;
        @DrawableRes
        public static final int ease_open_icon=0x7f070133;
        /**
         * The fourteen frames run consecutively from 0x7f070134 (_01) to 0x7f070141 (_14). The
         * two-digit suffixes make name order match frame order. Computing frame n as
         * ease_record_animate_01 + (n - 1) only holds while no other drawable sorts between these
         * names.
         */
        @DrawableRes
        public static final int ease_record_animate_01=0x7f070134;
        @DrawableRes
        public static final int ease_record_animate_02=0x7f070135;
        @DrawableRes
        public static final int ease_record_animate_03=0x7f070136;
        @DrawableRes
        public static final int ease_record_animate_04=0x7f070137;
        @DrawableRes
        public static final int ease_record_animate_05=0x7f070138;
        @DrawableRes
        public static final int ease_record_animate_06=0x7f070139;
        @DrawableRes
        public static final int ease_record_animate_07=0x7f07013a;
        @DrawableRes
        public static final int ease_record_animate_08=0x7f07013b;
        @DrawableRes
        public static final int ease_record_animate_09=0x7f07013c;
        @DrawableRes
        public static final int ease_record_animate_10=0x7f07013d;
        @DrawableRes
        public static final int ease_record_animate_11=0x7f07013e;
        @DrawableRes
        public static final int ease_record_animate_12=0x7f07013f;
        @DrawableRes
        public static final int ease_record_animate_13=0x7f070140;
        @DrawableRes
        public static final int ease_record_animate_14=0x7f070141;
        @DrawableRes
        public static final int ease_recording_hint_bg=0x7f070142;
        @DrawableRes
        public static final int ease_recording_text_hint_bg=0x7f070143;
        @DrawableRes
        public static final int ease_seabar_input=0x7f070144;
        @DrawableRes
        public static final int ease_search_bar_icon_normal=0x7f070145;
        @DrawableRes
        public static final int ease_search_clear=0x7f070146;
        @DrawableRes
        public static final int ease_search_clear_normal=0x7f070147;
        @DrawableRes
        public static final int ease_search_clear_pressed=0x7f070148;
        @DrawableRes
        public static final int ease_settings_normal=0x7f070149;
        @DrawableRes
        public static final int ease_settings_selected=0x7f07014a;
        @DrawableRes
        public static final int ease_show_head_toast_bg=0x7f07014b;
        @DrawableRes
        public static final int ease_sidebar_background_pressed=0x7f07014c;
        @DrawableRes
        public static final int ease_slidetab_bg_press=0x7f07014d;
        @DrawableRes
        public static final int ease_timestampe_bg=0x7f07014e;
        @DrawableRes
        public static final int ease_to_group_details_normal=0x7f07014f;
        @DrawableRes
        public static final int ease_type_select_btn=0x7f070150;
        @DrawableRes
        public static final int ease_type_select_btn_nor=0x7f070151;
        @DrawableRes
        public static final int ease_type_select_btn_pressed=0x7f070152;
        @DrawableRes
        public static final int ease_unread_count_bg=0x7f070153;
        @DrawableRes
        public static final int ease_unread_dot=0x7f070154;
        @DrawableRes
        public static final int ease_video_download_btn_nor=0x7f070155;
        @DrawableRes
        public static final int ease_video_play_btn_small_nor=0x7f070156;
        @DrawableRes
        public static final int ease_video_recorder_start_btn=0x7f070157;
        @DrawableRes
        public static final int ease_video_recorder_stop_btn=0x7f070158;
        @DrawableRes
        public static final int ease_voice_unread=0x7f070159;
        @DrawableRes
        public static final int edit=0x7f07015a;
        /**
         * Entries are numbered in plain string order of their names, not numeric order. That is
         * why ee_1 (0x7f07015b) is followed directly by ee_10 (0x7f07015c) rather than ee_2.
         */
        @DrawableRes
        public static final int ee_1=0x7f07015b;
        @DrawableRes
        public static final int ee_10=0x7f07015c;
        @DrawableRes
        public static final int ee_11=0x7f07015d;
        @DrawableRes
        public static final int ee_12=0x7f07015e;
        @DrawableRes
        public static final int ee_13=0x7f07015f;
        @DrawableRes
        public static final int ee_14=0x7f070160;
        @DrawableRes
        public static final int ee_15=0x7f070161;
        @DrawableRes
        public static final int ee_16=0x7f070162;
        @DrawableRes
        public static final int ee_17=0x7f070163;
        @DrawableRes
        public static final int ee_18=0x7f070164;
        @DrawableRes
        public static final int ee_19=0x7f070165;
        /**
         * After ee_1 and the ten names ee_10 to ee_19, ee_2 lands at 0x7f070166, which is 11 past
         * ee_1. Arithmetic on the suffix does not give the ID for this series. The 35 entries ee_1
         * through ee_35 span 0x7f07015b to 0x7f07017d, but not in suffix order.
         */
        @DrawableRes
        public static final int ee_2=0x7f070166;
        @DrawableRes
        public static final int ee_20=0x7f070167;
        @DrawableRes
        public static final int ee_21=0x7f070168;
        @DrawableRes
        public static final int ee_22=0x7f070169;
        @DrawableRes
        public static final int ee_23=0x7f07016a;
        @DrawableRes
        public static final int ee_24=0x7f07016b;
        @DrawableRes
        public static final int ee_25=0x7f07016c;
        @DrawableRes
        public static final int ee_26=0x7f07016d;
        @DrawableRes
        public static final int ee_27=0x7f07016e;
        @DrawableRes
        public static final int ee_28=0x7f07016f;
        @DrawableRes
        public static final int ee_29=0x7f070170;
        @DrawableRes
        public static final int ee_3=0x7f070171;
        @DrawableRes
        public static final int ee_30=0x7f070172;
        @DrawableRes
        public static final int ee_31=0x7f070173;
        @DrawableRes
        public static final int ee_32=0x7f070174;
        @DrawableRes
        public static final int ee_33=0x7f070175;
        @DrawableRes
        public static final int ee_34=0x7f070176;
        @DrawableRes
        public static final int ee_35=0x7f070177;
        @DrawableRes
        public static final int ee_4=0x7f070178;
        @DrawableRes
        public static final int ee_5=0x7f070179;
        @DrawableRes
        public static final int ee_6=0x7f07017a;
        @DrawableRes
        public static final int ee_7=0x7f07017b;
        @DrawableRes
        public static final int ee_8=0x7f07017c;
        @DrawableRes
        public static final int ee_9=0x7f07017d;
        /**
         * Same string ordering: error sorts after every ee_ name, so it takes the next index,
         * 0x017e, after ee_9's 0x017d.
         */
        @DrawableRes
        public static final int error=0x7f07017e;
        @DrawableRes
        public static final int error_pay=0x7f07017f;
        @DrawableRes
        public static final int evaluate_bg=0x7f070180;
        @DrawableRes
        public static final int evaluate_none=0x7f070181;
        @DrawableRes
        public static final int evaluate_select=0x7f070182;
        @DrawableRes
        public static final int feedback=0x7f070183;
        @DrawableRes
        public static final int find_n=0x7f070184;
        @DrawableRes
        public static final int find_p=0x7f070185;
        @DrawableRes
        public static final int freehelp=0x7f070186;
        @DrawableRes
        public static final int freehlep=0x7f070187;
        /**
         * Single-digit suffixes 0 to 4 sort the same as numbers, so goods_0 to goods_4 are
         * consecutive: 0x7f070188 to 0x7f07018c. Index arithmetic from goods_0 works here only
         * while the series stays below 10 entries.
         */
        @DrawableRes
        public static final int goods_0=0x7f070188;
        @DrawableRes
        public static final int goods_1=0x7f070189;
        @DrawableRes
        public static final int goods_2=0x7f07018a;
        @DrawableRes
        public static final int goods_3=0x7f07018b;
        @DrawableRes
        public static final int goods_4=0x7f07018c;
        @DrawableRes
        public static final int googleg_disabled_color_18=0x7f07018d;
        @DrawableRes
        public static final int googleg_standard_color_18=0x7f07018e;
        @DrawableRes
        public static final int gray_radius=0x7f07018f;
        @DrawableRes
        public static final int headsup_up_arrow=0x7f070190;
        @DrawableRes
        public static final int help_buy=0x7f070191;
        @DrawableRes
        public static final int help_free=0x7f070192;
        @DrawableRes
        public static final int help_pick_up=0x7f070193;
        @DrawableRes
        public static final int help_pickorder=0x7f070194;
        @DrawableRes
        public static final int helpx=0x7f070195;
        @DrawableRes
        public static final int homeshop_cat=0x7f070196;
        @DrawableRes
        public static final int hook=0x7f070197;
        @DrawableRes
        public static final int ic_arrow_back=0x7f070198;
        @DrawableRes
        public static final int ic_cover_shade=0x7f070199;
        @DrawableRes
        public static final int ic_default_image=0x7f07019a;
        @DrawableRes
        public static final int ic_launcher=0x7f07019b;
        @DrawableRes
        public static final int ic_launcher_background=0x7f07019c;
        @DrawableRes
        public static final int ic_launcher_foreground=0x7f07019d;
        @DrawableRes
        public static final int ic_pg=0x7f07019e;
        @DrawableRes
        public static final int ic_vector_check=0x7f07019f;
        @DrawableRes
        public static final int ic_vector_delete=0x7f0701a0;
        @DrawableRes
        public static final int icon_heart=0x7f0701a1;
        @DrawableRes
        public static final int icon_loaction_start=0x7f0701a2;
        @DrawableRes
        public static final int icon_loactions=0x7f0701a3;
        @DrawableRes
        public static final int icon_local_avatar_burger=0x7f0701a4;
        @DrawableRes
        public static final int icon_local_avatar_chemistryflask=0x7f0701a5;
        @DrawableRes
        public static final int icon_local_avatar_milkshake=0x7f0701a6;
        @DrawableRes
        public static final int icon_local_avatar_watermelon=0x7f0701a7;
        @DrawableRes
        public static final int icon_nice_goods=0x7f0701a8;
        @DrawableRes
        public static final int icon_search_map=0x7f0701a9;
        @DrawableRes
        public static final int icon_shop=0x7f0701aa;
        @DrawableRes
        public static final int index_n=0x7f0701ab;
        @DrawableRes
        public static final int index_p=0x7f0701ac;
        @DrawableRes
        public static final int juxing=0x7f0701ad;
        @DrawableRes
        public static final int juxingun=0x7f0701ae;
        @DrawableRes
        public static final int left_item_default=0x7f0701af;
        @DrawableRes
        public static final int left_item_selected=0x7f0701b0;
        @DrawableRes
        public static final int left_item_selector=0x7f0701b1;
        @DrawableRes
        public static final int less=0x7f0701b2;
        @DrawableRes
        public static final int like=0x7f0701b3;
        @DrawableRes
        public static final int lin=0x7f0701b4;
        @DrawableRes
        public static final int loading_group_11=0x7f0701b5;
        @DrawableRes
        public static final int location_marker=0x7f0701b6;
        @DrawableRes
        public static final int logo=0x7f0701b7;
        @DrawableRes
        public static final int love=0x7f0701b8;
        @DrawableRes
        public static final int manjian=0x7f0701b9;
        @DrawableRes
        public static final int merchant_1=0x7f0701ba;
        @DrawableRes
        public static final int merchant_2=0x7f0701bb;
        @DrawableRes
        public static final int merchant_3=0x7f0701bc;
        @DrawableRes
        public static final int merchant_4=0x7f0701bd;
        @DrawableRes
        public static final int merchants_settled=0x7f0701be;
        @DrawableRes
        public static final int meseege_p=0x7f0701bf;
        @DrawableRes
        public static final int messege_n=0x7f0701c0;
        @DrawableRes
        public static final int mine_userlevel=0x7f0701c1;
        @DrawableRes
        public static final int my_adress=0x7f0701c2;
        @DrawableRes
        public static final int my_collect=0x7f0701c3;
        @DrawableRes
        public static final int nav_close=0x7f0701c4;
        @DrawableRes
        public static final int navigation_empty_icon=0x7f0701c5;
        @DrawableRes
        public static final int near=0x7f0701c6;
        @DrawableRes
        public static final int near_pg=0x7f0701c7;
        /**
         * nice_goods_0 to nice_goods_3 are consecutive for the same reason, from 0x7f0701c8 to
         * 0x7f0701cb. They are separate IDs from goods_0 to goods_4 and from icon_nice_goods.
         */
        @DrawableRes
        public static final int nice_goods_0=0x7f0701c8;
        @DrawableRes
        public static final int nice_goods_1=0x7f0701c9;
        @DrawableRes
        public static final int nice_goods_2=0x7f0701ca;
        @DrawableRes
        public static final int nice_goods_3=0x7f0701cb;
        @DrawableRes
        public static final int no_banner=0x7f0701cc;
        @DrawableRes
        public static final int notification_action_background=0x7f0701cd;
        @DrawableRes
        public static final int notification_bg=0x7f0701ce;
        @DrawableRes
        public static final int notification_bg_low=0x7f0701cf;
        @DrawableRes
        public static final int notification_bg_low_normal=0x7f0701d0;
        @DrawableRes
        public static final int notification_bg_low_pressed=0x7f0701d1;
        @DrawableRes
        public static final int notification_bg_normal=0x7f0701d2;
        @DrawableRes
        public static final int notification_bg_normal_pressed=0x7f0701d3;
        @DrawableRes
        public static final int notification_icon_background=0x7f0701d4;
        @DrawableRes
        public static final int notification_template_icon_bg=0x7f0701d5;
        @DrawableRes
        public static final int notification_template_icon_low_bg=0x7f0701d6;
        @DrawableRes
        public static final int notification_tile_bg=0x7f0701d7;
        @DrawableRes
        public static final int notify_panel_notification_icon_bg=0x7f0701d8;
        @DrawableRes
        public static final int oder_n=0x7f0701d9;
        @DrawableRes
        public static final int oder_p=0x7f0701da;
        @DrawableRes
        public static final int one_fragment_content_item_bg=0x7f0701db;
        @DrawableRes
        public static final int one_fragment_item_reduce=0x7f0701dc;
        @DrawableRes
        public static final int one_fragment_ratingbar=0x7f0701dd;
        @DrawableRes
        public static final int open=0x7f0701de;
        @DrawableRes
        public static final int password_none=0x7f0701df;
        @DrawableRes
        public static final int password_visible=0x7f0701e0;
        @DrawableRes
        public static final int pending_payment=0x7f0701e1;
        @DrawableRes
        public static final int pending_receipt=0x7f0701e2;
        @DrawableRes
        public static final int person=0x7f0701e3;
        @DrawableRes
        public static final int person_head=0x7f0701e4;
        @DrawableRes
        public static final int person_n=0x7f0701e5;
        @DrawableRes
        public static final int person_p=0x7f0701e6;
        @DrawableRes
        public static final int picture=0x7f0701e7;
        @DrawableRes
        public static final int position=0x7f0701e8;
        @DrawableRes
        public static final int pro_bg=0x7f0701e9;
        @DrawableRes
        public static final int progressbar_horizontal=0x7f0701ea;
        @DrawableRes
        public static final int promoter=0x7f0701eb;
        @DrawableRes
        public static final int radio1=0x7f0701ec;
        @DrawableRes
        public static final int radio2=0x7f0701ed;
        @DrawableRes
        public static final int radio_select=0x7f0701ee;
        @DrawableRes
        public static final int radio_unselected=0x7f0701ef;
        @DrawableRes
        public static final int re_brand=0x7f0701f0;
        @DrawableRes
        public static final int re_icon_search=0x7f0701f1;
        @DrawableRes
        public static final int re_menu_favor=0x7f0701f2;
        @DrawableRes
        public static final int re_menu_pindan=0x7f0701f3;
        @DrawableRes
        public static final int re_new_goods_icon=0x7f0701f4;
        @DrawableRes
        public static final int re_over_flow_icon_with_read_point=0x7f0701f5;
        @DrawableRes
        public static final int recall_message_bg=0x7f0701f6;
        @DrawableRes
        public static final int receive=0x7f0701f7;
        @DrawableRes
        public static final int recharge=0x7f0701f8;
        @DrawableRes
        public static final int record_order=0x7f0701f9;
        @DrawableRes
        public static final int remark=0x7f0701fa;
        @DrawableRes
        public static final int return_01=0x7f0701fb;
        @DrawableRes
        public static final int returns=0x7f0701fc;
        @DrawableRes
        public static final int right=0x7f0701fd;
        @DrawableRes
        public static final int right_select=0x7f0701fe;
        @DrawableRes
        public static final int right_smll=0x7f0701ff;
        @DrawableRes
        public static final int sale=0x7f070200;
        @DrawableRes
        public static final int sample_footer_loading=0x7f070201;
        @DrawableRes
        public static final int sample_footer_loading_progress=0x7f070202;
        /**
         * The double underscore is part of the field name as declared. A reference must spell it
         * exactly, and ordering treats it as an ordinary character.
         */
        @DrawableRes
        public static final int sb__bg=0x7f070203;
        @DrawableRes
        public static final int sb__btn_bg=0x7f070204;
        @DrawableRes
        public static final int sb__divider_bg=0x7f070205;
        @DrawableRes
        public static final int search=0x7f070206;
        @DrawableRes
        public static final int search_history=0x7f070207;
        @DrawableRes
        public static final int search_whtie=0x7f070208;
        @DrawableRes
        public static final int seekbar_progress_drawable=0x7f070209;
        @DrawableRes
        public static final int selector_back_press=0x7f07020a;
        @DrawableRes
        public static final int selector_grid_camera_bg=0x7f07020b;
        @DrawableRes
        public static final int selector_item_checked=0x7f07020c;
        @DrawableRes
        public static final int selector_pickerview_btn=0x7f07020d;
        @DrawableRes
        public static final int selector_radio=0x7f07020e;
        @DrawableRes
        public static final int selector_top_ok=0x7f07020f;
        @DrawableRes
        public static final int selector_trans_divider=0x7f070210;
        @DrawableRes
        public static final int set=0x7f070211;
        @DrawableRes
        public static final int shop=0x7f070212;
        @DrawableRes
        public static final int shop_add=0x7f070213;
        @DrawableRes
        public static final int shop_cart_num_bg=0x7f070214;
        @DrawableRes
        public static final int shop_logo_title=0x7f070215;
        @DrawableRes
        public static final int shop_minus=0x7f070216;
        @DrawableRes
        public static final int shop_top_banner=0x7f070217;
        @DrawableRes
        public static final int shopcart=0x7f070218;
        @DrawableRes
        public static final int shopcart_none=0x7f070219;
        @DrawableRes
        public static final int shops=0x7f07021a;
        @DrawableRes
        public static final int stable_cluster_marker_one_normal=0x7f07021b;
        @DrawableRes
        public static final int stable_cluster_marker_one_select=0x7f07021c;
        @DrawableRes
        public static final int star_select=0x7f07021d;
        @DrawableRes
        public static final int star_unselect=0x7f07021e;
        @DrawableRes
        public static final int start_half=0x7f07021f;
        @DrawableRes
        public static final int success=0x7f070220;
        @DrawableRes
        public static final int switchoff=0x7f070221;
        /**
         * Last entry, with index 0x0222. A drawable whose name sorts after this one takes
         * 0x7f070223 and leaves every earlier value unchanged.
         */
        @DrawableRes
        public static final int switchon=0x7f070222;
    }
}
