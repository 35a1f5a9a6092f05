/*
 * Holds the server addresses the app's requests are built from: one absolute origin,
 * INTERFACE_URL, and a long list of endpoint strings. Most entries are relative paths to the same
 * /app/index.php script and differ only in query parameters, chiefly ctrl (wmall, errander or
 * system), ac, op and ta. Two entries, CHECK_VER and YOUCESHANGPING, already carry the full host.
 * There are no methods and no state; every member is a public static final String that callers
 * read directly.
 */
package com.privorix.widet;

/**
 * Every relative path repeats the fixed parameters i=2, c=entry, do=mobile and m=we7_wmall, and
 * nearly all include from=wxapp, so a change to a shared parameter has to be made in each string.
 * Several names hold identical strings: ORDER_LIST and SHOP_ORDERLIST, ORDER_DETAILS and
 * MAKE_ORDERPARTTICULA, and CANCLE_STORE_ORDER and MAKE_CANCEL; editing one does not update its
 * twin. SEARCH and ONSEARCHTEXT differ only by ta=search, and the three payment paths differ only
 * in their trailing pay_type value (wechat, alipay or credit).
 */
public class Config {
    //正式API接口
    public static final String INTERFACE_URL = "https://mall.example";
    //商城首页
    public static final String MALL_HOMEPAGE = "/app/index.php?i=2&c=entry&ctrl=wmall&ac=home&op=index&do=mobile&m=we7_wmall&from=wxapp";
    //商城首页(index2)
    public static final String MALL_RECLASS = "/app/index.php?i=2&c=entry&ctrl=wmall&ac=home&op=index&ta=index2&do=mobile&m=we7_wmall&from=wxapp";
    //商城首页搜索
    public static final String SEARCH = "/app/index.php?i=2&c=entry&ctrl=wmall&ac=home&op=hunt&do=mobile&m=we7_wmall&from=wxapp";
    //商城首页搜索商铺
    public static final String GETSTROE = "/app/index.php?i=2&c=entry&ctrl=wmall&ac=home&op=index&ta=store&do=mobile&m=we7_wmall&from=wxapp";
    //商城首页查看商铺
    public static final String SHOP_DETAILS = "/app/index.php?i=2&c=entry&ctrl=wmall&ac=store&op=index&do=mobile&m=we7_wmall&from=wxapp";
    //查看商铺商品
    public static final String STORE_LIST = "/app/index.php?i=2&c=entry&ctrl=wmall&ac=store&op=goods&do=mobile&m=we7_wmall&from=wxapp";
    //商城天气更新
    public static final String WEATHER = "/app/index.php?i=2&c=entry&ctrl=wmall&ac=home&op=index&ta=weather&do=mobile&m=we7_wmall&from=wxapp";
    //商城收藏列表
    public static final String SHOP_COLLECT = "/app/index.php?i=2&c=entry&ctrl=wmall&ac=member&op=op&ta=favorite&do=mobile&m=we7_wmall&from=wxapp";
    //商城收藏列表
    public static final String COLLECT_LIST = "/app/index.php?i=2&c=entry&ctrl=wmall&ac=member&op=favorite&do=mobile&m=we7_wmall&from=wxapp";
    //商城反馈
    public static final String SUGGEST_LNT = "/app/index.php?i=2&c=entry&ctrl=wmall&ac=home&op=advice&do=mobile&m=we7_wmall&from=wxapp";
    //帮助
    public static final String FAQ_LIST = "/app/index.php?i=2&c=entry&ctrl=wmall&ac=home&op=help&do=mobile&m=we7_wmall&from=wxapp";
    //在线筛选
    public static final String OVISTORE_SCREEN = "/app/index.php?i=2&c=entry&ctrl=wmall&ac=home&op=search&do=mobile&m=we7_wmall&from=wxapp";
    //筛选搜索
    public static final String ONSEARCHTEXT = "/app/index.php?i=2&c=entry&ctrl=wmall&ac=home&op=hunt&ta=search&do=mobile&m=we7_wmall&from=wxapp";
    //提交订单
    public static final String SUBMIT_ORDER = "/app/index.php?i=2&c=entry&ctrl=wmall&ac=order&op=create&ta=submit&do=mobile&m=we7_wmall&from=wxapp";

    //商城用户模块
    //商城用户登录
    public static final String LOGIN = "/app/index.php?i=2&c=entry&ctrl=wmall&ac=auth&op=login&do=mobile&m=we7_wmall&from=wxapp";
    //商城注册
    public static final String REGISTER = "/app/index.php?i=2&c=entry&ctrl=wmall&ac=auth&op=register&do=mobile&m=we7_wmall&from=wxapp";
    //获取验证码
    public static final String GETCODE = "/app/index.php?i=2&c=entry&ctrl=system&ac=common&op=code&do=mobile&m=we7_wmall&from=wxapp";
    //用户退出
    public static final String LOGOUT = "/app/index.php?i=2&c=entry&ctrl=wmall&ac=auth&op=loginout&do=mobile&m=we7_wmall&from=wxapp";
    //优惠券列表
    public static final String COUPON_LIST = "/app/index.php?i=2&c=entry&ctrl=wmall&ac=member&op=coupon&do=mobile&m=we7_wmall&from=wxapp";
    //个人信息查看
    public static final String PERSON_SET = "/app/index.php?i=2&c=entry&ctrl=wmall&ac=member&op=profile&ta=info&do=mobile&m=we7_wmall&from=wxapp";
    //修改密码
    public static final String ChANGER_PASSWORD = "/app/index.php?i=2&c=entry&ctrl=wmall&ac=member&op=profile&ta=edit&do=mobile&m=we7_wmall";
    //忘记密码
    public static final String GORGET_PASSWORRD = "/app/index.php?i=2&c=entry&ctrl=wmall&ac=auth&op=forget&do=mobile&m=we7_wmall&from=wxapp";
    //忘记密码第二步
    public static final String GORGET_PASSWORRD1 = "/app/index.php?i=2&c=entry&ctrl=wmall&ac=auth&op=forget1&do=mobile&m=we7_wmall&from=wxapp";
    //个人主页
    public static final String PERSONAL_CENTER = "/app/index.php?i=2&c=entry&ctrl=wmall&ac=member&op=mine&do=mobile&m=we7_wmall&from=wxapp";
    //查看所有订单
    public static final String ORDER_LIST = "/app/index.php?i=2&c=entry&ctrl=wmall&ac=order&op=index&do=mobile&m=we7_wmall&from=wxapp";
    //修改用户名字
    public static final String CHANGE_NAME = "/app/index.php?i=2&c=entry&ctrl=wmall&ac=member&op=mine1&ta=nickname&do=mobile&m=we7_wmall&from=wxapp";

    //核心流程模块
    //购物车
    public static final String SHOP_CART = "/app/index.php?i=2&c=entry&ctrl=wmall&ac=store&op=goods&ta=cartall&do=mobile&m=we7_wmall&from=wxapp";
    /*商品详情*/
    public static final String SHOP_PARTICULA = "/app/index.php?i=2&c=entry&ctrl=wmall&ac=store&op=goods&ta=detail&do=mobile&m=we7_wmall&from=wxapp";
    //商品加减
    public static final String ADD_SUBRACT = "/app/index.php?i=2&c=entry&ctrl=wmall&ac=store&op=goods&ta=cart&do=mobile&m=we7_wmall&from=wxapp";
    //结算
    public static final String SETTLE_ACCOUNTS = "/app/index.php?i=2&c=entry&ctrl=wmall&ac=order&op=create&ta=index&do=mobile&m=we7_wmall&from=wxapp";
    //添加收货地址
    public static final String ADD_ADDRESS = "/app/index.php?i=2&c=entry&ctrl=wmall&ac=member&op=address&ta=post&do=mobile&m=we7_wmall&from=wxapp";
    //查看收货地址
    public static final String ADDRESS_LIST = "/app/index.php?i=2&c=entry&ctrl=errander&ac=address&do=mobile&m=we7_wmall&from=wxapp";
    //删除收货地址
    public static final String ADDRESS_REMOVE = "/app/index.php?i=2&c=entry&ctrl=errander&ac=address&op=del&do=mobile&m=we7_wmall&from=wxapp";
    //计算配送费
    public static final String ADDRESSFEE = "/app/index.php?i=2&c=entry&ctrl=errander&ac=order&op=distance&do=mobile&m=we7_wmall&from=wxapp";
    //跑腿分类
    public static final String RUN_PLACEORDER = "/app/index.php?i=2&c=entry&ctrl=errander&ac=category&ta=index&do=mobile&m=we7_wmall&from=wxapp";
    //下单
    public static final String PLACEORDER = "/app/index.php?i=2&c=entry&ctrl=errander&ac=order&op=create&do=mobile&m=we7_wmall&from=wxapp";
    //查看配送费
    public static final String PESONGFEI = "/app/index.php?i=2&c=entry&ctrl=errander&ac=order&op=delivery_fee&do=mobile&m=we7_wmall&from=wxapp";
    //会员卡充值显示界面
    public static final String RECHARGE_SHOW = "/app/index.php?i=2&c=entry&ctrl=wmall&ac=member&op=recharge&do=mobile&m=we7_wmall&from=wxapp";
    //会员卡充值执行界面
    public static final String RECHARGE_SUBMITTE = "/app/index.php?i=2&c=entry&ctrl=wmall&ac=member&op=recharge&ta=submit&do=mobile&m=we7_wmall&from=wxapp";
    //充值成功更新猜你喜欢
    public static final String PAYSUCCESSGOOD = "/app/index.php?i=2&c=entry&ctrl=wmall&ac=store&op=goods&ta=tj&do=mobile&m=we7_wmall&from=wxapp";

    //跑腿模块
    //外卖跑腿首页
    public static final String RUN_HOMEPAGE = "/app/index.php?i=2&c=entry&ctrl=errander&ac=index&do=mobile&m=we7_wmall&from=wxapp";
    //取消跑腿订单
    public static final String CANCLE_RUN_ORDER = "/app/index.php?i=2&c=entry&ctrl=errander&ac=order&op=cancel&do=mobile&m=we7_wmall&from=wxapp";
    //确认跑腿订单
    public static final String QUEREN_RUN_ORDER = "/app/index.php?i=2&c=entry&ctrl=errander&ac=order&op=end&do=mobile&m=we7_wmall&from=wxapp";
    //跑腿订单列表
    public static final String RUN_ORDERLIST = "/app/index.php?i=2&c=entry&ctrl=errander&ac=order&op=list&do=mobile&m=we7_wmall&from=wxapp";
    //跑腿订单详情
    public static final String RUN_ORDER_DETAIL = "/app/index.php?i=2&c=entry&ctrl=errander&ac=order&op=detail&do=mobile&m=we7_wmall&from=wxapp";
    //商城订单列表
    public static final String SHOP_ORDERLIST = "/app/index.php?i=2&c=entry&ctrl=wmall&ac=order&op=index&do=mobile&m=we7_wmall&from=wxapp";
    //取消商城订单
    public static final String CANCLE_STORE_ORDER = "/app/index.php?i=2&c=entry&ctrl=wmall&ac=order&op=index&ta=cancel&do=mobile&m=we7_wmall&from=wxapp";
    //商城删除购物车商品
    public static final String DELETE_SHOP_CART = "/app/index.php?i=2&c=entry&ctrl=wmall&ac=store&op=goods&ta=delete&do=mobile&m=we7_wmall&from=wxapp";
    //个人跑腿数据

    public static final String PAOGE_DATA = "/app/index.php?i=2&c=entry&ctrl=errander&ac=index&op=deliveryer&do=mobile&m=we7_wmall&from=wxapp";

    //预约模块

    //预约订单结算
    public static final String MAKE_SETTLEMENT = "/app/index.php?i=2&c=entry&ctrl=wmall&ac=order&op=create&ta=yuyue&do=mobile&m=we7_wmall&from=wxapp";
    //预约订单提交
    public static final String MAKE_SUBMIT = "/app/index.php?i=2&c=entry&ctrl=wmall&ac=order&op=create&ta=yy_submit&do=mobile&m=we7_wmall&from=wxapp";
    //预约订单列表
    public static final String MAKE_ORDERLIST = "/app/index.php?i=2&c=entry&ctrl=wmall&ac=order&op=index&ta=list1&do=mobile&m=we7_wmall&from=wxapp";
    //预约订单详情
    public static final String MAKE_ORDERPARTTICULA = "/app/index.php?i=2&c=entry&ctrl=wmall&ac=order&op=index&ta=detail&do=mobile&m=we7_wmall&from=wxapp";
    //预约订单完成
    public static final String MAKE_ORDER_SUBMIT = "/app/index.php?i=2&c=entry&ctrl=wmall&ac=order&op=index&ta=end&do=mobile&m=we7_wmall&from=wxapp";
    //取消预约订单
    public static final String MAKE_CANCEL = "/app/index.php?i=2&c=entry&ctrl=wmall&ac=order&op=index&ta=cancel&do=mobile&m=we7_wmall&from=wxapp";

    //订单详情
    public static final String ORDER_DETAILS = "/app/index.php?i=2&c=entry&ctrl=wmall&ac=order&op=index&ta=detail&do=mobile&m=we7_wmall&from=wxapp";

    //订单评价
    public static final String PINGJIA = "/app/index.php?i=2&c=entry&ctrl=wmall&ac=order&op=comment&ta=index&do=mobile&m=we7_wmall&from=wxapp";
    //外卖提交评价
    public static final String WAIMAI_PINGJIA = "/app/index.php?i=2&c=entry&ctrl=wmall&ac=order&op=comment&ta=post&do=mobile&m=we7_wmall&from=wxapp";
    //上传用户头像
    public static final String UPLOADIMG = "/app/index.php?i=2&c=entry&ctrl=wmall&ac=member&op=upload&do=mobile&m=we7_wmall&from=wxapp";

    //更新个人数据
    //修改当前用户头像
    public static final String MODIFY_PICTURE = "/app/index.php?i=2&c=entry&ctrl=wmall&ac=member&op=face&do=mobile&m=we7_wmall&from=wxapp";
    //修改当前用户手机
    public static final String CHANGE_PHONE = "/app/index.php?i=2&c=entry&ctrl=wmall&ac=member&op=mine1&do=mobile&m=we7_wmall&from=wxapp";
    //商铺评价列表
    public static final String STORE_EVALUATELIST = "/app/index.php?i=2&c=entry&ctrl=wmall&ac=store&op=comment&do=mobile&m=we7_wmall&from=wxapp";
    //检查最新版本
    public static final String CHECK_VER = "https://mall.example/addons/we7_wmall/update/wmupdate.php";

    /**
     * Unlike the relative paths, this value starts with the full https origin, so joining it to
     * INTERFACE_URL would repeat the host. It addresses the same ac=store, op=goods action as
     * STORE_LIST and SHOP_PARTICULA, told apart from them by ta=goods1.
     */
    public static final String YOUCESHANGPING = "https://mall.example/app/index.php?i=2&c=entry&ctrl=wmall&ac=store&op=goods&ta=goods1&do=mobile&m=we7_wmall&from=wxapp";
    //微信支付
    public static final String WECHAT_PLAY = "/app/index.php?i=2&c=entry&ctrl=system&ac=paycenter&op=pay&do=mobile&m=we7_wmall&from=wxapp&pay_type=wechat";
    //阿里支付
    public static final String ALI_PLAY = "/app/index.php?i=2&c=entry&ctrl=system&ac=paycenter&op=pay&do=mobile&m=we7_wmall&from=wxapp&pay_type=alipay";
    //余额支付
    public static final String CREDIT_PLAY = "/app/index.php?i=2&c=entry&ctrl=system&ac=paycenter&op=pay&do=mobile&m=we7_wmall&from=wxapp&pay_type=credit";

    /**
     * Member-controller path that carries no host, like the other relative entries, and differs
     * from COUPON_LIST only in its op value, redpacket instead of coupon.
     */
    public static final String HONGBAO = "/app/index.php?i=2&c=entry&ctrl=wmall&ac=member&op=redpacket&do=mobile&m=we7_wmall&from=wxapp";
    /**
     * Same member-controller path as HONGBAO except for op=jiameng, so the two are told apart by
     * that one parameter alone.
     */
    public static final String JIAMENG = "/app/index.php?i=2&c=entry&ctrl=wmall&ac=member&op=jiameng&do=mobile&m=we7_wmall&from=wxapp";

}
