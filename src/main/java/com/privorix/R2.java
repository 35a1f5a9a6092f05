package com.privorix;

import android.support.annotation.IdRes;

/**
 * Holds only compile-time constants and no behaviour. The class is final, so it cannot be
 * subclassed. Ids are reached by qualified name, as R2.id.et_phone.
 */
public final class R2 {

	/**
	 * Every field here is a public static final int set from a literal, which makes it a constant
	 * expression. That is why these values can be used as annotation attribute values and as
	 * switch case labels, where a non-final field would not compile. The compiler also copies each
	 * value into the classes that use it. Changing a number here leaves already compiled callers
	 * holding the old number until they are rebuilt.
	 */
	public static final class id {
		@IdRes
		public static final int cp_gird_item_name = 0x7f0800ab;
		@IdRes
		public static final int cp_grid_item_layout = 0x7f0800ac;
		@IdRes
		public static final int cp_hot_list = 0x7f0800ad;
		@IdRes
		public static final int cp_list_item_location = 0x7f0800ae;
		@IdRes
		public static final int cp_list_item_location_layout = 0x7f0800af;
		@IdRes
		public static final int cp_list_item_name = 0x7f0800b0;
		@IdRes
		public static final int cp_no_result_icon = 0x7f0800b1;
		@IdRes
		public static final int cp_no_result_text = 0x7f0800b2;
		@IdRes
		public static final int cp_overlay = 0x7f0800b3;
		@IdRes
		public static final int cp_search_box = 0x7f0800b4;
		@IdRes
		public static final int cp_search_view = 0x7f0800b5;
		@IdRes
		public static final int cp_side_index_bar = 0x7f0800b6;
		@IdRes
		public static final int current_order = 0x7f0800b7;
		/**
		 * The fields follow name order, and that order and the numbering agree. "custom"
		 * (0x7f0800b8) is a prefix of "customPanel" (0x7f0800b9), so it sorts and numbers first.
		 * Because the run has no gaps, a name inserted mid-list has no free value unless every
		 * later value moves up by one.
		 */
		@IdRes
		public static final int custom = 0x7f0800b8;
		@IdRes
		public static final int customPanel = 0x7f0800b9;
		@IdRes
		public static final int cv_crop_image = 0x7f0800ba;
		@IdRes
		public static final int d_note = 0x7f0800bb;
		@IdRes
		public static final int dark = 0x7f0800bc;
		@IdRes
		public static final int datePickerView = 0x7f0800bd;
		@IdRes
		public static final int day = 0x7f0800be;
		@IdRes
		public static final int decor_content_parent = 0x7f0800bf;
		@IdRes
		public static final int default_activity_button = 0x7f0800c0;
		@IdRes
		public static final int delete_shopcart = 0x7f0800c1;
		@IdRes
		public static final int design_bottom_sheet = 0x7f0800c2;
		@IdRes
		public static final int design_menu_item_action_area = 0x7f0800c3;
		@IdRes
		public static final int design_menu_item_action_area_stub = 0x7f0800c4;
		@IdRes
		public static final int design_menu_item_text = 0x7f0800c5;
		@IdRes
		public static final int design_navigation_view = 0x7f0800c6;
		@IdRes
		public static final int dialog_msg1 = 0x7f0800c7;
		@IdRes
		public static final int dialog_msg2 = 0x7f0800c8;
		@IdRes
		public static final int dialog_quguanzhu = 0x7f0800c9;
		@IdRes
		public static final int dialog_qushouye = 0x7f0800ca;
		@IdRes
		public static final int dialog_title = 0x7f0800cb;
		@IdRes
		public static final int dialog_tv_title = 0x7f0800cc;
		@IdRes
		public static final int dialog_view = 0x7f0800cd;
		@IdRes
		public static final int disableHome = 0x7f0800ce;
		@IdRes
		public static final int divider = 0x7f0800cf;
		@IdRes
		public static final int divider_1 = 0x7f0800d0;
		@IdRes
		public static final int divider_4 = 0x7f0800d1;
		@IdRes
		public static final int divider_location = 0x7f0800d2;
		@IdRes
		public static final int divider_money = 0x7f0800d3;
		@IdRes
		public static final int doorplate = 0x7f0800d4;
		@IdRes
		public static final int dynamicSoreView = 0x7f0800d5;
		@IdRes
		public static final int edit_query = 0x7f0800d6;
		@IdRes
		public static final int edittext_layout = 0x7f0800d7;
		@IdRes
		public static final int emojicon = 0x7f0800d8;
		@IdRes
		public static final int emojicon_menu_container = 0x7f0800d9;
		@IdRes
		public static final int emptyLayout = 0x7f0800da;
		@IdRes
		public static final int end = 0x7f0800db;
		@IdRes
		public static final int end_padder = 0x7f0800dc;
		@IdRes
		public static final int ensure = 0x7f0800dd;
		@IdRes
		public static final int enterAlways = 0x7f0800de;
		@IdRes
		public static final int enterAlwaysCollapsed = 0x7f0800df;
		@IdRes
		public static final int entrance_image = 0x7f0800e0;
		@IdRes
		public static final int entrance_name = 0x7f0800e1;
		@IdRes
		public static final int etMsg = 0x7f0800e2;
		@IdRes
		public static final int et_affirmPassword = 0x7f0800e3;
		@IdRes
		public static final int et_againTime = 0x7f0800e4;
		@IdRes
		public static final int et_age = 0x7f0800e5;
		@IdRes
		public static final int et_agency = 0x7f0800e6;
		@IdRes
		public static final int et_bankNumer = 0x7f0800e7;
		@IdRes
		public static final int et_bzData = 0x7f0800e8;
		/**
		 * et_cod and et_code are two separate ids with different values. Merging or renaming
		 * either changes which view a reference resolves to.
		 */
		@IdRes
		public static final int et_cod = 0x7f0800e9;
		@IdRes
		public static final int et_code = 0x7f0800ea;
		@IdRes
		public static final int et_company = 0x7f0800eb;
		@IdRes
		public static final int et_confirmPassword = 0x7f0800ec;
		@IdRes
		public static final int et_currentPassword = 0x7f0800ed;
		@IdRes
		public static final int et_door = 0x7f0800ee;
		@IdRes
		public static final int et_doorplate = 0x7f0800ef;
		@IdRes
		public static final int et_estimate = 0x7f0800f0;
		@IdRes
		public static final int et_feedback = 0x7f0800f1;
		@IdRes
		public static final int et_idcard = 0x7f0800f2;
		@IdRes
		public static final int et_mailbox = 0x7f0800f3;
		@IdRes
		public static final int et_name = 0x7f0800f4;
		@IdRes
		public static final int et_newPassword = 0x7f0800f5;
		@IdRes
		public static final int et_note = 0x7f0800f6;
		@IdRes
		public static final int et_number = 0x7f0800f7;
		@IdRes
		public static final int et_other = 0x7f0800f8;
		@IdRes
		public static final int et_password = 0x7f0800f9;
		@IdRes
		public static final int et_payeePhone = 0x7f0800fa;
		@IdRes
		public static final int et_phone = 0x7f0800fb;
		@IdRes
		public static final int et_remark = 0x7f0800fc;
		/**
		 * et_search (0x7f0800fd) and et_searchs (0x7f0800fe) are distinct ids. Code that names one
		 * does not reach the view behind the other.
		 */
		@IdRes
		public static final int et_search = 0x7f0800fd;
		@IdRes
		public static final int et_searchs = 0x7f0800fe;
		@IdRes
		public static final int et_sendmessage = 0x7f0800ff;
		@IdRes
		public static final int et_shopAddress = 0x7f080100;
		@IdRes
		public static final int et_shopEvaluate = 0x7f080101;
		@IdRes
		public static final int et_shopName = 0x7f080102;
		@IdRes
		public static final int et_shopPayee = 0x7f080103;
		@IdRes
		public static final int et_shopWeight = 0x7f080104;
		@IdRes
		public static final int et_type = 0x7f080105;
		@IdRes
		public static final int et_userName = 0x7f080106;
		@IdRes
		public static final int evaluate = 0x7f080107;
		@IdRes
		public static final int evalueRecycleView = 0x7f080108;
		@IdRes
		public static final int exitUntilCollapsed = 0x7f080109;
		@IdRes
		public static final int expand_activities_button = 0x7f08010a;
		@IdRes
		public static final int expanded_menu = 0x7f08010b;
		@IdRes
		public static final int extend_menu = 0x7f08010c;
		@IdRes
		public static final int extend_menu_container = 0x7f08010d;
		@IdRes
		public static final int fill = 0x7f08010e;
		@IdRes
		public static final int fill_horizontal = 0x7f08010f;
		@IdRes
		public static final int fill_vertical = 0x7f080110;
		@IdRes
		public static final int fit_center = 0x7f080111;
		@IdRes
		public static final int fit_end = 0x7f080112;
		@IdRes
		public static final int fit_start = 0x7f080113;
		@IdRes
		public static final int fit_xy = 0x7f080114;
		@IdRes
		public static final int fixed = 0x7f080115;
		@IdRes
		public static final int fl_error_item = 0x7f080116;
		@IdRes
		public static final int floating_header = 0x7f080117;
		@IdRes
		public static final int footer_bar = 0x7f080118;
		@IdRes
		public static final int forever = 0x7f080119;
		@IdRes
		public static final int forgetPassword = 0x7f08011a;
		@IdRes
		public static final int freehelp = 0x7f08011b;
		@IdRes
		public static final int gender = 0x7f08011c;
		/**
		 * get_cod and getcode are unrelated constants with different values. Treat them as two
		 * ids, not two spellings of one.
		 */
		@IdRes
		public static final int get_cod = 0x7f08011d;
		@IdRes
		public static final int getcode = 0x7f08011e;
		@IdRes
		public static final int ghost_view = 0x7f08011f;
		@IdRes
		public static final int goods_image = 0x7f080120;
		@IdRes
		public static final int goods_list = 0x7f080121;
		@IdRes
		public static final int goods_menu_layout = 0x7f080122;
		/**
		 * gridView and gridview differ only in case. Java identifiers are case-sensitive, so both
		 * fields are legal and hold distinct values. Capital 'V' (0x56) sorts before 'v' (0x76),
		 * which gives gridView the lower number, 0x7f080123 against 0x7f080124. Renaming one to
		 * match the other would declare the same field twice and fail to compile.
		 */
		@IdRes
		public static final int gridView = 0x7f080123;
		/**
		 * This is a different id from gridView above. A switch listing both as case labels
		 * compiles only because their values differ. Two case labels with the same constant would
		 * be rejected.
		 */
		@IdRes
		public static final int gridview = 0x7f080124;
		@IdRes
		public static final int header = 0x7f080125;
		@IdRes
		public static final int header_layout = 0x7f080126;
		@IdRes
		public static final int height = 0x7f080127;
		@IdRes
		public static final int history_order = 0x7f080128;
		@IdRes
		public static final int home = 0x7f080129;
		@IdRes
		public static final int homeAsUp = 0x7f08012a;
		@IdRes
		public static final int home_container = 0x7f08012b;
		@IdRes
		public static final int hotRecyclerView = 0x7f08012c;
		@IdRes
		public static final int hour = 0x7f08012d;
		@IdRes
		public static final int icon = 0x7f08012e;
		@IdRes
		public static final int icon_group = 0x7f08012f;
		@IdRes
		public static final int icon_only = 0x7f080130;
		@IdRes
		public static final int id_gaode_location_list = 0x7f080131;
		@IdRes
		public static final int id_gaode_location_map = 0x7f080132;
		@IdRes
		public static final int id_gaode_location_search_confirm_icon = 0x7f080133;
		@IdRes
		public static final int id_gaode_location_search_content = 0x7f080134;
		@IdRes
		public static final int id_gaode_location_search_icon = 0x7f080135;
		@IdRes
		public static final int id_gaode_location_search_title = 0x7f080136;
		@IdRes
		public static final int id_tag_autolayout_margin = 0x7f080137;
		@IdRes
		public static final int id_tag_autolayout_padding = 0x7f080138;
		@IdRes
		public static final int id_tag_autolayout_size = 0x7f080139;
		@IdRes
		public static final int idcard = 0x7f08013a;
		@IdRes
		public static final int ifRoom = 0x7f08013b;
		@IdRes
		public static final int image = 0x7f08013c;
		@IdRes
		public static final int imageErrorNet = 0x7f08013d;
		@IdRes
		public static final int imageItem = 0x7f08013e;
		@IdRes
		public static final int imageNoLogin = 0x7f08013f;
		@IdRes
		public static final int imagePreivew = 0x7f080140;
		@IdRes
		public static final int imageView = 0x7f080141;
		@IdRes
		public static final int imageViewLoading = 0x7f080142;
		@IdRes
		public static final int indicatorInside = 0x7f080143;
		@IdRes
		public static final int indicator_view = 0x7f080144;
		@IdRes
		public static final int info = 0x7f080145;
		@IdRes
		public static final int input_menu = 0x7f080146;
		@IdRes
		public static final int italic = 0x7f080147;
		@IdRes
		public static final int item_touch_helper_previous_elevation = 0x7f080148;
		@IdRes
		public static final int item_txt = 0x7f080149;
		@IdRes
		public static final int iv = 0x7f08014a;
		@IdRes
		public static final int ivHeadsupArrow = 0x7f08014b;
		/**
		 * iv_1 through iv_10 number by string order, not by numeric suffix. iv_10 (0x7f08014d)
		 * therefore sits between iv_1 and iv_2 rather than after iv_9. Code must not compute one
		 * of these ids from another by adding an offset.
		 */
		@IdRes
		public static final int iv_1 = 0x7f08014c;
		@IdRes
		public static final int iv_10 = 0x7f08014d;
		@IdRes
		public static final int iv_2 = 0x7f08014e;
		@IdRes
		public static final int iv_3 = 0x7f08014f;
		@IdRes
		public static final int iv_4 = 0x7f080150;
		@IdRes
		public static final int iv_5 = 0x7f080151;
		@IdRes
		public static final int iv_6 = 0x7f080152;
		@IdRes
		public static final int iv_7 = 0x7f080153;
		@IdRes
		public static final int iv_8 = 0x7f080154;
		@IdRes
		public static final int iv_9 = 0x7f080155;
		@IdRes
		public static final int iv_about = 0x7f080156;
		/**
		 * iv_address and iv_adress are separate ids with separate values. Renaming either name
		 * breaks every reference to it at compile time.
		 */
		@IdRes
		public static final int iv_address = 0x7f080157;
		@IdRes
		public static final int iv_adress = 0x7f080158;
		@IdRes
		public static final int iv_aliPay = 0x7f080159;
		@IdRes
		public static final int iv_back = 0x7f08015a;
		@IdRes
		public static final int iv_balancePlay = 0x7f08015b;
		@IdRes
		public static final int iv_busim = 0x7f08015c;
		@IdRes
		public static final int iv_buy = 0x7f08015d;
		@IdRes
		public static final int iv_buyAddress = 0x7f08015e;
		@IdRes
		public static final int iv_call_icon = 0x7f08015f;
		@IdRes
		public static final int iv_chat = 0x7f080160;
		@IdRes
		public static final int iv_check = 0x7f080161;
		@IdRes
		public static final int iv_claim = 0x7f080162;
		@IdRes
		public static final int iv_close = 0x7f080163;
		@IdRes
		public static final int iv_comment = 0x7f080164;
		@IdRes
		public static final int iv_common = 0x7f080165;
		@IdRes
		public static final int iv_consignee = 0x7f080166;
		@IdRes
		public static final int iv_cooperation = 0x7f080167;
		@IdRes
		public static final int iv_cover = 0x7f080168;
		@IdRes
		public static final int iv_customer = 0x7f080169;
		@IdRes
		public static final int iv_customerAdvice = 0x7f08016a;
		@IdRes
		public static final int iv_delete = 0x7f08016b;
		@IdRes
		public static final int iv_delivery = 0x7f08016c;
		@IdRes
		public static final int iv_entry = 0x7f08016d;
		@IdRes
		public static final int iv_evaluated = 0x7f08016e;
		@IdRes
		public static final int iv_expression = 0x7f08016f;
		@IdRes
		public static final int iv_face_checked = 0x7f080170;
		@IdRes
		public static final int iv_face_normal = 0x7f080171;
		@IdRes
		public static final int iv_feedback = 0x7f080172;
		@IdRes
		public static final int iv_folder_check = 0x7f080173;
		@IdRes
		public static final int iv_freehelp = 0x7f080174;
		@IdRes
		public static final int iv_gif = 0x7f080175;
		@IdRes
		public static final int iv_goods_comment = 0x7f080176;
		@IdRes
		public static final int iv_goods_count = 0x7f080177;
		@IdRes
		public static final int iv_goods_detail = 0x7f080178;
		@IdRes
		public static final int iv_goods_img = 0x7f080179;
		@IdRes
		public static final int iv_goods_img_tip = 0x7f08017a;
		@IdRes
		public static final int iv_goods_name = 0x7f08017b;
		@IdRes
		public static final int iv_goods_price = 0x7f08017c;
		@IdRes
		public static final int iv_head = 0x7f08017d;
		@IdRes
		public static final int iv_headPortrait = 0x7f08017e;
		@IdRes
		public static final int iv_heard = 0x7f08017f;
		@IdRes
		public static final int iv_icon = 0x7f080180;
		@IdRes
		public static final int iv_img = 0x7f080181;
		@IdRes
		public static final int iv_interll = 0x7f080182;
		@IdRes
		public static final int iv_like = 0x7f080183;
		@IdRes
		public static final int iv_location = 0x7f080184;
		@IdRes
		public static final int iv_logo = 0x7f080185;
		@IdRes
		public static final int iv_mall = 0x7f080186;
		@IdRes
		public static final int iv_map = 0x7f080187;
		@IdRes
		public static final int iv_mer = 0x7f080188;
		@IdRes
		public static final int iv_merchants = 0x7f080189;
		@IdRes
		public static final int iv_message = 0x7f08018a;
		@IdRes
		public static final int iv_modific = 0x7f08018b;
		@IdRes
		public static final int iv_more = 0x7f08018c;
		@IdRes
		public static final int iv_nice_goods = 0x7f08018d;
		@IdRes
		public static final int iv_order = 0x7f08018e;
		@IdRes
		public static final int iv_payment = 0x7f08018f;
		@IdRes
		public static final int iv_person = 0x7f080190;
		@IdRes
		public static final int iv_pick = 0x7f080191;
		@IdRes
		public static final int iv_picture = 0x7f080192;
		@IdRes
		public static final int iv_promoter = 0x7f080193;
		@IdRes
		public static final int iv_push1 = 0x7f080194;
		@IdRes
		public static final int iv_push2 = 0x7f080195;
		@IdRes
		public static final int iv_push3 = 0x7f080196;
		@IdRes
		public static final int iv_receAddress = 0x7f080197;
		@IdRes
		public static final int iv_receipt = 0x7f080198;
		@IdRes
		public static final int iv_recom = 0x7f080199;
		@IdRes
		public static final int iv_refresh = 0x7f08019a;
		@IdRes
		public static final int iv_remark = 0x7f08019b;
		@IdRes
		public static final int iv_right = 0x7f08019c;
		@IdRes
		public static final int iv_run = 0x7f08019d;
		@IdRes
		public static final int iv_sc = 0x7f08019e;
		@IdRes
		public static final int iv_search = 0x7f08019f;
		@IdRes
		public static final int iv_select = 0x7f0801a0;
		@IdRes
		public static final int iv_selectAddress = 0x7f0801a1;
		@IdRes
		public static final int iv_set = 0x7f0801a2;
		@IdRes
		public static final int iv_shop = 0x7f0801a3;
		@IdRes
		public static final int iv_shopCat = 0x7f0801a4;
		@IdRes
		public static final int iv_shopHead = 0x7f0801a5;
		@IdRes
		public static final int iv_shopMinus = 0x7f0801a6;
		@IdRes
		public static final int iv_small = 0x7f0801a7;
		@IdRes
		public static final int iv_special = 0x7f0801a8;
		@IdRes
		public static final int iv_stroe = 0x7f0801a9;
		@IdRes
		public static final int iv_success = 0x7f0801aa;
		@IdRes
		public static final int iv_switch_close = 0x7f0801ab;
		@IdRes
		public static final int iv_switch_open = 0x7f0801ac;
		@IdRes
		public static final int iv_table_shop_discount_count = 0x7f0801ad;
		@IdRes
		public static final int iv_thumb = 0x7f0801ae;
		@IdRes
		public static final int iv_title = 0x7f0801af;
		@IdRes
		public static final int iv_title_back = 0x7f0801b0;
		@IdRes
		public static final int iv_title_collect = 0x7f0801b1;
		@IdRes
		public static final int iv_title_more = 0x7f0801b2;
		@IdRes
		public static final int iv_title_pindan = 0x7f0801b3;
		@IdRes
		public static final int iv_title_search = 0x7f0801b4;
		@IdRes
		public static final int iv_tj1 = 0x7f0801b5;
		@IdRes
		public static final int iv_tj2 = 0x7f0801b6;
		@IdRes
		public static final int iv_tj3 = 0x7f0801b7;
		@IdRes
		public static final int iv_to = 0x7f0801b8;
		@IdRes
		public static final int iv_type = 0x7f0801b9;
		@IdRes
		public static final int iv_type1 = 0x7f0801ba;
		@IdRes
		public static final int iv_unSelect = 0x7f0801bb;
		@IdRes
		public static final int iv_unread_voice = 0x7f0801bc;
		@IdRes
		public static final int iv_userhead = 0x7f0801bd;
		@IdRes
		public static final int iv_value = 0x7f0801be;
		@IdRes
		public static final int iv_voice = 0x7f0801bf;
		@IdRes
		public static final int iv_weChatPay = 0x7f0801c0;
		@IdRes
		public static final int iv_weather = 0x7f0801c1;
		@IdRes
		public static final int iv_weight = 0x7f0801c2;
		@IdRes
		public static final int iv_wx = 0x7f0801c3;
		@IdRes
		public static final int iv_yd = 0x7f0801c4;
		@IdRes
		public static final int iv_zfb = 0x7f0801c5;
		@IdRes
		public static final int largeLabel = 0x7f0801c6;
		@IdRes
		public static final int layout_alert_kicked_off = 0x7f0801c7;
		@IdRes
		public static final int layout_name = 0x7f0801c8;
		@IdRes
		public static final int layout_shop_discount_content = 0x7f0801c9;
		@IdRes
		public static final int layout_shop_postcard_content = 0x7f0801ca;
		@IdRes
		public static final int layout_table_shop_discount_count = 0x7f0801cb;
		@IdRes
		public static final int lc_Fees = 0x7f0801cc;
		@IdRes
		public static final int left = 0x7f0801cd;
		@IdRes
		public static final int left_image = 0x7f0801ce;
		@IdRes
		public static final int left_layout = 0x7f0801cf;
		@IdRes
		public static final int left_list = 0x7f0801d0;
		@IdRes
		public static final int left_list_item = 0x7f0801d1;
		@IdRes
		public static final int left_recycleView = 0x7f0801d2;
		@IdRes
		public static final int light = 0x7f0801d3;
		@IdRes
		public static final int line1 = 0x7f0801d4;
		@IdRes
		public static final int line3 = 0x7f0801d5;
		@IdRes
		public static final int list = 0x7f0801d6;
		@IdRes
		public static final int listMode = 0x7f0801d7;
		@IdRes
		public static final int listView = 0x7f0801d8;
		@IdRes
		public static final int list_itease_layout = 0x7f0801d9;
		@IdRes
		public static final int list_item = 0x7f0801da;
		@IdRes
		public static final int list_view = 0x7f0801db;
		@IdRes
		public static final int ll = 0x7f0801dc;
		@IdRes
		public static final int llIndicator = 0x7f0801dd;
		/**
		 * ll_1, ll_2 and ll_3 are followed directly by ll_5 with the next consecutive value.
		 * Adjacent values therefore do not imply adjacent suffixes, and no ll_4 value exists to
		 * look up.
		 */
		@IdRes
		public static final int ll_1 = 0x7f0801de;
		@IdRes
		public static final int ll_2 = 0x7f0801df;
		@IdRes
		public static final int ll_3 = 0x7f0801e0;
		@IdRes
		public static final int ll_5 = 0x7f0801e1;
		@IdRes
		public static final int ll_6 = 0x7f0801e2;
		@IdRes
		public static final int ll_complaint = 0x7f0801e3;
		@IdRes
		public static final int ll_content = 0x7f0801e4;
		@IdRes
		public static final int ll_contentView = 0x7f0801e5;
		@IdRes
		public static final int ll_data = 0x7f0801e6;
		@IdRes
		public static final int ll_dir = 0x7f0801e7;
		@IdRes
		public static final int ll_evaluate = 0x7f0801e8;
		@IdRes
		public static final int ll_face_container = 0x7f0801e9;
		@IdRes
		public static final int ll_fixedView = 0x7f0801ea;
		@IdRes
		public static final int ll_fixedView1 = 0x7f0801eb;
		@IdRes
		public static final int ll_fl = 0x7f0801ec;
		@IdRes
		public static final int ll_load = 0x7f0801ed;
		@IdRes
		public static final int ll_loading = 0x7f0801ee;
		@IdRes
		public static final int ll_mode1 = 0x7f0801ef;
		@IdRes
		public static final int ll_mode2 = 0x7f0801f0;
		@IdRes
		public static final int ll_mode3 = 0x7f0801f1;
		@IdRes
		public static final int ll_picture = 0x7f0801f2;
		@IdRes
		public static final int ll_ping1 = 0x7f0801f3;
		/**
		 * This is the last and highest value in the run. A field appended after it keeps all
		 * earlier values unchanged, but only if its name also sorts after "ll_psData". Otherwise
		 * the name order and the numbering stop agreeing.
		 */
		@IdRes
		public static final int ll_psData = 0x7f0801f4;
	}

}
