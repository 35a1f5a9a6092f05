/*
 * Holds Android resource IDs as int constants, grouped into nested classes by kind: view IDs,
 * drawables, dimensions, booleans, theme attributes and colors. Each number follows the platform's
 * 0xPPTTEEEE layout. The top byte is the package byte 0x7f. The next byte is a type byte that
 * differs per nested class: 0x08 for id, 0x07 drawable, 0x06 dimen, 0x04 bool, 0x03 attr and 0x05
 * color. The low 16 bits are the entry index. Callers read a field such as R2.id.tv_price and hand
 * the number to a platform call that takes a resource reference; there are no methods and no
 * mutable state, so no call order applies. Every field is static final with a literal initializer,
 * which makes it a compile-time constant that can appear in annotation arguments and switch case
 * labels.
 */
package com.privorix;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

/**
 * Serves only as a namespace. The nested classes let one simple name exist under several kinds
 * with different numbers: divider is 0x7f0800cf in id but 0x7f0300d0 in attr, so the qualifier a
 * caller writes decides which resource it reaches. Because each field is a constant variable, Java
 * copies its number into every class that reads it at compile time. A changed value here takes
 * effect in a caller only after that caller is recompiled, and a stale caller keeps asking for the
 * old number.
 */
public final class R2 {
	public static final class id {
		/**
		 * The first ID listed is 0x7f0800ab. Its low 16 bits give entry 0xab = 171, so the full
		 * decimal value is 2131230720 + 171 = 2131230891. Names here are used exactly as spelled.
		 * cp_gird_item_name and cp_grid_item_layout are two unrelated entries at 0xab and 0xac,
		 * and each matches only the layout element declaring that exact name.
		 */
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
		/**
		 * cp_overlay (0xb3), cp_search_box (0xb4), cp_search_view (0xb5) and cp_side_index_bar
		 * (0xb6) run in name order. The shared prefix groups them in the numbering, but it does
		 * not tie them together: each is still looked up on its own, and no code may assume one is
		 * derivable from another.
		 */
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
		@IdRes
		public static final int custom = 0x7f0800b8;
		@IdRes
		public static final int customPanel = 0x7f0800b9;
		@IdRes
		public static final int cv_crop_image = 0x7f0800ba;
		/**
		 * d_note (0x7f0800bb) comes before dark (0x7f0800bc) because underscore is character 0x5f
		 * and lowercase a is 0x61. The values here follow the names in character-code order, not
		 * the order of the lines. Moving a field within this source changes nothing, since only
		 * the literal on its own line decides what it points at.
		 */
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
		/**
		 * dialog_msg1 and dialog_msg2 sit at adjacent entries 0xc7 and 0xc8. The trailing digit
		 * belongs to the name and is not an index. Writing dialog_msg1 + 1 happens to equal
		 * dialog_msg2 with these numbers, but nothing in the class guarantees adjacency, so each
		 * field should be named directly.
		 */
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
		/**
		 * divider (0xcf), divider_1 (0xd0), divider_4 (0xd1), divider_location (0xd2) and
		 * divider_money (0xd3) are five separate view IDs in a row. divider_4 sits directly after
		 * divider_1, which shows again that a digit in a name says nothing about position. The
		 * bare name sorts first because it is a prefix of the others.
		 */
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
		/**
		 * doorplate (0x7f0800d4), et_doorplate (0x7f0800ef) and tv_doorplate (0x7f080396) are
		 * three distinct IDs sharing a word. A layout element answers only to the single number
		 * its android:id compiled to, so substituting one of these for another finds a different
		 * element or nothing.
		 */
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
		/**
		 * etMsg (0x7f0800e2) sorts ahead of et_affirmPassword (0x7f0800e3) because uppercase M is
		 * 0x4d and underscore 0x5f. A capital letter at the point where two names first differ
		 * therefore pulls a name ahead of its underscore and lowercase neighbours. The same rule
		 * explains several orderings further down.
		 */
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
		 * et_cod is 0xe9 and et_code 0xea: a name that is a prefix of another takes the lower
		 * entry. Both are live constants with different values. Mixing them up compiles cleanly
		 * and silently targets another field in the layout, or none.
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
		@IdRes
		public static final int et_search = 0x7f0800fd;
		/**
		 * et_search is 0xfd and et_searchs 0xfe. tv_search (0x7f080402) and tv_searchs
		 * (0x7f080403) later repeat the same pair, giving four distinct IDs where the trailing s
		 * alone separates members of each pair.
		 */
		@IdRes
		public static final int et_searchs = 0x7f0800fe;
		@IdRes
		public static final int et_sendmessage = 0x7f0800ff;
		/**
		 * The numbering crosses a byte boundary here. et_sendmessage is 0xff and et_shopAddress is
		 * 0x7f080100, decimal 2131230976, one more than 2131230975. The entry index is 16 bits
		 * wide, so the carry stays in the low half and leaves the type byte 0x08 alone. It could
		 * only reach the type byte past entry 0xffff, far beyond the 0x488 that this class
		 * reaches.
		 */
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
		/**
		 * fill (0x10e), fill_horizontal (0x10f) and fill_vertical (0x110) are plain view IDs.
		 * Words in the names carry no layout behaviour of their own here; they only decide the
		 * sort position and thus the number.
		 */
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
		/**
		 * fl_error_item is 0x116 and floating_header 0x117: "fl_" sorts before "flo" because
		 * underscore is below lowercase o. footer_bar (0x118) and forever (0x119) follow, showing
		 * the second and third letters taking over once the first ones match.
		 */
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
		 * gridView is 0x7f080123 and gridview 0x7f080124. Java identifiers are case-sensitive, so
		 * both fields coexist. Uppercase V (0x56) puts gridView first. A slip in letter case
		 * compiles and quietly addresses the other view.
		 */
		@IdRes
		public static final int gridView = 0x7f080123;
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
		/**
		 * home (0x129), homeAsUp (0x12a) and home_container (0x12b) show the three-way order of
		 * bare prefix, capital continuation and underscore continuation. The capital A (0x41)
		 * sorts below underscore (0x5f), so the camel-case name lands between the others.
		 */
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
		/**
		 * icon here is 0x7f08012e, a view ID. attr.icon is 0x7f03010f, a theme attribute. The type
		 * bytes 0x08 and 0x03 keep them apart, and neither can stand in for the other in a call
		 * that expects its kind.
		 */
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
		/**
		 * The three id_tag_* entries take 0x137, 0x138 and 0x139 in name order: margin, padding,
		 * size. idcard follows at 0x13a because the underscore after "id" (0x5f) is lower than c
		 * (0x63).
		 */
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
		 * iv_1 is 0x14c, iv_10 is 0x14d and iv_2 is 0x14e. Names sort as text, not as numbers, so
		 * iv_10 lies between iv_1 and iv_2, and iv_9 ends the run at 0x155. Code that reached
		 * these by adding a digit to iv_1 would land wrong, since iv_1 + 1 gives iv_10. Naming
		 * each field avoids that.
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
		 * iv_address at 0x157 and iv_adress at 0x158 are two separate IDs one letter apart. Each
		 * matches only the layout element declaring that exact spelling, so they are not
		 * interchangeable.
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
		/**
		 * iv_face_checked (0x170) and iv_face_normal (0x171) are an adjacent pair ordered by c
		 * before n. Like every pair in this class they are two independent numbers; showing one
		 * state or the other means addressing the matching field.
		 */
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
		/**
		 * iv_push1, iv_push2 and iv_push3 take 0x194, 0x195 and 0x196. With single-digit suffixes,
		 * text order and numeric order agree, so these three happen to be contiguous and in the
		 * expected order.
		 */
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
		/**
		 * iv_switch_close (0x1ab) precedes iv_switch_open (0x1ac) because c sorts before o. The
		 * pair are independent IDs, each naming its own element.
		 */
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
		/**
		 * iv_tj1 through iv_tj3 sit at 0x1b5 to 0x1b7, and tv_tj1 through tv_tj3 at 0x438 to
		 * 0x43a. Between these two trios the offset is 0x283, but iv_title (0x1af) and tv_title
		 * (0x434) are 0x285 apart. So no constant offset links an iv_ name to its tv_ namesake.
		 */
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
		/**
		 * largeLabel (0x1c6) follows iv_zfb (0x1c5) simply because l comes after i. The capital L
		 * inside the name only matters against other names beginning "large".
		 */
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
		/**
		 * layout_table_shop_discount_count is 0x1cb. iv_table_shop_discount_count is 0x1ad and
		 * tv_table_shop_discount_count is 0x42c. These are three IDs for one name stem, each
		 * naming its own element.
		 */
		@IdRes
		public static final int layout_table_shop_discount_count = 0x7f0801cb;
		/**
		 * lc_Fees (0x1cc) comes before left (0x1cd) because c precedes e. The capital F plays no
		 * part in that comparison, since the names already differ at the second character.
		 */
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
		/**
		 * line1 is 0x1d4 and line3 is 0x1d5, adjacent despite the digits. list (0x1d6) then
		 * follows because "lis" sorts above "lin".
		 */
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
		/**
		 * llIndicator (0x1dd) sorts ahead of ll_1 (0x1de) because uppercase I (0x49) is below
		 * underscore (0x5f).
		 */
		@IdRes
		public static final int llIndicator = 0x7f0801dd;
		/**
		 * ll_1, ll_2, ll_3, ll_5 and ll_6 occupy 0x1de to 0x1e2 with no gap: ll_5 is 0x1e1, one
		 * past ll_3. The digit in these names therefore cannot serve as an offset from ll_1.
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
		/**
		 * ll_mode1, ll_mode2 and ll_mode3 take 0x1ef, 0x1f0 and 0x1f1. They are single-digit, so
		 * numeric and text order agree here.
		 */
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
		 * ll_psData is 0x7f0801f4: entry 0x1f4 = 500, so decimal 2131230720 + 500 = 2131231220.
		 * The next field, title_template, is 0x7f080344 = 2131231556. Each literal stands on its
		 * own, and nothing in the class computes one value from another.
		 */
		@IdRes
		public static final int ll_psData = 0x7f0801f4;

    // From the piece R2.2.java of R2:
    @IdRes
    public static final int title_template=0x7f080344;

    /**
     * top (0x345), topPanel (0x346) and top_bar (0x347): capital P (0x50) sorts below underscore,
     * so the camel-case name comes before the underscore form.
     */
    @IdRes
    public static final int top=0x7f080345;

    @IdRes
    public static final int topPanel=0x7f080346;

    @IdRes
    public static final int top_bar=0x7f080347;

    @IdRes
    public static final int touch_outside=0x7f080348;

    /**
     * transition_current_scene through transition_transform take five contiguous entries, 0x349 to
     * 0x34d. Inside the group the order is current, layout, position, scene, transform.
     */
    @IdRes
    public static final int transition_current_scene=0x7f080349;

    @IdRes
    public static final int transition_layout_save=0x7f08034a;

    @IdRes
    public static final int transition_position=0x7f08034b;

    @IdRes
    public static final int transition_scene_layoutid_cache=0x7f08034c;

    @IdRes
    public static final int transition_transform=0x7f08034d;

    /**
     * tvLoading (0x34e), tvMsg (0x34f) and tvTitle (0x350) come before every tv_ name, since a
     * capital after "tv" sorts below underscore. tvTitle and tv_title (0x434) are different IDs.
     */
    @IdRes
    public static final int tvLoading=0x7f08034e;

    @IdRes
    public static final int tvMsg=0x7f08034f;

    @IdRes
    public static final int tvTitle=0x7f080350;

    /**
     * Names with a capital right after tv_, running from tv_BuleStr (0x351) to tv_Type (0x356),
     * all precede tv_a at 0x357. Uppercase letters (0x41 to 0x5a) sort below lowercase ones (0x61
     * to 0x7a).
     */
    @IdRes
    public static final int tv_BuleStr=0x7f080351;

    @IdRes
    public static final int tv_ContactCourier=0x7f080352;

    @IdRes
    public static final int tv_HarvestAddress=0x7f080353;

    /**
     * tv_Name (0x354) and tv_name (0x3ca) differ only in letter case yet lie 0x76 = 118 entries
     * apart. A layout declaring one will not answer to the other.
     */
    @IdRes
    public static final int tv_Name=0x7f080354;

    @IdRes
    public static final int tv_TiemFree=0x7f080355;

    /**
     * tv_Type is 0x356 and tv_type is 0x43e, another pair split by case alone. Their decimal
     * values are 2131230720 + 854 = 2131231574 and 2131230720 + 1086 = 2131231806.
     */
    @IdRes
    public static final int tv_Type=0x7f080356;

    @IdRes
    public static final int tv_a=0x7f080357;

    @IdRes
    public static final int tv_accounts=0x7f080358;

    @IdRes
    public static final int tv_ack=0x7f080359;

    @IdRes
    public static final int tv_activ=0x7f08035a;

    @IdRes
    public static final int tv_add=0x7f08035b;

    /**
     * tv_addTime (0x35c), tv_address (0x35d) and tv_addtime (0x35e): T (0x54) < r (0x72) < t
     * (0x74). The case of one letter places tv_address between two otherwise identical names.
     */
    @IdRes
    public static final int tv_addTime=0x7f08035c;

    @IdRes
    public static final int tv_address=0x7f08035d;

    @IdRes
    public static final int tv_addtime=0x7f08035e;

    @IdRes
    public static final int tv_againTime=0x7f08035f;

    @IdRes
    public static final int tv_again_shop=0x7f080360;

    @IdRes
    public static final int tv_all=0x7f080361;

    @IdRes
    public static final int tv_allInCost=0x7f080362;

    @IdRes
    public static final int tv_arrivalTime=0x7f080363;

    @IdRes
    public static final int tv_article=0x7f080364;

    @IdRes
    public static final int tv_bad=0x7f080365;

    /**
     * tv_balabce (0x366) and tv_balance (0x367) are adjacent, distinct IDs one letter apart. Each
     * must match the spelling used where the view is declared.
     */
    @IdRes
    public static final int tv_balabce=0x7f080366;

    @IdRes
    public static final int tv_balance=0x7f080367;

    @IdRes
    public static final int tv_bbData=0x7f080368;

    @IdRes
    public static final int tv_bbsevice=0x7f080369;

    /**
     * tv_boxFee (0x36a) and tv_boxFree (0x36b) differ by one inserted letter. "Fe" sorts before
     * "Fr", so the shorter one comes first here.
     */
    @IdRes
    public static final int tv_boxFee=0x7f08036a;

    @IdRes
    public static final int tv_boxFree=0x7f08036b;

    @IdRes
    public static final int tv_busine_lnt=0x7f08036c;

    @IdRes
    public static final int tv_buyAddress=0x7f08036d;

    @IdRes
    public static final int tv_cardBag=0x7f08036e;

    @IdRes
    public static final int tv_change=0x7f08036f;

    @IdRes
    public static final int tv_chatcontent=0x7f080370;

    @IdRes
    public static final int tv_childEx=0x7f080371;

    @IdRes
    public static final int tv_childName=0x7f080372;

    @IdRes
    public static final int tv_circle=0x7f080373;

    @IdRes
    public static final int tv_city=0x7f080374;

    @IdRes
    public static final int tv_cityName=0x7f080375;

    @IdRes
    public static final int tv_clear=0x7f080376;

    @IdRes
    public static final int tv_close=0x7f080377;

    /**
     * tv_code (0x378) is separate from et_code (0xea) and from get_cod and getcode in the 0x11d to
     * 0x11e range. Each of these is reached only through its own field.
     */
    @IdRes
    public static final int tv_code=0x7f080378;

    @IdRes
    public static final int tv_commentDate=0x7f080379;

    @IdRes
    public static final int tv_commentName=0x7f08037a;

    @IdRes
    public static final int tv_commentNone=0x7f08037b;

    @IdRes
    public static final int tv_commentTime=0x7f08037c;

    @IdRes
    public static final int tv_complete=0x7f08037d;

    @IdRes
    public static final int tv_concreteness=0x7f08037e;

    @IdRes
    public static final int tv_condition=0x7f08037f;

    @IdRes
    public static final int tv_consignee=0x7f080380;

    @IdRes
    public static final int tv_contact=0x7f080381;

    @IdRes
    public static final int tv_contactStro=0x7f080382;

    @IdRes
    public static final int tv_content=0x7f080383;

    @IdRes
    public static final int tv_coupon=0x7f080384;

    @IdRes
    public static final int tv_currentAddress=0x7f080385;

    @IdRes
    public static final int tv_currentNone=0x7f080386;

    @IdRes
    public static final int tv_cuxiao=0x7f080387;

    /**
     * tv_data (0x388) and tv_date (0x389) differ only in the final letter, a before e, and are
     * independent IDs.
     */
    @IdRes
    public static final int tv_data=0x7f080388;

    @IdRes
    public static final int tv_date=0x7f080389;

    @IdRes
    public static final int tv_deliver_time=0x7f08038a;

    @IdRes
    public static final int tv_delivered=0x7f08038b;

    @IdRes
    public static final int tv_deliveryFee=0x7f08038c;

    @IdRes
    public static final int tv_deliveryPrice=0x7f08038d;

    @IdRes
    public static final int tv_des=0x7f08038e;

    @IdRes
    public static final int tv_describe=0x7f08038f;

    @IdRes
    public static final int tv_dir=0x7f080390;

    @IdRes
    public static final int tv_dis=0x7f080391;

    @IdRes
    public static final int tv_discount=0x7f080392;

    @IdRes
    public static final int tv_discountCoupon=0x7f080393;

    @IdRes
    public static final int tv_discountFee=0x7f080394;

    @IdRes
    public static final int tv_distance=0x7f080395;

    @IdRes
    public static final int tv_doorplate=0x7f080396;

    @IdRes
    public static final int tv_endtime=0x7f080397;

    @IdRes
    public static final int tv_errand=0x7f080398;

    /**
     * tv_error (0x399) precedes tv_error_msg (0x39a) as a prefix. Both differ from fl_error_item
     * (0x116) and imageErrorNet (0x13d).
     */
    @IdRes
    public static final int tv_error=0x7f080399;

    @IdRes
    public static final int tv_error_msg=0x7f08039a;

    @IdRes
    public static final int tv_estimate=0x7f08039b;

    @IdRes
    public static final int tv_evaluate=0x7f08039c;

    /**
     * tv_file_name, tv_file_size and tv_file_state take 0x39d to 0x39f: n before s, then "si"
     * before "st".
     */
    @IdRes
    public static final int tv_file_name=0x7f08039d;

    @IdRes
    public static final int tv_file_size=0x7f08039e;

    @IdRes
    public static final int tv_file_state=0x7f08039f;

    @IdRes
    public static final int tv_finalFree=0x7f0803a0;

    @IdRes
    public static final int tv_fmadd=0x7f0803a1;

    @IdRes
    public static final int tv_fmlabel=0x7f0803a2;

    @IdRes
    public static final int tv_folder_name=0x7f0803a3;

    @IdRes
    public static final int tv_fyxq=0x7f0803a4;

    @IdRes
    public static final int tv_gender=0x7f0803a5;

    @IdRes
    public static final int tv_getCode=0x7f0803a6;

    @IdRes
    public static final int tv_goHome=0x7f0803a7;

    @IdRes
    public static final int tv_gone=0x7f0803a8;

    @IdRes
    public static final int tv_good=0x7f0803a9;

    @IdRes
    public static final int tv_goodComment=0x7f0803aa;

    @IdRes
    public static final int tv_goods_list_tip=0x7f0803ab;

    @IdRes
    public static final int tv_gz=0x7f0803ac;

    @IdRes
    public static final int tv_helpFee=0x7f0803ad;

    @IdRes
    public static final int tv_historyNone=0x7f0803ae;

    @IdRes
    public static final int tv_hongbao=0x7f0803af;

    @IdRes
    public static final int tv_hy=0x7f0803b0;

    @IdRes
    public static final int tv_im=0x7f0803b1;

    @IdRes
    public static final int tv_imTs=0x7f0803b2;

    @IdRes
    public static final int tv_image_count=0x7f0803b3;

    @IdRes
    public static final int tv_integral=0x7f0803b4;

    @IdRes
    public static final int tv_interll=0x7f0803b5;

    /**
     * tv_item_content1 (0x3b6), tv_item_content2 (0x3b7) and tv_item_title (0x3b8) follow name
     * order. The content pair is contiguous only because no other name sorts between them.
     */
    @IdRes
    public static final int tv_item_content1=0x7f0803b6;

    @IdRes
    public static final int tv_item_content2=0x7f0803b7;

    @IdRes
    public static final int tv_item_title=0x7f0803b8;

    @IdRes
    public static final int tv_label=0x7f0803b9;

    @IdRes
    public static final int tv_lady=0x7f0803ba;

    @IdRes
    public static final int tv_lcFee=0x7f0803bb;

    @IdRes
    public static final int tv_length=0x7f0803bc;

    @IdRes
    public static final int tv_like=0x7f0803bd;

    @IdRes
    public static final int tv_location=0x7f0803be;

    @IdRes
    public static final int tv_mallType=0x7f0803bf;

    @IdRes
    public static final int tv_man=0x7f0803c0;

    @IdRes
    public static final int tv_mc=0x7f0803c1;

    @IdRes
    public static final int tv_mer=0x7f0803c2;

    @IdRes
    public static final int tv_mine=0x7f0803c3;

    @IdRes
    public static final int tv_minu=0x7f0803c4;

    @IdRes
    public static final int tv_mj=0x7f0803c5;

    @IdRes
    public static final int tv_money=0x7f0803c6;

    @IdRes
    public static final int tv_msg=0x7f0803c7;

    @IdRes
    public static final int tv_msgs=0x7f0803c8;

    @IdRes
    public static final int tv_mz=0x7f0803c9;

    /**
     * tv_name is 0x7f0803ca, entry 3 × 256 + 202 = 970, so its decimal value is 2131230720 + 970 =
     * 2131231690. tv_namePhone follows at 0x3cb as the longer name with the same prefix.
     */
    @IdRes
    public static final int tv_name=0x7f0803ca;

    @IdRes
    public static final int tv_namePhone=0x7f0803cb;

    @IdRes
    public static final int tv_nice_goods_list_tip=0x7f0803cc;

    @IdRes
    public static final int tv_nodata=0x7f0803cd;

    @IdRes
    public static final int tv_none=0x7f0803ce;

    @IdRes
    public static final int tv_note=0x7f0803cf;

    @IdRes
    public static final int tv_number=0x7f0803d0;

    @IdRes
    public static final int tv_oder=0x7f0803d1;

    @IdRes
    public static final int tv_order=0x7f0803d2;

    @IdRes
    public static final int tv_orderNumber=0x7f0803d3;

    @IdRes
    public static final int tv_original=0x7f0803d4;

    @IdRes
    public static final int tv_other=0x7f0803d5;

    /**
     * tv_packFee (0x3d6), tv_packFree (0x3d7) and tv_packing (0x3d8): capital F sorts before
     * lowercase i, so both Fee forms come ahead of tv_packing.
     */
    @IdRes
    public static final int tv_packFee=0x7f0803d6;

    @IdRes
    public static final int tv_packFree=0x7f0803d7;

    @IdRes
    public static final int tv_packing=0x7f0803d8;

    @IdRes
    public static final int tv_pass=0x7f0803d9;

    @IdRes
    public static final int tv_pay=0x7f0803da;

    @IdRes
    public static final int tv_payFree=0x7f0803db;

    @IdRes
    public static final int tv_payNumber=0x7f0803dc;

    @IdRes
    public static final int tv_payType=0x7f0803dd;

    @IdRes
    public static final int tv_payeeBank=0x7f0803de;

    @IdRes
    public static final int tv_phone=0x7f0803df;

    @IdRes
    public static final int tv_pice=0x7f0803e0;

    @IdRes
    public static final int tv_pick=0x7f0803e1;

    @IdRes
    public static final int tv_pickAddress=0x7f0803e2;

    @IdRes
    public static final int tv_placeOrder=0x7f0803e3;

    @IdRes
    public static final int tv_play=0x7f0803e4;

    /**
     * tv_price (0x3e5), tv_price1 to tv_price3 (0x3e6 to 0x3e8), tv_priceZk (0x3e9) and tv_prices
     * (0x3ea) show four kinds of continuation in one run. First comes the bare prefix, then digits
     * (0x31 to 0x33), then a capital Z (0x5a), then lowercase s.
     */
    @IdRes
    public static final int tv_price=0x7f0803e5;

    @IdRes
    public static final int tv_price1=0x7f0803e6;

    @IdRes
    public static final int tv_price2=0x7f0803e7;

    @IdRes
    public static final int tv_price3=0x7f0803e8;

    @IdRes
    public static final int tv_priceZk=0x7f0803e9;

    @IdRes
    public static final int tv_prices=0x7f0803ea;

    @IdRes
    public static final int tv_progress=0x7f0803eb;

    @IdRes
    public static final int tv_prompt=0x7f0803ec;

    @IdRes
    public static final int tv_ps=0x7f0803ed;

    @IdRes
    public static final int tv_psAddress=0x7f0803ee;

    @IdRes
    public static final int tv_psFree=0x7f0803ef;

    @IdRes
    public static final int tv_psf=0x7f0803f0;

    /**
     * tv_pushName1 to tv_pushName3 take 0x3f1 to 0x3f3, and tv_pushPrice1 to tv_pushPrice3 take
     * 0x3f4 to 0x3f6. Sorting is by whole name, so all Name entries precede any Price entry. The
     * Price field sharing a digit with a Name field is three entries on, not one.
     */
    @IdRes
    public static final int tv_pushName1=0x7f0803f1;

    @IdRes
    public static final int tv_pushName2=0x7f0803f2;

    @IdRes
    public static final int tv_pushName3=0x7f0803f3;

    @IdRes
    public static final int tv_pushPrice1=0x7f0803f4;

    @IdRes
    public static final int tv_pushPrice2=0x7f0803f5;

    @IdRes
    public static final int tv_pushPrice3=0x7f0803f6;

    @IdRes
    public static final int tv_range=0x7f0803f7;

    @IdRes
    public static final int tv_recommendName=0x7f0803f8;

    @IdRes
    public static final int tv_register=0x7f0803f9;

    @IdRes
    public static final int tv_remarkLength=0x7f0803fa;

    @IdRes
    public static final int tv_rht_agreement=0x7f0803fb;

    @IdRes
    public static final int tv_right=0x7f0803fc;

    @IdRes
    public static final int tv_runDate=0x7f0803fd;

    @IdRes
    public static final int tv_runLike=0x7f0803fe;

    @IdRes
    public static final int tv_runName=0x7f0803ff;

    @IdRes
    public static final int tv_runTime=0x7f080400;

    @IdRes
    public static final int tv_sd=0x7f080401;

    /**
     * tv_search (0x402) and tv_searchs (0x403) mirror et_search (0xfd) and et_searchs (0xfe).
     * Keeping the four apart depends on writing the exact prefix and trailing letter.
     */
    @IdRes
    public static final int tv_search=0x7f080402;

    @IdRes
    public static final int tv_searchs=0x7f080403;

    @IdRes
    public static final int tv_select=0x7f080404;

    @IdRes
    public static final int tv_selectAddress=0x7f080405;

    @IdRes
    public static final int tv_sendPrice=0x7f080406;

    @IdRes
    public static final int tv_sf=0x7f080407;

    /**
     * The tv_shop stem appears three ways. Capital suffixes come first (tv_shopAddress 0x409 to
     * tv_shopPrice 0x40f), then underscore suffixes (tv_shop_discount_action 0x410 to
     * tv_shop_tv_sd 0x418), then lowercase ones (tv_shoping 0x419, tv_shopyx 0x41a). tv_shopPirce
     * (0x40e) and tv_shopPrice (0x40f) are separate fields.
     */
    @IdRes
    public static final int tv_shop=0x7f080408;

    @IdRes
    public static final int tv_shopAddress=0x7f080409;

    @IdRes
    public static final int tv_shopData=0x7f08040a;

    @IdRes
    public static final int tv_shopFee=0x7f08040b;

    @IdRes
    public static final int tv_shopName=0x7f08040c;

    @IdRes
    public static final int tv_shopNumber=0x7f08040d;

    @IdRes
    public static final int tv_shopPirce=0x7f08040e;

    @IdRes
    public static final int tv_shopPrice=0x7f08040f;

    /**
     * The four tv_shop_discount_* IDs take 0x410 to 0x413 in the order action, detail, price,
     * range. Names elsewhere with the same words, such as layout_shop_discount_content (0x1c9),
     * are unrelated numbers.
     */
    @IdRes
    public static final int tv_shop_discount_action=0x7f080410;

    @IdRes
    public static final int tv_shop_discount_detail=0x7f080411;

    @IdRes
    public static final int tv_shop_discount_price=0x7f080412;

    @IdRes
    public static final int tv_shop_discount_range=0x7f080413;

    @IdRes
    public static final int tv_shop_mj=0x7f080414;

    @IdRes
    public static final int tv_shop_mz=0x7f080415;

    @IdRes
    public static final int tv_shop_tv_cuxiao=0x7f080416;

    @IdRes
    public static final int tv_shop_tv_hy=0x7f080417;

    @IdRes
    public static final int tv_shop_tv_sd=0x7f080418;

    @IdRes
    public static final int tv_shoping=0x7f080419;

    @IdRes
    public static final int tv_shopyx=0x7f08041a;

    @IdRes
    public static final int tv_sj=0x7f08041b;

    @IdRes
    public static final int tv_sjtj=0x7f08041c;

    @IdRes
    public static final int tv_smallFee=0x7f08041d;

    @IdRes
    public static final int tv_special=0x7f08041e;

    @IdRes
    public static final int tv_start=0x7f08041f;

    @IdRes
    public static final int tv_startFee=0x7f080420;

    @IdRes
    public static final int tv_starts=0x7f080421;

    @IdRes
    public static final int tv_status=0x7f080422;

    @IdRes
    public static final int tv_storName=0x7f080423;

    @IdRes
    public static final int tv_storPing=0x7f080424;

    @IdRes
    public static final int tv_store=0x7f080425;

    @IdRes
    public static final int tv_stree=0x7f080426;

    @IdRes
    public static final int tv_stroeDate=0x7f080427;

    @IdRes
    public static final int tv_stroeLike=0x7f080428;

    @IdRes
    public static final int tv_stroeName=0x7f080429;

    @IdRes
    public static final int tv_stroeTime=0x7f08042a;

    @IdRes
    public static final int tv_success=0x7f08042b;

    @IdRes
    public static final int tv_table_shop_discount_count=0x7f08042c;

    @IdRes
    public static final int tv_temper=0x7f08042d;

    /**
     * tv_tiem (0x42e) and tv_time (0x42f) are two distinct IDs. Each matches only its own spelling
     * in the layout.
     */
    @IdRes
    public static final int tv_tiem=0x7f08042e;

    @IdRes
    public static final int tv_time=0x7f08042f;

    @IdRes
    public static final int tv_timeFee=0x7f080430;

    @IdRes
    public static final int tv_tip=0x7f080431;

    @IdRes
    public static final int tv_tipsFee=0x7f080432;

    @IdRes
    public static final int tv_titel=0x7f080433;

    @IdRes
    public static final int tv_title=0x7f080434;

    @IdRes
    public static final int tv_title_search=0x7f080435;

    @IdRes
    public static final int tv_titles=0x7f080436;

    /**
     * tv_tj (0x437), tv_tj1 to tv_tj3 (0x438 to 0x43a) and tv_tjNone (0x43b): the digit 3 (0x33)
     * sorts below capital N (0x4e), so the numbered names fall between the bare stem and the
     * capital form.
     */
    @IdRes
    public static final int tv_tj=0x7f080437;

    @IdRes
    public static final int tv_tj1=0x7f080438;

    @IdRes
    public static final int tv_tj2=0x7f080439;

    @IdRes
    public static final int tv_tj3=0x7f08043a;

    @IdRes
    public static final int tv_tjNone=0x7f08043b;

    @IdRes
    public static final int tv_to=0x7f08043c;

    @IdRes
    public static final int tv_totalPrices=0x7f08043d;

    @IdRes
    public static final int tv_type=0x7f08043e;

    @IdRes
    public static final int tv_typeName=0x7f08043f;

    @IdRes
    public static final int tv_understock=0x7f080440;

    @IdRes
    public static final int tv_unfinishe=0x7f080441;

    @IdRes
    public static final int tv_userid=0x7f080442;

    @IdRes
    public static final int tv_version=0x7f080443;

    @IdRes
    public static final int tv_volume=0x7f080444;

    @IdRes
    public static final int tv_weather=0x7f080445;

    @IdRes
    public static final int tv_weight=0x7f080446;

    @IdRes
    public static final int tv_weights=0x7f080447;

    @IdRes
    public static final int tv_well=0x7f080448;

    @IdRes
    public static final int tv_where=0x7f080449;

    @IdRes
    public static final int tv_wx=0x7f08044a;

    @IdRes
    public static final int tv_xq=0x7f08044b;

    @IdRes
    public static final int tv_xx=0x7f08044c;

    @IdRes
    public static final int tv_xzl=0x7f08044d;

    @IdRes
    public static final int tv_yd=0x7f08044e;

    @IdRes
    public static final int tv_ye=0x7f08044f;

    @IdRes
    public static final int tv_yh=0x7f080450;

    @IdRes
    public static final int tv_yjPirce=0x7f080451;

    @IdRes
    public static final int tv_zc=0x7f080452;

    @IdRes
    public static final int tv_zfType=0x7f080453;

    @IdRes
    public static final int tv_zfb=0x7f080454;

    @IdRes
    public static final int tv_zj=0x7f080455;

    @IdRes
    public static final int tv_zk=0x7f080456;

    /**
     * txt_clear (0x457) follows tv_zk (0x456) because v precedes x. tv_clear (0x376) is a separate
     * ID with no tie to this one.
     */
    @IdRes
    public static final int txt_clear=0x7f080457;

    @IdRes
    public static final int txt_name=0x7f080458;

    @IdRes
    public static final int txt_price=0x7f080459;

    @IdRes
    public static final int unfinishedRecyclerView=0x7f08045a;

    @IdRes
    public static final int uniform=0x7f08045b;

    @IdRes
    public static final int unread_msg_number=0x7f08045c;

    @IdRes
    public static final int up=0x7f08045d;

    @IdRes
    public static final int useLogo=0x7f08045e;

    @IdRes
    public static final int username=0x7f08045f;

    /**
     * vPager (0x460) comes before v_1 (0x461) since capital P is below underscore. viewPager
     * (0x46d), viewpager (0x477) and vp_guide (0x47b) are further similarly named IDs scattered by
     * sorting. Each matches only its own declaration.
     */
    @IdRes
    public static final int vPager=0x7f080460;

    @IdRes
    public static final int v_1=0x7f080461;

    @IdRes
    public static final int v_all=0x7f080462;

    @IdRes
    public static final int v_bottom=0x7f080463;

    @IdRes
    public static final int v_top=0x7f080464;

    @IdRes
    public static final int v_xq=0x7f080465;

    @IdRes
    public static final int v_xx=0x7f080466;

    @IdRes
    public static final int v_xzl=0x7f080467;

    /**
     * The five versionchecklib_* IDs take 0x468 to 0x46c in alphabetical order of their remaining
     * words: failed cancel, failed retry, loading cancel, version cancel, version commit.
     */
    @IdRes
    public static final int versionchecklib_failed_dialog_cancel=0x7f080468;

    @IdRes
    public static final int versionchecklib_failed_dialog_retry=0x7f080469;

    @IdRes
    public static final int versionchecklib_loading_dialog_cancel=0x7f08046a;

    @IdRes
    public static final int versionchecklib_version_dialog_cancel=0x7f08046b;

    @IdRes
    public static final int versionchecklib_version_dialog_commit=0x7f08046c;

    /**
     * viewPager (0x46d) and view_1 (0x46e) are adjacent here because capital P sorts below
     * underscore. view_1 and v_1 (0x461) are unrelated despite the similar names.
     */
    @IdRes
    public static final int viewPager=0x7f08046d;

    @IdRes
    public static final int view_1=0x7f08046e;

    @IdRes
    public static final int view_offset_helper=0x7f08046f;

    /**
     * view_shop_content_layout_header through view_shop_info_header_front run from 0x470 to 0x475.
     * view_shop_info_header (0x472) precedes its longer forms _backgroud, _bottom and _front,
     * which follow as 0x473 to 0x475.
     */
    @IdRes
    public static final int view_shop_content_layout_header=0x7f080470;

    @IdRes
    public static final int view_shop_discount_content_divider=0x7f080471;

    @IdRes
    public static final int view_shop_info_header=0x7f080472;

    @IdRes
    public static final int view_shop_info_header_backgroud=0x7f080473;

    @IdRes
    public static final int view_shop_info_header_bottom=0x7f080474;

    @IdRes
    public static final int view_shop_info_header_front=0x7f080475;

    /**
     * view_type (0x476) precedes viewpager (0x477) because the underscore after "view" (0x5f) is
     * below p (0x70).
     */
    @IdRes
    public static final int view_type=0x7f080476;

    @IdRes
    public static final int viewpager=0x7f080477;

    @IdRes
    public static final int visible=0x7f080478;

    @IdRes
    public static final int voice_recorder=0x7f080479;

    @IdRes
    public static final int vpButtonGroup=0x7f08047a;

    @IdRes
    public static final int vp_guide=0x7f08047b;

    /**
     * webView (0x47c) and webview (0x47d) are one more pair split only by case. The capital V
     * again takes the lower entry.
     */
    @IdRes
    public static final int webView=0x7f08047c;

    @IdRes
    public static final int webview=0x7f08047d;

    @IdRes
    public static final int wechatPay=0x7f08047e;

    /**
     * wide (0x47f), width (0x480), withText (0x481), wrap (0x482) and wrap_content (0x483). The
     * low byte rolls from 0x7f to 0x80 between wide and width. This changes only the entry number,
     * and the int stays positive.
     */
    @IdRes
    public static final int wide=0x7f08047f;

    @IdRes
    public static final int width=0x7f080480;

    @IdRes
    public static final int withText=0x7f080481;

    @IdRes
    public static final int wrap=0x7f080482;

    @IdRes
    public static final int wrap_content=0x7f080483;

    /**
     * ye_Pay (0x484) and ye_zfb (0x485) precede year (0x486): underscore sorts below a, and
     * capital P below z.
     */
    @IdRes
    public static final int ye_Pay=0x7f080484;

    @IdRes
    public static final int ye_zfb=0x7f080485;

    /**
     * year is 0x486. The two fields after it are written in decimal: 2131231879 and 2131231880.
     * Subtracting 2131230720 (0x7f080000) gives 1159 = 0x487 and 1160 = 0x488, so they continue
     * the run right after year. Hex and decimal literals produce the same int, and only the number
     * matters.
     */
    @IdRes
    public static final int year=0x7f080486;

    // From the piece R2.3.java of R2:
        @IdRes
        public static final int youXuanRecycleView = 2131231879;
        /**
         * yuePay is 0x7f080488, the highest ID entry in this class. youXuanRecycleView sorts just
         * before it because o precedes u, and capital X plays no part in that comparison.
         */
        @IdRes
        public static final int yuePay = 2131231880;

	}

	/**
	 * Drawable references, with type byte 0x07 and base 0x7f070000 = 2131165184. A field holds no
	 * image. Calls such as setImageResource, setBackgroundResource or ContextCompat.getDrawable
	 * load it when given the number, and they resolve whichever drawable the resource table holds
	 * for the current configuration.
	 */
	public static final class drawable {
        /**
         * about_us is listed first, yet it is 2131165275, entry 91 = 0x5b. That places it between
         * abc_vector_test (2131165274, 0x5a) and add (2131165276, 0x5c), because "abc" sorts
         * before "abo". The position of a field in the source has no bearing on its value.
         */
        @DrawableRes
        public static final int about_us = 2131165275;
        /**
         * abc_ab_share_pack_mtrl_alpha is 2131165191, and 2131165191 - 2131165184 = 7. That makes
         * it the lowest entry in this class. From here the numbering runs without gaps up to 559.
         */
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 2131165191;
        @DrawableRes
        public static final int abc_action_bar_item_background_material = 2131165192;
        @DrawableRes
        public static final int abc_btn_borderless_material = 2131165193;
        @DrawableRes
        public static final int abc_btn_check_material = 2131165194;
        /**
         * abc_btn_check_to_on_mtrl_000 is 2131165195 (entry 11) and _015 is 12. The zero-padded
         * suffixes keep text order equal to numeric order, unlike the unpadded ee_ names further
         * down.
         */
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
        /**
         * abc_btn_switch_to_on_mtrl_00001 (2131165203, entry 19) and _00012 (entry 20) are again
         * padded to the same width. So 00001 sorts before 00012 just as 1 is less than 12.
         */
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
        /**
         * abc_ic_star_black_16dp, _36dp and _48dp are entries 39 to 41, and the three half
         * variants are 42 to 44. Sizes 16, 36 and 48 have equal digit counts, so text order
         * matches size order, and black precedes half because b comes before h.
         */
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
        @DrawableRes
        public static final int abc_vector_test = 2131165274;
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
        /**
         * arr_dowm (2131165283, entry 99 = 0x63), arr_dowm_select (100) and arr_dowms (101):
         * underscore sorts below s, so the _select form comes between the bare stem and the s
         * form.
         */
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
        /**
         * avd_hide_password is 2131165291 (entry 107) and avd_show_password is 108. They differ at
         * the fifth character, h before s.
         */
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
        /**
         * The six bg_border_full_* drawables run from entry 113 (blue, 2131165297) to 118 (yellow,
         * 2131165302) in alphabetical order of the colour word, not by any property of the images.
         */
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
        /**
         * bg_btn_dis, bg_btn_nor and bg_btn_pre are entries 119, 120 and 121, ordered by the
         * three-letter suffix.
         */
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
        /**
         * bg_peisong is 2131165311 = 0x7f07007f and bg_sansong is 2131165312 = 0x7f070080. Entry
         * 127 to 128 sets the low byte's top bit. The value is a whole int, so no sign change
         * occurs: every ID here stays positive and below Integer.MAX_VALUE, 0x7fffffff.
         */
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
        /**
         * circle_select (149), circle_shape (150), circle_shape_blue (151) and circle_unselect
         * (152): "se" < "sh" < "un", with the bare circle_shape preceding its longer form.
         */
        @DrawableRes
        public static final int circle_shape = 2131165334;
        @DrawableRes
        public static final int circle_shape_blue = 2131165335;
        @DrawableRes
        public static final int circle_unselect = 2131165336;
        /**
         * clear (2131165337, entry 153), close (154) and closes (155). The trailing s puts closes
         * right after close as a longer name with the same prefix.
         */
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
        /**
         * corners is 2131165363 (entry 179, 0xb3) and corners_versions is 2131165381 (entry 197,
         * 0xc5). The corners family is therefore nineteen contiguous entries, 197 - 179 + 1 = 19,
         * beginning with the bare name.
         */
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
        /**
         * drawable.delete_shopcart is 2131165387, entry 203 = 0xcb, that is 0x7f0700cb.
         * id.delete_shopcart is 0x7f0800c1. Only the type byte and entry tell the two apart, which
         * is why the enclosing class must be named at each use.
         */
        @DrawableRes
        public static final int delete_shopcart = 2131165387;
        @DrawableRes
        public static final int delivery_staff = 2131165388;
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
         * The ease_* drawables start at 2131165398, entry 214 = 0xd6, and run to 0x159. The group
         * spans both decimal and hex literals; the notation changes nothing about the numbers.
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
        /**
         * ease_chatfrom_voice_playing is 2131165436 (entry 252, 0xfc), and its f1, f2 and f3
         * frames are 253, 254 and 255 (0xff). The next name, ease_chatting_biaoqing_btn_enable, is
         * 2131165440, entry 256 = 0x7f070100.
         */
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
         * ease_chatting_setmode_keyboard_btn is 2131165442 = 0x7f070102. Its _normal variant
         * follows in hex as 0x7f070103 = 2131165443, so the decimal and hex parts of this class
         * join with no gap.
         */
        @DrawableRes
        public static final int ease_chatting_setmode_keyboard_btn = 2131165442;

    // From the piece R2.4.java of R2:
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
        /**
         * ease_chatto_voice_playing is 0x10b and its frames f1 to f3 are 0x10c to 0x10e. They
         * mirror ease_chatfrom_voice_playing at 0xfc to 0xff, 0x10b - 0xfc = 0xf = 15 entries
         * later. That offset comes from the names sorting between them, not from any rule.
         */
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
        /**
         * ease_dx_checkbox_gray_on (0x11b), ease_dx_checkbox_off (0x11c) and ease_dx_checkbox_on
         * (0x11d): gray precedes off, and off precedes on because f (0x66) sorts below n (0x6e).
         */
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
         * ease_record_animate_01 to _14 occupy 0x134 to 0x141, fourteen entries since 0x141 -
         * 0x134 = 13. The zero padding makes text order and numeric order agree, so the frames run
         * 01, 02 and so on through 14.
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
         * ee_1 is 0x15b and ee_10 is 0x15c. The unpadded numbers sort as text, so ee_1 through
         * ee_35 do not run in numeric order: ee_10 to ee_19 fill 0x15c to 0x165 before ee_2
         * appears. Any code wanting ee_n should name the field rather than add n to ee_1.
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
         * ee_2 (0x166) follows ee_19 (0x165). ee_20 to ee_29 then take 0x167 to 0x170, and ee_3
         * comes at 0x171, repeating the pattern for each leading digit.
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
        /**
         * ee_3 (0x171) is followed by ee_30 to ee_35 (0x172 to 0x177) and then ee_4 at 0x178.
         * Because only numbers up to 35 exist in the family, ee_4 to ee_9 have no two-digit
         * followers.
         */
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
        /**
         * ee_9 is 0x17d, closing the family: 0x17d - 0x15b = 0x22 = 34, so the run holds
         * thirty-five drawables, matching suffixes 1 to 35.
         */
        @DrawableRes
        public static final int ee_9=0x7f07017d;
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
         * goods_0 to goods_4 sit at 0x188 to 0x18c. The suffixes are single digits, so text and
         * numeric order agree, and goods_0 + n equals goods_n for n from 0 to 4 with these
         * numbers.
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
        /**
         * ic_launcher (0x19b), ic_launcher_background (0x19c) and ic_launcher_foreground (0x19d):
         * the bare name first, then its longer forms in alphabetical order.
         */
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
        /**
         * merchant_1 to merchant_4 take 0x1ba to 0x1bd, and merchants_settled follows at 0x1be.
         * "merchant_" sorts before "merchants" since underscore is below s.
         */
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
         * nice_goods_0 to nice_goods_3 take 0x1c8 to 0x1cb, 0x40 = 64 entries after goods_0 at
         * 0x188. Nothing links the two families beyond their shared word.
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
        /**
         * The notification_* drawables run from 0x1cd to 0x1d8, twelve entries since 0x1d8 - 0x1cd
         * = 11. The dimen class has its own notification_* names at 0x7f0600c4 onward, which are
         * different resources.
         */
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
        /**
         * password_none (0x1df) and password_visible (0x1e0) are two drawables ordered by n before
         * v.
         */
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
        /**
         * radio1 (0x1ec), radio2 (0x1ed), radio_select (0x1ee) and radio_unselected (0x1ef): digit
         * 1 (0x31) sorts below underscore (0x5f), so the numbered names come first.
         */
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
         * sb__bg (0x203), sb__btn_bg (0x204) and sb__divider_bg (0x205) keep the double underscore
         * as part of their names. The dimen class uses the same stem for sizes at 0x7f0600e2
         * onward.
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
        /**
         * stable_cluster_marker_one_normal (0x21b) and _select (0x21c) are a normal and select
         * pair ordered by n before s.
         */
        @DrawableRes
        public static final int stable_cluster_marker_one_normal=0x7f07021b;
        @DrawableRes
        public static final int stable_cluster_marker_one_select=0x7f07021c;
        /**
         * star_select (0x21d), star_unselect (0x21e) and start_half (0x21f): "star_" sorts before
         * "start" since underscore is below t.
         */
        @DrawableRes
        public static final int star_select=0x7f07021d;
        @DrawableRes
        public static final int star_unselect=0x7f07021e;
        @DrawableRes
        public static final int start_half=0x7f07021f;
        @DrawableRes
        public static final int success=0x7f070220;
        /**
         * switchoff (0x221) precedes switchon (0x222) because f sorts below n. Both are plain
         * drawable references with no state logic of their own.
         */
        @DrawableRes
        public static final int switchoff=0x7f070221;
        @DrawableRes
        public static final int switchon=0x7f070222;

    /**
     * tab_bbss (0x223) follows switchon (0x222) as the first t-name. take and to then come at
     * 0x224 and 0x225.
     */
    @DrawableRes
    public static final int tab_bbss = 0x7f070223;

    @DrawableRes
    public static final int take = 0x7f070224;

    @DrawableRes
    public static final int to = 0x7f070225;

    /**
     * tooltip_frame_dark (0x226) and tooltip_frame_light (0x227) are a dark and light pair ordered
     * by d before l.
     */
    @DrawableRes
    public static final int tooltip_frame_dark = 0x7f070226;

    @DrawableRes
    public static final int tooltip_frame_light = 0x7f070227;

    @DrawableRes
    public static final int transaction_record = 0x7f070228;

    /**
     * value (0x229), weather (0x22a) and weight (0x22b) follow in plain alphabetical order, with
     * weather before weight because a precedes i.
     */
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
     * The last drawable is 0x7f07022f: entry 559, decimal 2131165184 + 559 = 2131165743. With the
     * lowest entry at 7, the class covers 559 - 7 + 1 = 553 contiguous numbers.
     */
    @DrawableRes
    public static final int zm = 0x7f07022f;
	}

    // From the piece R2.5.java of R2:
	public static final class dimen {
    /**
     * Dimension references start here, with type byte 0x06. This first entry is 0x7f060000, entry
     * 0, decimal 2131099648. A field only names the size. Resources.getDimension returns it as a
     * float in pixels, while getDimensionPixelSize and getDimensionPixelOffset return ints. The
     * platform does the unit conversion for the current display density.
     */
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

    /**
     * abc_action_bar_progress_bar_size is 0x09. The next two, _stacked_max_height and
     * _stacked_tab_max_width, take 0x0a and 0x0b, so the hex digits a and b simply continue the
     * count.
     */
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

    /**
     * The four abc_dialog_fixed_* sizes take 0x1c to 0x1f: height before width, and major before
     * minor within each.
     */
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

    /**
     * The abc_text_size_* dimensions run from 0x39 (body_1) to 0x4a (title_material_toolbar),
     * eighteen entries. display_1 to display_4 sit at 0x3d to 0x40 in single-digit order.
     */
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
     * activity_horizontal_margin is 0x4b (decimal 2131099648 + 75 = 2131099723) and
     * activity_vertical_margin is 0x4c. h sorts before v.
     */
    @DimenRes
    public static final int activity_horizontal_margin = 0x7f06004b;

    @DimenRes
    public static final int activity_vertical_margin = 0x7f06004c;

    @DimenRes
    public static final int bottomsheet_default_sheet_width = 0x7f06004d;

    /**
     * bt_erreo_maginTop (0x4e), erreo_maginTop (0x9e) and tv_erreo_maginTop (0xfd) share a stem
     * but are three unrelated sizes. Each is reached only by its exact spelling.
     */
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

    /**
     * The cp_* dimensions run from 0x5c to 0x6c, seventeen entries. dimen cp_cancel_text_size
     * (0x7f06005c) names a size value, while attr cpCancelTextSize (0x7f03008d) names an attribute
     * slot. The different type bytes mean one cannot be used where the other is expected.
     */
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

    /**
     * def_height (0x6d) falls between cp_section_text_size (0x6c) and design_appbar_elevation
     * (0x6e), since "def" sorts after "cp" and before "des".
     */
    @DimenRes
    public static final int def_height = 0x7f06006d;

    /**
     * The design_* dimensions run from 0x6e to 0x93, thirty-eight entries.
     * design_bottom_navigation_* names precede design_bottom_sheet_* because n sorts before s.
     */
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

    /**
     * disabled_alpha_material_dark (0x96) and _light (0x97) are dimension references like the
     * rest. What value each holds is not visible here, and only getDimension-style calls read it.
     */
    @DimenRes
    public static final int disabled_alpha_material_dark = 0x7f060096;

    @DimenRes
    public static final int disabled_alpha_material_light = 0x7f060097;

    /**
     * dp_10 (0x98), dp_4 (0x99), dp_40 (0x9a) and dp_72 (0x9b) follow text order, "10" < "4" <
     * "40" < "72". The number in a name does not predict its entry, and the size each holds comes
     * only from the resource table.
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

    /**
     * get_code_height (0xa5) and get_code_width (0xa6) form a pair ordered by h before w.
     */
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

    /**
     * home_Bottom (0xb0) keeps its capital B as part of the name. It sorts after height_top_bar
     * and the *_alpha_* names because ho follows he and hi.
     */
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

    /**
     * left_height (0xb9), left_margin (0xba), left_right (0xbb) and left_width (0xbc) run in
     * alphabetical order of the suffix.
     */
    @DimenRes
    public static final int left_height = 0x7f0600b9;

    @DimenRes
    public static final int left_margin = 0x7f0600ba;

    @DimenRes
    public static final int left_right = 0x7f0600bb;

    @DimenRes
    public static final int left_width = 0x7f0600bc;

    /**
     * The six login_* dimensions take 0xbd to 0xc2: btHeight, img, input_top, marginLeft,
     * marginTop, subheading. "img" sorts before "input" because m precedes n.
     */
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

    /**
     * notification_* dimensions take 0xc4 to 0xd2, fifteen entries. They are sizes, unrelated to
     * the drawables of the same stem at 0x7f0701cd onward.
     */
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

    /**
     * The five pickerview_* dimensions take 0xd4 to 0xd8, with textsize first, since t sorts
     * before the underscore-led topbar names' second part "o".
     */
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

    /**
     * recall_dimen (0xda), recall_dimen_256 (0xdb), recall_dimen_4 (0xdc) and recall_dimen_bg
     * (0xdd) come first, then recall_size_12 (0xde) and recall_size_8 (0xdf). Text order puts 256
     * before 4 and 12 before 8.
     */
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

    /**
     * The nine sb__* dimensions take 0xe2 to 0xea. sb__text_padding_* with bottom, left, right and
     * top precedes sb__text_size because "p" sorts before "s".
     */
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

    /**
     * sp_12 (0xed), sp_14 (0xee) and sp_16 (0xef) all have two-digit suffixes, so here text order
     * and numeric order agree.
     */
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

    /**
     * The eight tooltip_* dimensions take 0xf5 to 0xfc, with tooltip_y_offset_non_touch before
     * tooltip_y_offset_touch since n sorts below t.
     */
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
     * value_Size is 0xfe = 254, decimal 2131099902, the highest dimension entry. With the first at
     * 0, this class holds 255 contiguous entries.
     */
    @DimenRes
    public static final int value_Size = 0x7f0600fe;
	}

    // From the piece R2.6.java of R2:
	public static final class bool {
        /**
         * Boolean references, with type byte 0x04: seven entries from 0x7f040000 (2130968576) to
         * 0x7f040006 (2130968582). The field is an int, so it cannot be tested directly as a
         * condition. The actual true or false comes from Resources.getBoolean for the current
         * configuration.
         */
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 2130968576;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 2130968577;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 2130968578;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2130968579;
        /**
         * bottomsheet_is_tablet is 2130968580, entry 4. It follows the four abc_* booleans at
         * entries 0 to 3.
         */
        @BoolRes
        public static final int bottomsheet_is_tablet = 2130968580;
        /**
         * sb__is_phone (entry 5) and sb__is_swipeable (entry 6) close the class, ordered by p
         * before s.
         */
        @BoolRes
        public static final int sb__is_phone = 2130968581;
        @BoolRes
        public static final int sb__is_swipeable = 2130968582;
	}

	public static final class attr {
        /**
         * SoreDistance is 2130903040 itself, entry 0. The names starting with capital S take
         * entries 0 to 6, ahead of actionBarDivider at entry 7, because uppercase sorts below
         * lowercase.
         */
        @AttrRes
        public static final int SoreDistance = 2130903040;
        @AttrRes
        public static final int SoreNumber = 2130903041;
        @AttrRes
        public static final int SoreRadioSelect = 2130903042;
        @AttrRes
        public static final int SoreRadioUnselected = 2130903043;
        /**
         * SpinKitViewStyle (entry 4), SpinKit_Color (5) and SpinKit_Style (6): capital V (0x56)
         * sorts below underscore (0x5f), so the camel-case name comes first.
         */
        @AttrRes
        public static final int SpinKitViewStyle = 2130903044;
        @AttrRes
        public static final int SpinKit_Color = 2130903045;
        @AttrRes
        public static final int SpinKit_Style = 2130903046;
        /**
         * actionBarDivider is 2130903047 = 0x7f030007, the first lowercase attribute.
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
        /**
         * actionModeCutDrawable is 2130903067, entry 27 = 0x1b. actionModeFindDrawable follows in
         * hex as 0x7f03001c = 2130903068, so the decimal and hex runs join with no gap.
         */
        @AttrRes
        public static final int actionModeCutDrawable = 2130903067;

    // From the piece R2.7.java of R2:
    @AttrRes
    public static final int actionModeFindDrawable = 0x7f03001c;

    /**
     * actionModePasteDrawable is 0x1d. It sorts after actionModeFindDrawable and before
     * actionModePopupWindowStyle because "Pa" precedes "Po".
     */
    @AttrRes
    public static final int actionModePasteDrawable = 0x7f03001d;

    @AttrRes
    public static final int actionModePopupWindowStyle = 0x7f03001e;

    @AttrRes
    public static final int actionModeSelectAllDrawable = 0x7f03001f;

    @AttrRes
    public static final int actionModeShareDrawable = 0x7f030020;

    @AttrRes
    public static final int actionModeSplitBackground = 0x7f030021;

    @AttrRes
    public static final int actionModeStyle = 0x7f030022;

    @AttrRes
    public static final int actionModeWebSearchDrawable = 0x7f030023;

    @AttrRes
    public static final int actionOverflowButtonStyle = 0x7f030024;

    @AttrRes
    public static final int actionOverflowMenuStyle = 0x7f030025;

    @AttrRes
    public static final int actionProviderClass = 0x7f030026;

    @AttrRes
    public static final int actionViewClass = 0x7f030027;

    @AttrRes
    public static final int activityChooserViewStyle = 0x7f030028;

    @AttrRes
    public static final int alertDialogButtonGroupStyle = 0x7f030029;

    @AttrRes
    public static final int alertDialogCenterButtons = 0x7f03002a;

    @AttrRes
    public static final int alertDialogStyle = 0x7f03002b;

    @AttrRes
    public static final int alertDialogTheme = 0x7f03002c;

    @AttrRes
    public static final int allowStacking = 0x7f03002d;

    /**
     * alpha (0x2e) and alphabeticModifiers (0x2f): the shorter name is a prefix of the longer and
     * takes the lower entry.
     */
    @AttrRes
    public static final int alpha = 0x7f03002e;

    @AttrRes
    public static final int alphabeticModifiers = 0x7f03002f;

    @AttrRes
    public static final int arrowHeadLength = 0x7f030030;

    @AttrRes
    public static final int arrowShaftLength = 0x7f030031;

    @AttrRes
    public static final int autoCompleteTextViewStyle = 0x7f030032;

    @AttrRes
    public static final int autoSizeMaxTextSize = 0x7f030033;

    @AttrRes
    public static final int autoSizeMinTextSize = 0x7f030034;

    @AttrRes
    public static final int autoSizePresetSizes = 0x7f030035;

    @AttrRes
    public static final int autoSizeStepGranularity = 0x7f030036;

    @AttrRes
    public static final int autoSizeTextType = 0x7f030037;

    /**
     * background (0x38), backgroundSplit (0x39), backgroundStacked (0x3a), backgroundTint (0x3b)
     * and backgroundTintMode (0x3c) are five distinct attributes, ordered bare name first.
     */
    @AttrRes
    public static final int background = 0x7f030038;

    @AttrRes
    public static final int backgroundSplit = 0x7f030039;

    @AttrRes
    public static final int backgroundStacked = 0x7f03003a;

    @AttrRes
    public static final int backgroundTint = 0x7f03003b;

    @AttrRes
    public static final int backgroundTintMode = 0x7f03003c;

    /**
     * banner_default_image (0x3d) and banner_layout (0x3e) are a pair of attributes ordered by d
     * before l.
     */
    @AttrRes
    public static final int banner_default_image = 0x7f03003d;

    @AttrRes
    public static final int banner_layout = 0x7f03003e;

    @AttrRes
    public static final int barLength = 0x7f03003f;

    @AttrRes
    public static final int behavior_autoHide = 0x7f030040;

    @AttrRes
    public static final int behavior_hideable = 0x7f030041;

    @AttrRes
    public static final int behavior_overlapTop = 0x7f030042;

    @AttrRes
    public static final int behavior_peekHeight = 0x7f030043;

    @AttrRes
    public static final int behavior_skipCollapsed = 0x7f030044;

    @AttrRes
    public static final int bigEmojiconRows = 0x7f030045;

    @AttrRes
    public static final int borderWidth = 0x7f030046;

    @AttrRes
    public static final int borderlessButtonStyle = 0x7f030047;

    @AttrRes
    public static final int bottomLineGone = 0x7f030048;

    @AttrRes
    public static final int bottomSheetDialogTheme = 0x7f030049;

    @AttrRes
    public static final int bottomSheetStyle = 0x7f03004a;

    @AttrRes
    public static final int buttonBarButtonStyle = 0x7f03004b;

    @AttrRes
    public static final int buttonBarNegativeButtonStyle = 0x7f03004c;

    @AttrRes
    public static final int buttonBarNeutralButtonStyle = 0x7f03004d;

    @AttrRes
    public static final int buttonBarPositiveButtonStyle = 0x7f03004e;

    @AttrRes
    public static final int buttonBarStyle = 0x7f03004f;

    @AttrRes
    public static final int buttonGravity = 0x7f030050;

    @AttrRes
    public static final int buttonIconDimen = 0x7f030051;

    @AttrRes
    public static final int buttonPanelSideLayout = 0x7f030052;

    @AttrRes
    public static final int buttonSize = 0x7f030053;

    @AttrRes
    public static final int buttonStyle = 0x7f030054;

    @AttrRes
    public static final int buttonStyleSmall = 0x7f030055;

    @AttrRes
    public static final int buttonTint = 0x7f030056;

    @AttrRes
    public static final int buttonTintMode = 0x7f030057;

    /**
     * The six card* attributes take 0x58 to 0x5d, from cardBackgroundColor to
     * cardUseCompatPadding.
     */
    @AttrRes
    public static final int cardBackgroundColor = 0x7f030058;

    @AttrRes
    public static final int cardCornerRadius = 0x7f030059;

    @AttrRes
    public static final int cardElevation = 0x7f03005a;

    @AttrRes
    public static final int cardMaxElevation = 0x7f03005b;

    @AttrRes
    public static final int cardPreventCornerOverlap = 0x7f03005c;

    @AttrRes
    public static final int cardUseCompatPadding = 0x7f03005d;

    @AttrRes
    public static final int checkboxStyle = 0x7f03005e;

    @AttrRes
    public static final int checkedTextViewStyle = 0x7f03005f;

    @AttrRes
    public static final int circleCrop = 0x7f030060;

    /**
     * civ_border_color, civ_border_overlay, civ_border_width and civ_fill_color take 0x61 to 0x64
     * in alphabetical order.
     */
    @AttrRes
    public static final int civ_border_color = 0x7f030061;

    @AttrRes
    public static final int civ_border_overlay = 0x7f030062;

    @AttrRes
    public static final int civ_border_width = 0x7f030063;

    @AttrRes
    public static final int civ_fill_color = 0x7f030064;

    @AttrRes
    public static final int closeIcon = 0x7f030065;

    @AttrRes
    public static final int closeItemLayout = 0x7f030066;

    @AttrRes
    public static final int collapseContentDescription = 0x7f030067;

    @AttrRes
    public static final int collapseIcon = 0x7f030068;

    @AttrRes
    public static final int collapsedTitleGravity = 0x7f030069;

    @AttrRes
    public static final int collapsedTitleTextAppearance = 0x7f03006a;

    /**
     * color (0x6b) and colorAccent (0x6c) are attributes. color.colorAccent, by contrast, is
     * 2131034177 = 0x7f050041, a colour resource. The same name in attr and color yields two
     * numbers with type bytes 0x03 and 0x05.
     */
    @AttrRes
    public static final int color = 0x7f03006b;

    @AttrRes
    public static final int colorAccent = 0x7f03006c;

    @AttrRes
    public static final int colorBackgroundFloating = 0x7f03006d;

    @AttrRes
    public static final int colorButtonNormal = 0x7f03006e;

    @AttrRes
    public static final int colorControlActivated = 0x7f03006f;

    @AttrRes
    public static final int colorControlHighlight = 0x7f030070;

    @AttrRes
    public static final int colorControlNormal = 0x7f030071;

    @AttrRes
    public static final int colorError = 0x7f030072;

    /**
     * attr colorPrimary (0x73) and colorPrimaryDark (0x74) correspond by name to
     * color.colorPrimary (0x7f050042) and color.colorPrimaryDark (0x7f050043). The pairs are
     * separate resources.
     */
    @AttrRes
    public static final int colorPrimary = 0x7f030073;

    @AttrRes
    public static final int colorPrimaryDark = 0x7f030074;

    @AttrRes
    public static final int colorScheme = 0x7f030075;

    @AttrRes
    public static final int colorSwitchThumbNormal = 0x7f030076;

    @AttrRes
    public static final int commitIcon = 0x7f030077;

    @AttrRes
    public static final int constraintSet = 0x7f030078;

    @AttrRes
    public static final int contentDescription = 0x7f030079;

    @AttrRes
    public static final int contentInsetEnd = 0x7f03007a;

    @AttrRes
    public static final int contentInsetEndWithActions = 0x7f03007b;

    @AttrRes
    public static final int contentInsetLeft = 0x7f03007c;

    @AttrRes
    public static final int contentInsetRight = 0x7f03007d;

    @AttrRes
    public static final int contentInsetStart = 0x7f03007e;

    @AttrRes
    public static final int contentInsetStartWithNavigation = 0x7f03007f;

    @AttrRes
    public static final int contentPadding = 0x7f030080;

    @AttrRes
    public static final int contentPaddingBottom = 0x7f030081;

    @AttrRes
    public static final int contentPaddingLeft = 0x7f030082;

    @AttrRes
    public static final int contentPaddingRight = 0x7f030083;

    @AttrRes
    public static final int contentPaddingTop = 0x7f030084;

    @AttrRes
    public static final int contentScrim = 0x7f030085;

    @AttrRes
    public static final int controlBackground = 0x7f030086;

    @AttrRes
    public static final int coordinatorLayoutStyle = 0x7f030087;

    @AttrRes
    public static final int counterEnabled = 0x7f030088;

    @AttrRes
    public static final int counterMaxLength = 0x7f030089;

    @AttrRes
    public static final int counterOverflowTextAppearance = 0x7f03008a;

    @AttrRes
    public static final int counterTextAppearance = 0x7f03008b;

    /**
     * The cp* attributes run from cpCancelTextColor (0x8c) to cpSectionTextSize (0xaa), thirty-one
     * entries since 0xaa - 0x8c = 30.
     */
    @AttrRes
    public static final int cpCancelTextColor = 0x7f03008c;

    @AttrRes
    public static final int cpCancelTextSize = 0x7f03008d;

    @AttrRes
    public static final int cpClearTextIcon = 0x7f03008e;

    @AttrRes
    public static final int cpEmptyIcon = 0x7f03008f;

    @AttrRes
    public static final int cpEmptyIconHeight = 0x7f030090;

    @AttrRes
    public static final int cpEmptyIconWidth = 0x7f030091;

    @AttrRes
    public static final int cpEmptyText = 0x7f030092;

    @AttrRes
    public static final int cpEmptyTextColor = 0x7f030093;

    @AttrRes
    public static final int cpEmptyTextSize = 0x7f030094;

    @AttrRes
    public static final int cpGridItemBackground = 0x7f030095;

    @AttrRes
    public static final int cpGridItemSpace = 0x7f030096;

    @AttrRes
    public static final int cpIndexBarNormalTextColor = 0x7f030097;

    @AttrRes
    public static final int cpIndexBarSelectedTextColor = 0x7f030098;

    @AttrRes
    public static final int cpIndexBarTextSize = 0x7f030099;

    @AttrRes
    public static final int cpListItemHeight = 0x7f03009a;

    @AttrRes
    public static final int cpListItemTextColor = 0x7f03009b;

    @AttrRes
    public static final int cpListItemTextSize = 0x7f03009c;

    @AttrRes
    public static final int cpOverlayBackground = 0x7f03009d;

    @AttrRes
    public static final int cpOverlayHeight = 0x7f03009e;

    @AttrRes
    public static final int cpOverlayTextColor = 0x7f03009f;

    @AttrRes
    public static final int cpOverlayTextSize = 0x7f0300a0;

    @AttrRes
    public static final int cpOverlayWidth = 0x7f0300a1;

    @AttrRes
    public static final int cpSearchCursorDrawable = 0x7f0300a2;

    @AttrRes
    public static final int cpSearchHintText = 0x7f0300a3;

    @AttrRes
    public static final int cpSearchHintTextColor = 0x7f0300a4;

    @AttrRes
    public static final int cpSearchTextColor = 0x7f0300a5;

    @AttrRes
    public static final int cpSearchTextSize = 0x7f0300a6;

    @AttrRes
    public static final int cpSectionBackground = 0x7f0300a7;

    @AttrRes
    public static final int cpSectionHeight = 0x7f0300a8;

    @AttrRes
    public static final int cpSectionTextColor = 0x7f0300a9;

    @AttrRes
    public static final int cpSectionTextSize = 0x7f0300aa;

    /**
     * cropBorderColor to cropStyle take 0xab to 0xb0, six attributes in alphabetical order of the
     * part after "crop".
     */
    @AttrRes
    public static final int cropBorderColor = 0x7f0300ab;

    @AttrRes
    public static final int cropBorderWidth = 0x7f0300ac;

    @AttrRes
    public static final int cropFocusHeight = 0x7f0300ad;

    @AttrRes
    public static final int cropFocusWidth = 0x7f0300ae;

    @AttrRes
    public static final int cropMaskColor = 0x7f0300af;

    @AttrRes
    public static final int cropStyle = 0x7f0300b0;

    /**
     * ctMode (0xb1) precedes the seven ctTab* attributes (0xb2 to 0xb8) because capital M sorts
     * below capital T.
     */
    @AttrRes
    public static final int ctMode = 0x7f0300b1;

    @AttrRes
    public static final int ctTabGravity = 0x7f0300b2;

    @AttrRes
    public static final int ctTabIndicatorColor = 0x7f0300b3;

    @AttrRes
    public static final int ctTabNumber = 0x7f0300b4;

    @AttrRes
    public static final int ctTabSelectedTextColor = 0x7f0300b5;

    @AttrRes
    public static final int ctTabTextColor = 0x7f0300b6;

    @AttrRes
    public static final int ctTabTextSize = 0x7f0300b7;

    @AttrRes
    public static final int ctTabWidth = 0x7f0300b8;

    /**
     * ctsList* (0xb9 to 0xbd) precede ctv* (0xbe to 0xc3) because s sorts below v.
     */
    @AttrRes
    public static final int ctsListInitialLetterBg = 0x7f0300b9;

    @AttrRes
    public static final int ctsListInitialLetterColor = 0x7f0300ba;

    @AttrRes
    public static final int ctsListPrimaryTextColor = 0x7f0300bb;

    @AttrRes
    public static final int ctsListPrimaryTextSize = 0x7f0300bc;

    @AttrRes
    public static final int ctsListShowSiderBar = 0x7f0300bd;

    @AttrRes
    public static final int ctvDirection = 0x7f0300be;

    @AttrRes
    public static final int ctvProgress = 0x7f0300bf;

    @AttrRes
    public static final int ctvText = 0x7f0300c0;

    @AttrRes
    public static final int ctvText_change_color = 0x7f0300c1;

    @AttrRes
    public static final int ctvText_origin_color = 0x7f0300c2;

    @AttrRes
    public static final int ctvText_size = 0x7f0300c3;

    @AttrRes
    public static final int customNavigationLayout = 0x7f0300c4;

    /**
     * The six cvsList* attributes take 0xc5 to 0xca: primary before secondary before time, colour
     * before size within each.
     */
    @AttrRes
    public static final int cvsListPrimaryTextColor = 0x7f0300c5;

    @AttrRes
    public static final int cvsListPrimaryTextSize = 0x7f0300c6;

    @AttrRes
    public static final int cvsListSecondaryTextColor = 0x7f0300c7;

    @AttrRes
    public static final int cvsListSecondaryTextSize = 0x7f0300c8;

    @AttrRes
    public static final int cvsListTimeTextColor = 0x7f0300c9;

    @AttrRes
    public static final int cvsListTimeTextSize = 0x7f0300ca;

    @AttrRes
    public static final int defaultQueryHint = 0x7f0300cb;

    /**
     * delay_time (0xcc) sits between defaultQueryHint (0xcb) and dialogPreferredPadding (0xcd):
     * "def" < "del" < "dia".
     */
    @AttrRes
    public static final int delay_time = 0x7f0300cc;

    @AttrRes
    public static final int dialogPreferredPadding = 0x7f0300cd;

    @AttrRes
    public static final int dialogTheme = 0x7f0300ce;

    @AttrRes
    public static final int displayOptions = 0x7f0300cf;

    /**
     * attr divider is 0x7f0300d0. id divider is 0x7f0800cf. The two entries differ by one in the
     * low byte only by coincidence of their positions; the type bytes make them unrelated.
     */
    @AttrRes
    public static final int divider = 0x7f0300d0;

    @AttrRes
    public static final int dividerHorizontal = 0x7f0300d1;

    @AttrRes
    public static final int dividerPadding = 0x7f0300d2;

    @AttrRes
    public static final int dividerVertical = 0x7f0300d3;

    @AttrRes
    public static final int drawRight = 0x7f0300d4;

    @AttrRes
    public static final int drawableSize = 0x7f0300d5;

    @AttrRes
    public static final int drawerArrowStyle = 0x7f0300d6;

    @AttrRes
    public static final int dropDownListViewStyle = 0x7f0300d7;

    @AttrRes
    public static final int dropdownListPreferredItemHeight = 0x7f0300d8;

    /**
     * The six ease_* attributes take 0xd9 to 0xde. They name attribute slots and are separate from
     * the ease_* drawables in the 0x7f07 range.
     */
    @AttrRes
    public static final int ease_border_color = 0x7f0300d9;

    @AttrRes
    public static final int ease_border_width = 0x7f0300da;

    @AttrRes
    public static final int ease_press_alpha = 0x7f0300db;

    @AttrRes
    public static final int ease_press_color = 0x7f0300dc;

    @AttrRes
    public static final int ease_radius = 0x7f0300dd;

    @AttrRes
    public static final int ease_shape_type = 0x7f0300de;

    @AttrRes
    public static final int editTextBackground = 0x7f0300df;

    @AttrRes
    public static final int editTextColor = 0x7f0300e0;

    @AttrRes
    public static final int editTextStyle = 0x7f0300e1;

    @AttrRes
    public static final int elevation = 0x7f0300e2;

    @AttrRes
    public static final int emojiconColumns = 0x7f0300e3;

    @AttrRes
    public static final int errorEnabled = 0x7f0300e4;

    @AttrRes
    public static final int errorTextAppearance = 0x7f0300e5;

    /**
     * etDigits, etHint, etMaxLength and etVisibility take 0xe6 to 0xe9. They are attributes,
     * distinct from the et_* view IDs in the 0x7f08 range.
     */
    @AttrRes
    public static final int etDigits = 0x7f0300e6;

    @AttrRes
    public static final int etHint = 0x7f0300e7;

    @AttrRes
    public static final int etMaxLength = 0x7f0300e8;

    @AttrRes
    public static final int etVisibility = 0x7f0300e9;

    @AttrRes
    public static final int expandActivityOverflowButtonDrawable = 0x7f0300ea;

    @AttrRes
    public static final int expanded = 0x7f0300eb;

    @AttrRes
    public static final int expandedTitleGravity = 0x7f0300ec;

    @AttrRes
    public static final int expandedTitleMargin = 0x7f0300ed;

    @AttrRes
    public static final int expandedTitleMarginBottom = 0x7f0300ee;

    @AttrRes
    public static final int expandedTitleMarginEnd = 0x7f0300ef;

    @AttrRes
    public static final int expandedTitleMarginStart = 0x7f0300f0;

    @AttrRes
    public static final int expandedTitleMarginTop = 0x7f0300f1;

    @AttrRes
    public static final int expandedTitleTextAppearance = 0x7f0300f2;

    @AttrRes
    public static final int fabCustomSize = 0x7f0300f3;

    @AttrRes
    public static final int fabSize = 0x7f0300f4;

    @AttrRes
    public static final int fastScrollEnabled = 0x7f0300f5;

    @AttrRes
    public static final int fastScrollHorizontalThumbDrawable = 0x7f0300f6;

    @AttrRes
    public static final int fastScrollHorizontalTrackDrawable = 0x7f0300f7;

    @AttrRes
    public static final int fastScrollVerticalThumbDrawable = 0x7f0300f8;

    @AttrRes
    public static final int fastScrollVerticalTrackDrawable = 0x7f0300f9;

    /**
     * font (0xfa) through fontWeight (0x103): the bare name first, then fontFamily, the
     * fontProvider* group and fontStyle, fontWeight.
     */
    @AttrRes
    public static final int font = 0x7f0300fa;

    @AttrRes
    public static final int fontFamily = 0x7f0300fb;

    @AttrRes
    public static final int fontProviderAuthority = 0x7f0300fc;

    @AttrRes
    public static final int fontProviderCerts = 0x7f0300fd;

    @AttrRes
    public static final int fontProviderFetchStrategy = 0x7f0300fe;

    /**
     * fontProviderFetchTimeout is 0xff and fontProviderPackage is 0x100. The entry carries into
     * the third hex digit with no effect on the type byte.
     */
    @AttrRes
    public static final int fontProviderFetchTimeout = 0x7f0300ff;

    @AttrRes
    public static final int fontProviderPackage = 0x7f030100;

    @AttrRes
    public static final int fontProviderQuery = 0x7f030101;

    @AttrRes
    public static final int fontStyle = 0x7f030102;

    @AttrRes
    public static final int fontWeight = 0x7f030103;

    @AttrRes
    public static final int foregroundInsidePadding = 0x7f030104;

    @AttrRes
    public static final int gapBetweenBars = 0x7f030105;

    @AttrRes
    public static final int goIcon = 0x7f030106;

    @AttrRes
    public static final int headerLayout = 0x7f030107;

    /**
     * attr height is 0x7f030108, while id height is 0x7f080127. The same name sits in two classes
     * with unrelated entries.
     */
    @AttrRes
    public static final int height = 0x7f030108;

    @AttrRes
    public static final int hideOnContentScroll = 0x7f030109;

    @AttrRes
    public static final int hintAnimationEnabled = 0x7f03010a;

    @AttrRes
    public static final int hintEnabled = 0x7f03010b;

    @AttrRes
    public static final int hintTextAppearance = 0x7f03010c;

    @AttrRes
    public static final int homeAsUpIndicator = 0x7f03010d;

    @AttrRes
    public static final int homeLayout = 0x7f03010e;

    /**
     * attr icon is 0x7f03010f and id icon is 0x7f08012e. iconTint (0x110) and iconTintMode (0x111)
     * follow as longer names with the same prefix.
     */
    @AttrRes
    public static final int icon = 0x7f03010f;

    @AttrRes
    public static final int iconTint = 0x7f030110;

    @AttrRes
    public static final int iconTintMode = 0x7f030111;

    @AttrRes
    public static final int iconifiedByDefault = 0x7f030112;

    @AttrRes
    public static final int imageAspectRatio = 0x7f030113;

    @AttrRes
    public static final int imageAspectRatioAdjust = 0x7f030114;

    @AttrRes
    public static final int imageButtonStyle = 0x7f030115;

    @AttrRes
    public static final int image_scale_type = 0x7f030116;

    @AttrRes
    public static final int indeterminateProgressStyle = 0x7f030117;

    /**
     * The five indicator_* attributes take 0x118 to 0x11c: drawable_selected, drawable_unselected,
     * height, margin, width.
     */
    @AttrRes
    public static final int indicator_drawable_selected = 0x7f030118;

    @AttrRes
    public static final int indicator_drawable_unselected = 0x7f030119;

    @AttrRes
    public static final int indicator_height = 0x7f03011a;

    @AttrRes
    public static final int indicator_margin = 0x7f03011b;

    @AttrRes
    public static final int indicator_width = 0x7f03011c;

    @AttrRes
    public static final int initialActivityCount = 0x7f03011d;

    @AttrRes
    public static final int insetForeground = 0x7f03011e;

    @AttrRes
    public static final int isLightTheme = 0x7f03011f;

    /**
     * is_auto_play (0x120) follows isLightTheme (0x11f) because capital L sorts below underscore.
     */
    @AttrRes
    public static final int is_auto_play = 0x7f030120;

    @AttrRes
    public static final int itemBackground = 0x7f030121;

    @AttrRes
    public static final int itemIconTint = 0x7f030122;

    @AttrRes
    public static final int itemPadding = 0x7f030123;

    @AttrRes
    public static final int itemTextAppearance = 0x7f030124;

    @AttrRes
    public static final int itemTextColor = 0x7f030125;

    /**
     * ivr_anim_duration through ivr_show_index take 0x126 to 0x12a, five attributes in
     * alphabetical order.
     */
    @AttrRes
    public static final int ivr_anim_duration = 0x7f030126;

    @AttrRes
    public static final int ivr_drag_enable = 0x7f030127;

    @AttrRes
    public static final int ivr_enter_anim = 0x7f030128;

    @AttrRes
    public static final int ivr_exit_anim = 0x7f030129;

    @AttrRes
    public static final int ivr_show_index = 0x7f03012a;

    @AttrRes
    public static final int keylines = 0x7f03012b;

    @AttrRes
    public static final int layout = 0x7f03012c;

    @AttrRes
    public static final int layoutManager = 0x7f03012d;

    @AttrRes
    public static final int layout_anchor = 0x7f03012e;

    @AttrRes
    public static final int layout_anchorGravity = 0x7f03012f;

    /**
     * layout_auto_baseheight (0x130) and layout_auto_basewidth (0x131) are an adjacent pair
     * ordered by h before w.
     */
    @AttrRes
    public static final int layout_auto_baseheight = 0x7f030130;

    @AttrRes
    public static final int layout_auto_basewidth = 0x7f030131;

    @AttrRes
    public static final int layout_behavior = 0x7f030132;

    @AttrRes
    public static final int layout_collapseMode = 0x7f030133;

    @AttrRes
    public static final int layout_collapseParallaxMultiplier = 0x7f030134;

    /**
     * The layout_constraint* attributes take 0x135 to 0x13a: Baseline_creator,
     * Baseline_toBaselineOf, Bottom_creator, Bottom_toBottomOf, Bottom_toTopOf, DimensionRatio.
     */
    @AttrRes
    public static final int layout_constraintBaseline_creator = 0x7f030135;

    @AttrRes
    public static final int layout_constraintBaseline_toBaselineOf = 0x7f030136;

    @AttrRes
    public static final int layout_constraintBottom_creator = 0x7f030137;

    @AttrRes
    public static final int layout_constraintBottom_toBottomOf = 0x7f030138;

    @AttrRes
    public static final int layout_constraintBottom_toTopOf = 0x7f030139;

    /**
     * layout_constraintDimensionRatio is 0x13a = 314, decimal 2130903354, the highest attribute
     * entry. With the first at 0, the class holds 315 contiguous entries.
     */
    @AttrRes
    public static final int layout_constraintDimensionRatio = 0x7f03013a;
	}

	/**
	 * Colour references, with type byte 0x05 and base 0x7f050000 = 2131034112. A field is not a
	 * colour. Passing it to a setter that takes an ARGB int, such as TextView.setTextColor(int),
	 * treats the ID's bits as a colour. Resolve it first with ContextCompat.getColor or
	 * Resources.getColor.
	 */
	public static final class color {
        /**
         * The first colour entry is 2131034112 = 0x7f050000, entry 0. The abc_* colours that
         * follow take consecutive entries in name order.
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
         * black is 2131034142, entry 30 = 0x1e. black_03 (31) and black_deep (32) follow, with the
         * digit 0 sorting below d.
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
        /**
         * btn_answer_normal is 2131034153, entry 41 = 0x29. The btn_* colours continue to
         * btn_white_pressed at 2131034170, entry 58.
         */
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
        /**
         * btn_green_noraml (2131034160, entry 48) and btn_green_pressed (49) must be written
         * exactly as declared. The spelling decides both the lookup and the sort position.
         */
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
        /**
         * color.colorAccent is 2131034177, entry 65 = 0x41. Its attr namesake is 0x7f03006c.
         */
        @ColorRes
        public static final int colorAccent = 2131034177;
        @ColorRes
        public static final int colorPrimary = 2131034178;
        @ColorRes
        public static final int colorPrimaryDark = 2131034179;
        /**
         * colorPrimarys (2131034180, entry 68) follows colorPrimaryDark (67) because capital D
         * sorts below lowercase s.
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
        /**
         * cp_colorAccent is 2131034198, entry 86 = 0x56. It is separate from colorAccent at entry
         * 65 despite the shared word.
         */
        @ColorRes
        public static final int cp_colorAccent = 2131034198;
        @ColorRes
        public static final int cp_colorPrimary = 2131034199;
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
        /**
         * green_alpha40 (2131034233, entry 121) and green_alpha80 (122) are two independent colour
         * entries ordered by their digits.
         */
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
        /**
         * The four holo_* colours take entries 130 to 133 (2131034242 to 2131034245) in
         * alphabetical order: blue, green, orange, red.
         */
        @ColorRes
        public static final int holo_blue_bright = 2131034242;
        @ColorRes
        public static final int holo_green_light = 2131034243;
        @ColorRes
        public static final int holo_orange_light = 2131034244;
        @ColorRes
        public static final int holo_red_light = 2131034245;
        /**
         * home_black is 2131034246, entry 134 = 0x86. home_black_2, _4 and _5 follow at 135 to
         * 137, then home_blue at 138 and home_blue40 at 139.
         */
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
        /**
         * home_gray is 2131034254, entry 142. home_gray_10 (143) comes before home_gray_6 (144),
         * _8 (145) and _9 (146), because "10" sorts before "6" as text.
         */
        @ColorRes
        public static final int home_gray = 2131034254;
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
        /**
         * The eight ip_* colours take entries 158 to 165 (2131034270 to 2131034277).
         * ip_color_primary precedes its _dark and _trans forms as a prefix.
         */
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
        /**
         * material_grey_100 is 2131034288, entry 176 = 0xb0. _300 (177), _50 (178), _600 (179) and
         * onward follow, so _50 lands after _300 by text order.
         */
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
        /**
         * The nine pickerview_* colours take entries 188 to 196, with the three
         * wheelview_textcolor_* names last because w follows t.
         */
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
        /**
         * pink (2131034309, entry 197) and pink40 (198): the bare name first, the digit form after
         * it.
         */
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
        /**
         * red is 2131034322, entry 210 = 0xd2. red_deep (211), red_deep40 (212) and red_light
         * (213) follow in prefix and alphabetical order.
         */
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
        /**
         * The four sb__* colours take entries 217 to 220 (2131034329 to 2131034332). They are
         * colour references, separate from the sb__ drawables and dimensions.
         */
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
        /**
         * white is 2131034352, entry 240 = 0xf0. windowBackground (241) and write (242) follow:
         * "wh" < "wi" < "wr".
         */
        @ColorRes
        public static final int white = 2131034352;
        @ColorRes
        public static final int windowBackground = 2131034353;
        @ColorRes
        public static final int write = 2131034354;
        /**
         * yellow_top3 is 2131034355, entry 243 = 0xf3, the highest colour entry. With the first at
         * 0, this class holds 244 contiguous entries.
         */
        @ColorRes
        public static final int yellow_top3 = 2131034355;
	}
}
