package com.privorix;

import android.support.annotation.IdRes;

/**
 * Every field is a static final int set from a literal, so each is a compile-time constant. It can
 * be used in annotation arguments and switch case labels. javac also copies the value into each
 * class that reads it, so a changed value reaches callers only after they are recompiled.
 */
public final class R2 {

  /**
   * View ids, listed by name in ascending order with consecutive values. Each value is one more
   * than the one before, so title_template is 0x7f080344 and top is 0x7f080345. The last entry,
   * year, is 0x7f080486, and 0x486 - 0x344 = 0x142 = 322, so the 323 entries leave no gaps.
   * Nothing here keeps the values unique. A switch that lists two names sharing a value will not
   * compile, because the case labels would repeat.
   */
  public static final class id {
    @IdRes
    public static final int title_template=0x7f080344;

    @IdRes
    public static final int top=0x7f080345;

    @IdRes
    public static final int topPanel=0x7f080346;

    @IdRes
    public static final int top_bar=0x7f080347;

    @IdRes
    public static final int touch_outside=0x7f080348;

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

    @IdRes
    public static final int tvLoading=0x7f08034e;

    @IdRes
    public static final int tvMsg=0x7f08034f;

    @IdRes
    public static final int tvTitle=0x7f080350;

    @IdRes
    public static final int tv_BuleStr=0x7f080351;

    @IdRes
    public static final int tv_ContactCourier=0x7f080352;

    @IdRes
    public static final int tv_HarvestAddress=0x7f080353;

    @IdRes
    public static final int tv_Name=0x7f080354;

    /**
     * tv_TiemFree and tv_tiem are separate constants. The spelling must match exactly, because a
     * corrected spelling would be a different name that is not declared here.
     */
    @IdRes
    public static final int tv_TiemFree=0x7f080355;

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
     * tv_addTime and tv_addtime differ only in case and have different values.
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
     * tv_balabce and tv_balance both exist as separate ids. Renaming either one changes the name
     * that every user of it must reference.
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
     * tv_boxFee and tv_boxFree are two distinct ids with adjacent values. The same holds for
     * tv_packFee and tv_packFree.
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

    @IdRes
    public static final int tv_error=0x7f080399;

    @IdRes
    public static final int tv_error_msg=0x7f08039a;

    @IdRes
    public static final int tv_estimate=0x7f08039b;

    @IdRes
    public static final int tv_evaluate=0x7f08039c;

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

    /**
     * tv_msg, tv_msgs and tvMsg are distinct ids.
     */
    @IdRes
    public static final int tv_msg=0x7f0803c7;

    @IdRes
    public static final int tv_msgs=0x7f0803c8;

    @IdRes
    public static final int tv_mz=0x7f0803c9;

    /**
     * tv_name and tv_Name are separate ids. The same is true of tv_type and tv_Type.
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

    /**
     * tv_shopPirce and tv_shopPrice are two ids with adjacent values. Code must use the exact name
     * it is written against.
     */
    @IdRes
    public static final int tv_shopPirce=0x7f08040e;

    @IdRes
    public static final int tv_shopPrice=0x7f08040f;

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

    /**
     * tv_titel, tv_title, tv_titles and tvTitle are four separate constants, each with its own
     * value.
     */
    @IdRes
    public static final int tv_title=0x7f080434;

    @IdRes
    public static final int tv_title_search=0x7f080435;

    @IdRes
    public static final int tv_titles=0x7f080436;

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
     * The five versionchecklib_ entries have consecutive values from 0x7f080468 to 0x7f08046c,
     * like every other entry in the list.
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
     * viewPager, viewpager and vPager are three distinct ids. Only the exact spelling used in the
     * matching lookup finds the intended view.
     */
    @IdRes
    public static final int viewPager=0x7f08046d;

    @IdRes
    public static final int view_1=0x7f08046e;

    @IdRes
    public static final int view_offset_helper=0x7f08046f;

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
     * webView and webview differ only in case, but they are separate ids with different values.
     * Using one in place of the other compiles and then refers to a different view.
     */
    @IdRes
    public static final int webView=0x7f08047c;

    @IdRes
    public static final int webview=0x7f08047d;

    @IdRes
    public static final int wechatPay=0x7f08047e;

    @IdRes
    public static final int wide=0x7f08047f;

    @IdRes
    public static final int width=0x7f080480;

    @IdRes
    public static final int withText=0x7f080481;

    /**
     * wrap and wrap_content are ordinary ids in this class with consecutive values. Their names
     * carry no layout meaning here.
     */
    @IdRes
    public static final int wrap=0x7f080482;

    @IdRes
    public static final int wrap_content=0x7f080483;

    /**
     * ye_Pay and ye_zfb sort after the lowercase-first names but before year. The list follows
     * this ordering of the names, not their meaning.
     */
    @IdRes
    public static final int ye_Pay=0x7f080484;

    @IdRes
    public static final int ye_zfb=0x7f080485;

    /**
     * Highest value in the list, 0x7f080486. Any new entry that sorts after year would follow it.
     */
    @IdRes
    public static final int year=0x7f080486;
  }

}
