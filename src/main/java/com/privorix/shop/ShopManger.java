/*
 * Runs the shop, order, payment and review requests through one shared object and turns order
 * status fields into states or labels. Each request method appends its arguments to a Config path
 * as a query string, posts it, and passes a Back to handler. When errno is "0", the reply's outer
 * message object goes to Back.onData; otherwise its text goes to Back.onError. onData converts the
 * payload with Gson and calls the caller's listener. The default onError only shows a toast, so a
 * listener learns of a failure only where its Back overrides onError. Distances and static-map
 * addresses are computed locally, without a request.
 */
package com.privorix.shop;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.privorix.BApplication;
import com.privorix.event.EventEnum;
import com.privorix.http.GsonHttpResponseHandler;
import com.privorix.http.JsonResponseInter;
import com.privorix.net.bean.Deliver;
import com.privorix.net.bean.ErrandListBean;
import com.privorix.net.bean.MakeBean;
import com.privorix.net.bean.MakeOrderBean;
import com.privorix.net.bean.MyAddressBean;
import com.privorix.net.bean.OrderDetailBean;
import com.privorix.net.bean.PaySuccessBean;
import com.privorix.net.bean.SearchBean;
import com.privorix.net.bean.SelectedCommod;
import com.privorix.net.bean.SettlementBean;
import com.privorix.net.bean.ShopCartBean;
import com.privorix.net.bean.ShopDetailsBean;
import com.privorix.net.bean.SubmitOrderBean;
import com.privorix.net.bean.WechatPayBean;
import com.privorix.shop.bean.ActivityBean;
import com.privorix.shop.bean.BusineBean;
import com.privorix.shop.bean.CollectBean;
import com.privorix.shop.bean.CouponBean;
import com.privorix.shop.bean.MerchantEvaluatBean;
import com.privorix.shop.bean.OrderBean;
import com.privorix.shop.bean.PJBean;
import com.privorix.shop.bean.RecgargeBean;
import com.privorix.shop.bean.RunOrderDetailBean;
import com.privorix.shop.bean.ShopBean;
import com.privorix.shop.bean.ShopDetailBean;
import com.privorix.shop.bean.ShopSearchBean;
import com.privorix.utils.HttpUtil;
import com.privorix.utils.ToastUtils;
import com.privorix.widet.Config;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 商城、订单、支付、评价的网络请求，以及订单状态的判断。共享实例由 getInstance 获得。
 */
public class ShopManger {

    //智能排序，下标0为不排序，NAME 与 VALUE 一一对应
    public static final String[] ORDERBY_NAME = {"智能排序", "距离最近", "销量最高", "起送价最低", "配送速度最快", "评分最高"};
    public static final String[] ORDERBY_VALUE = {"", "distance", "sailed", "send_price", "delivery_time", "score"};
    //特惠活动，下标0为不筛选，VALUE 为商铺活动的 type
    public static final String[] DISOUNTS_NAME = {"全部活动", "满减优惠", "特价商品", "新用户立减", "进店领券", "下单返券", "满赠活动", "下单返现", "到店自取"};
    public static final String[] DISOUNTS_VALUE = {"", "discount", "bargain", "newMember", "couponCollect", "couponGrant", "grant", "cashGrant", "selfDelivery"};

    //高德Web服务key（静态地图）
    private static final String AMAP_WEB_KEY = "YOUR_AMAP_WEB_KEY";

    /**
     * Set once by getInstance and kept for the life of the process.
     */
    private static ShopManger manager;
    private Context context;
    /**
     * One Gson, shared by every callback, converts payloads into beans.
     */
    private Gson gson = new Gson();

    /**
     * The application context is kept, so the shared instance does not hold on to an activity.
     */
    private ShopManger(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Double-checked creation: only the first call's context is used, and every later call returns
     * that instance whatever context it passes. A null context on the first call throws.
     */
    public static ShopManger getInstance(Context context) {
        if (manager == null) {
            synchronized (ShopManger.class) {
                if (manager == null) {
                    manager = new ShopManger(context);
                }
            }
        }
        return manager;
    }

    public static ShopManger getInstance() {
        // Uses the application object, so it can be called with no activity at hand; it returns
        // the same instance as the other overload.
        return getInstance(BApplication.getInstance());
    }

    /**
     * 一次请求的结果：errno 为 "0" 时收到外层 message 对象，否则收到服务器的提示文字
     */
    private abstract class Back {
        /**
         * Receives the whole outer message object, not the payload. Anything it throws, such as a
         * missing key or a listener's runtime exception, is caught by the handler and passed to
         * onError with "".
         */
        abstract void onData(JSONObject message) throws Exception;

        /**
         * The default failure path shows a toast and does nothing else. Overrides decide whether
         * the listener hears of the failure and whether a toast is shown.
         */
        void onError(String msg) {
            showError(msg);
        }
    }

    /**
     * "请先登录" also clears the local login, as the order lists do.
     */
    private void showError(String msg) {
        // Parse and network failures arrive as "", so they stop here with no toast; only non-empty
        // server text is shown.
        if (TextUtils.isEmpty(msg)) return;
        if (msg.equals("请先登录")) {
            PersonManager.getIncetance().logout();
        }
        ToastUtils.show(context, msg);
    }

    /**
     * One handler is made per request; url only labels the debug log lines.
     */
    private GsonHttpResponseHandler handler(final String url, final Back back) {
        return new GsonHttpResponseHandler(context, new JsonResponseInter() {
            @Override
            public void onSuccess(int statusCode, String successJson) {
                Logger.d("ShopManger " + url + " 返回 " + successJson);
                try {
                    // The reply body must be an object whose message is itself an object holding
                    // errno and message; otherwise getJSONObject throws and the catch reports an
                    // empty error.
                    JSONObject object = new JSONObject(successJson).getJSONObject("message");
                    // getString turns a numeric errno into text too, so 0 and "0" both count.
                    if (object.getString("errno").equals("0")) {
                        // Success passes the outer object, so each onData reads message.message
                        // itself or through inner, and a few convert the whole outer object.
                        back.onData(object);
                    } else {
                        // On failure, the outer message field holds the text for the user.
                        back.onError(object.getString("message"));
                    }
                } catch (Exception e) {
                    Logger.e("ShopManger 解析失败 " + e);
                    // Every exception, whether from parsing or from onData, ends as onError("")
                    // and so stays silent under the default Back.
                    back.onError("");
                }
            }

            @Override
            public void onFailure(int statusCode, String errJson) {
                // HTTP and network failures also report "", dropping the status and the body.
                back.onError("");
            }
        });
    }

    private void post(String path, final Back back) {
        // path must hold the endpoint and every argument as a query string; only
        // Config.INTERFACE_URL is put in front of it.
        String url = Config.INTERFACE_URL + path;
        HttpUtil.getClient().post(url, handler(url, back));
    }

    //上传文件，表单字段 file
    private void upload(String path, String filePath, final Back back) {
        RequestParams params = new RequestParams();
        try {
            // RequestParams.put throws FileNotFoundException for a missing file, so that error is
            // reported before any request is sent.
            params.put("file", new File(filePath));
        } catch (FileNotFoundException e) {
            back.onError("图片不存在");
            return;
        }
        String url = Config.INTERFACE_URL + path;
        HttpUtil.getClient().post(url, params, handler(url, back));
    }

    /**
     * 外层 message 里的 message（载荷）
     */
    private <T> T inner(JSONObject message, Class<T> clazz) throws Exception {
        // Reads message.message, re-serializes it and converts it to clazz. If that key is missing
        // or not an object it throws, and the handler turns that into a silent error.
        return gson.fromJson(message.getJSONObject("message").toString(), clazz);
    }

    private String join(List<String> thumbs) {
        // null gives "", so the thumbs parameter is still sent but empty. For example, ["a.jpg",
        // "b.jpg"] becomes "a.jpg,b.jpg", placed in the URL as it is.
        return thumbs == null ? "" : TextUtils.join(",", thumbs);
    }

    /*-------------------------------- 用户 --------------------------------*/

    public void changePhone(String phone, String code, final DataListener listener) {
        // No payload is read. On failure the default Back shows the toast and the listener is not
        // called.
        post(Config.CHANGE_PHONE + "&mobile=" + phone + "&code=" + code, new Back() {
            @Override
            void onData(JSONObject message) {
                listener.onSuccess();
            }
        });
    }

    public void changeUserName(String nickname, final DataListener listener) {
        // Encoding keeps characters such as & or spaces in the nickname from breaking the query.
        post(Config.CHANGE_NAME + "&nickname=" + Uri.encode(nickname), new Back() {
            @Override
            void onData(JSONObject message) {
                listener.onSuccess();
            }
        });
    }

    //上传头像，服务器保存为当前用户头像
    public void uploadHeard(String path, final UploadListener listener) {
        // Both outcomes reach the listener and no toast is shown. onUpError gets the server text,
        // "图片不存在" for a missing file, or "" for parse and network failures.
        upload(Config.MODIFY_PICTURE, path, new Back() {
            @Override
            void onData(JSONObject message) {
                listener.onUpSuccess();
            }

            @Override
            void onError(String msg) {
                listener.onUpError(msg);
            }
        });
    }

    //上传图片，返回图片地址
    public void upImag(String path, final UpImagListener listener) {
        upload(Config.UPLOADIMG, path, new Back() {
            @Override
            void onData(JSONObject message) throws Exception {
                // The uploaded image address is read as text from message.message.
                listener.onSuccess(message.getString("message"));
            }

            @Override
            void onError(String msg) {
                // Toasts any non-empty text, then tells the listener, which receives no text.
                showError(msg);
                listener.onUpError();
            }
        });
    }

    //商城反馈，回调服务器的答复
    public void onSuggest(String content, final SuggestListener listener) {
        post(Config.SUGGEST_LNT + "&content=" + Uri.encode(content), new Back() {
            @Override
            void onData(JSONObject message) throws Exception {
                // Passes on the server's reply text found in message.message.
                listener.onSuccess(message.getString("message"));
            }
        });
    }

    //申请加盟
    public void applicationIn(String name, String company, String city, String mailbox, String phone, String code, final ApplicationInListener listener) {
        // All six values are encoded; success carries no payload.
        post(Config.JIAMENG + "&name=" + Uri.encode(name) + "&company=" + Uri.encode(company) + "&city=" + Uri.encode(city)
                + "&mailbox=" + Uri.encode(mailbox) + "&mobile=" + Uri.encode(phone) + "&code=" + Uri.encode(code), new Back() {
            @Override
            void onData(JSONObject message) {
                listener.onSucced();
            }
        });
    }

    /**
     * An empty id adds a new address; otherwise that address is edited.
     */
    public void addAddress(String realname, String mobile, String sex, String location_x, String location_y, String number,
                           String address, String id, final AddressListener listener) {
        // An empty id still goes out as "&id=" with no value.
        post(Config.ADD_ADDRESS + "&realname=" + Uri.encode(realname) + "&mobile=" + mobile + "&sex=" + sex + "&location_x=" + location_x
                + "&location_y=" + location_y + "&number=" + Uri.encode(number) + "&address=" + Uri.encode(address) + "&id=" + id, new Back() {
            @Override
            void onData(JSONObject message) {
                listener.onSucced();
            }
        });
    }

    /**
     * @param params 以 & 开头的查询参数（起点、终点、重量）
     */
    public void getAddressFee(String typeId, String params, final AddressFeeListener listener) {
        post(Config.ADDRESSFEE + "&id=" + typeId + params, new Back() {
            @Override
            void onData(JSONObject message) throws Exception {
                // The fee is message.message.total_fee. getDouble also accepts numeric text, so
                // "12.5" gives 12.5; anything else throws and ends in a silent error.
                listener.onSuccess(message.getJSONObject("message").getDouble("total_fee"));
            }
        });
    }

    /*-------------------------------- 商城 --------------------------------*/

    /**
     * @param params 以 & 开头的筛选参数 cid、dis、order，可为空
     */
    public void getMallShop(String lng, String lat, int page, String params, final StroeListListener listener) {
        // page is sent as a plain integer. params goes last, so an empty string means no filter.
        post(Config.OVISTORE_SCREEN + "&lng=" + lng + "&lat=" + lat + "&page=" + page + params, new Back() {
            @Override
            void onData(JSONObject message) throws Exception {
                // The shop list sits one level deeper, at message.message.message.
                ShopBean bean = inner(message.getJSONObject("message"), ShopBean.class);
                // Copies the stores into a new ArrayList, the type the listener takes; a null
                // store list throws here and ends as a silent error.
                listener.onSuccess(new ArrayList<>(bean.getStores()));
            }
        });
    }

    public void getWeather(String lat, String lng, final WeatherListener listener) {
        // Here latitude comes before longitude, unlike the shop list calls.
        post(Config.WEATHER + "&lat=" + lat + "&lng=" + lng, new Back() {
            @Override
            void onData(JSONObject message) throws Exception {
                JSONObject weather = message.getJSONObject("message");
                // optString gives "" for a missing key, so a partial weather object still reaches
                // the listener.
                listener.onSuccess(weather.optString("city"), weather.optString("weather"), weather.optString("tep"));
            }
        });
    }

    public void getShopSearch(final ShopSearchListener listener) {
        post(Config.SEARCH, new Back() {
            @Override
            void onData(JSONObject message) throws Exception {
                // No parameters are sent; the whole payload becomes a SearchBean.
                listener.onSuccess(inner(message, SearchBean.class));
            }
        });
    }

    public void onShopText(String lng, String lat, String key, final ShopSearchTextListener listener) {
        // The search key is encoded so that spaces or & in it keep the query intact.
        post(Config.ONSEARCHTEXT + "&lng=" + lng + "&lat=" + lat + "&key=" + Uri.encode(key), new Back() {
            @Override
            void onData(JSONObject message) throws Exception {
                listener.onSuccess(inner(message, ShopSearchBean.class));
            }
        });
    }

    /**
     * @param params 以 & 开头的经纬度参数
     */
    public void getShopDetails(String params, String sid, final ShopDetailListener listener) {
        // params comes after sid, so it must begin with &.
        post(Config.SHOP_DETAILS + "&sid=" + sid + params, new Back() {
            @Override
            void onData(JSONObject message) throws Exception {
                // The shop is message.message.store. onError is overridden, so the listener hears
                // every failure without a toast, with "" for parse and network errors.
                JSONObject store = message.getJSONObject("message").getJSONObject("store");
                listener.onSucceed(gson.fromJson(store.toString(), ShopDetailBean.class));
            }

            @Override
            void onError(String msg) {
                listener.onError(msg);
            }
        });
    }

    /**
     * Activities are taken from store.activity only when its items object is non-empty, in the
     * same order the shop page lists them.
     */
    public void getBusine(String sid, final BusineListener listener) {
        post(Config.STORE_LIST + "&sid=" + sid, new Back() {
            @Override
            void onData(JSONObject message) throws Exception {
                JSONObject data = message.getJSONObject("message");
                // The whole payload becomes the BusineBean; the activities are then read again
                // from the raw JSON.
                BusineBean bean = gson.fromJson(data.toString(), BusineBean.class);
                List<ActivityBean.ActivityB> activitys = new ArrayList<>();
                // optJSONObject returns null for a missing key or a non-object value, so a store
                // without activity yields an empty list, not an error.
                JSONObject store = data.optJSONObject("store");
                JSONObject activity = store == null ? null : store.optJSONObject("activity");
                // items must be a non-empty object; {} or an array means there are no activities.
                if (activity != null && activity.optJSONObject("items") != null && activity.optJSONObject("items").length() > 0) {
                    ActivityBean a = gson.fromJson(activity.toString(), ActivityBean.class);
                    // The order is fixed: bargain, cashGrant, couponGrant, couponCollect,
                    // newMember, discount, grant, selfDelivery, and absent kinds are skipped. For
                    // example, if only discount and grant are present, the list is [discount,
                    // grant].
                    for (ActivityBean.ActivityB b : new ActivityBean.ActivityB[]{a.getBargain(), a.getCashGrant(), a.getCouponGrant(),
                            a.getCouponCollect(), a.getNewMember(), a.getDiscount(), a.getGrant(), a.getSelfDelivery()}) {
                        if (b != null) activitys.add(b);
                    }
                }
                // The bean is passed even when the activity list is empty.
                listener.onSucceed(bean, activitys);
            }
        });
    }

    /**
     * 购物车查询与加减
     *
     * @param goodCatId 商品id，为 null 时只查询购物车
     * @param skuId     规格id
     * @param type      1添加 2减少
     */
    public void onAddSubract(String goodCatId, String skuId, int type, String sid, final SelectShopListener listener) {
        // With goodCatId null, only the shop is sent: sid "12" gives "&sid=12". Otherwise goods,
        // option, sign and shop are sent: ("5", "0", 1, "12") gives
        // "&goods_id=5&option_id=0&sign=1&sid=12".
        String params = goodCatId == null ? "&sid=" + sid
                : "&goods_id=" + goodCatId + "&option_id=" + skuId + "&sign=" + type + "&sid=" + sid;
        post(Config.ADD_SUBRACT + params, new Back() {
            @Override
            void onData(JSONObject message) throws Exception {
                // Both the query and a change answer with the updated cart at
                // message.message.cart.
                JSONObject cart = message.getJSONObject("message").getJSONObject("cart");
                listener.onSucceed(gson.fromJson(cart.toString(), SelectedCommod.class));
            }

            @Override
            void onError(String msg) {
                // Toasts any non-empty text, then calls onError, which carries no text.
                showError(msg);
                listener.onError();
            }
        });
    }

    //清空该店购物车
    public void onDeleteShopCart(String sid, final DeleteShopCartListener listener) {
        post(Config.DELETE_SHOP_CART + "&sid=" + sid, new Back() {
            @Override
            void onData(JSONObject message) {
                listener.onSucced();
            }

            @Override
            void onError(String msg) {
                showError(msg);
                listener.onError();
            }
        });
    }

    //商品详情
    public void getShopParticula(String sid, String id, final ShopParticulaListener listener) {
        post(Config.SHOP_PARTICULA + "&sid=" + sid + "&id=" + id, new Back() {
            @Override
            void onData(JSONObject message) throws Exception {
                // The payload converts directly to a ShopDetailsBean.
                listener.onSucced(inner(message, ShopDetailsBean.class));
            }
        });
    }

    //所有店铺的购物车
    public void getShopCart(final ShopCartListener listener) {
        post(Config.SHOP_CART, new Back() {
            @Override
            void onData(JSONObject message) throws Exception {
                // Here message.message is an array with one entry per shop, so inner cannot be
                // used. The TypeToken carries the element type, so Gson builds CartBean objects
                // instead of maps. An empty array gives an empty list.
                List<ShopCartBean.CartBean> carts = gson.fromJson(message.getJSONArray("message").toString(),
                        new TypeToken<List<ShopCartBean.CartBean>>() {
                        }.getType());
                listener.onSucced(carts);
            }
        });
    }

    //猜你喜欢
    public void getPaySuccessGood(final PaySuccessGoodListener listener) {
        post(Config.PAYSUCCESSGOOD, new Back() {
            @Override
            void onData(JSONObject message) throws Exception {
                listener.onSuccess(inner(message, PaySuccessBean.class));
            }
        });
    }

    /**
     * @param isFavorite true 收藏，false 取消收藏
     */
    public void onShopCollect(boolean isFavorite, String sid, final ShopCollectListener listener) {
        // true sends type=1 and false sends type=0.
        post(Config.SHOP_COLLECT + "&sid=" + sid + "&type=" + (isFavorite ? 1 : 0), new Back() {
            @Override
            void onData(JSONObject message) {
                listener.onSucceed();
            }
        });
    }

    public void getCollectList(final CollectListener listener) {
        post(Config.COLLECT_LIST, new Back() {
            @Override
            void onData(JSONObject message) {
                // This call converts the whole outer object, errno included, so CollectBean must
                // mirror that shape rather than the payload. The coupon, recharge, order list and
                // booking list calls do the same.
                listener.onSucceed(gson.fromJson(message.toString(), CollectBean.class));
            }
        });
    }

    public void getShopEvaluation(String sid, final MerchantEvaluatListener listener) {
        post(Config.STORE_EVALUATELIST + "&sid=" + sid, new Back() {
            @Override
            void onData(JSONObject message) throws Exception {
                listener.onSucceed(inner(message, MerchantEvaluatBean.class));
            }
        });
    }

    public void getCouponList(final CouponListener listener) {
        post(Config.COUPON_LIST, new Back() {
            @Override
            void onData(JSONObject message) {
                listener.onSucceed(gson.fromJson(message.toString(), CouponBean.class));
            }
        });
    }

    public void onRechargeShow(final RechargerShowListener listener) {
        post(Config.RECHARGE_SHOW, new Back() {
            @Override
            void onData(JSONObject message) {
                // Only the message list of the converted outer object goes to the listener.
                listener.onSucced(gson.fromJson(message.toString(), RecgargeBean.class).getMessage());
            }
        });
    }

    //充值下单，返回的订单再去支付
    public void onRechargeSubmit(String charge, final SubmitOrderListener listener) {
        // Reuses submitBack, so the reply is read as a SubmitOrderBean, like a placed order.
        post(Config.RECHARGE_SUBMITTE + "&charge=" + charge, submitBack(listener));
    }

    /*-------------------------------- 外卖订单 --------------------------------*/

    public void getShopOrderList(int page, final ShopOrderListener listener) {
        post(Config.SHOP_ORDERLIST + "&page=" + page, orderBack(listener));
    }

    /**
     * @param type 1待付款 2待收货 3已完成（待评价）
     */
    public void getOrderTypeList(int page, int type, final ShopOrderListener listener) {
        // Same endpoint as getShopOrderList, with a type filter added.
        post(Config.SHOP_ORDERLIST + "&page=" + page + "&type=" + type, orderBack(listener));
    }

    private Back orderBack(final ShopOrderListener listener) {
        return new Back() {
            @Override
            void onData(JSONObject message) {
                // Converts the whole outer object into an OrderBean.
                listener.onSucceed(gson.fromJson(message.toString(), OrderBean.class));
            }
        };
    }

    /**
     * The courier comes from message.message.deliveryer and is null when there is none yet.
     */
    public void getOrderDetails(String id, final OrderDetailListener listener) {
        post(Config.ORDER_DETAILS + "&id=" + id, new Back() {
            @Override
            void onData(JSONObject message) throws Exception {
                JSONObject data = message.getJSONObject("message");
                JSONObject deliveryer = data.optJSONObject("deliveryer");
                // The payload is read twice: whole as the order, and its deliveryer part as a
                // Deliver. optJSONObject gives null when that key is missing or not an object.
                listener.onSucceed(gson.fromJson(data.toString(), OrderDetailBean.class),
                        deliveryer == null ? null : gson.fromJson(deliveryer.toString(), Deliver.class));
            }
        });
    }

    //取消外卖或预约订单
    public void onCancleStoreOrder(String id, final CancleStoreOrderListener listener) {
        post(Config.CANCLE_STORE_ORDER + "&id=" + id, new Back() {
            @Override
            void onData(JSONObject message) {
                listener.onSuccess();
            }
        });
    }

    /**
     * @param params 以 & 开头的各店备注 note_店铺id
     */
    public void onSubmitOrder(String addressId, String payType, double zj, String params, final SubmitOrderListener listener) {
        // zj is a double joined into the text, so 25.5 gives "25.5" and 30 gives "30.0". params is
        // appended as it is, so it must begin with &.
        post(Config.SUBMIT_ORDER + "&address_id=" + addressId + "&pay_type=" + payType + "&zj=" + zj + params, submitBack(listener));
    }

    private Back submitBack(final SubmitOrderListener listener) {
        return new Back() {
            @Override
            void onData(JSONObject message) throws Exception {
                // Converts message.message; the order id and order type in it feed the payment
                // calls.
                listener.onSucced(inner(message, SubmitOrderBean.class));
            }
        };
    }

    /**
     * 外卖订单状态。Refund states come first, then the four status fields.
     */
    public TakeOutEnum getShopOrderType(OrderBean.Order order) {
        // Refund is checked first, so a cancelled order with refund_status "2" still reads
        // ORDER_REFUND. refund_status is compared as text and may be null. The other four fields
        // go through Integer.parseInt, which throws NumberFormatException on null or non-numeric
        // text.
        if ("1".equals(order.getRefund_status())) return TakeOutEnum.AREFUND;
        if ("2".equals(order.getRefund_status())) return TakeOutEnum.ORDER_REFUND;
        if ("3".equals(order.getRefund_status())) return TakeOutEnum.REFUS_REFUND;
        return getShopOrderType(Integer.parseInt(order.getStatus()), Integer.parseInt(order.getIs_pay()),
                Integer.parseInt(order.getDelivery_status()), Integer.parseInt(order.getIs_comment()));
    }

    /**
     * status: 1待接单 2已接单制作中 3待配送 4配送中 5已完成 6已取消；delivery_status 非0 表示跑哥已接单
     */
    public TakeOutEnum getShopOrderType(int status, int is_pay, int delivery_status, int is_comment) {
        // Cancel wins over payment: an unpaid cancelled order is CANCEL, and any other unpaid
        // order is NONEPAYMENT, whatever its status.
        if (status == 6) return TakeOutEnum.CANCEL;
        if (is_pay == 0) return TakeOutEnum.NONEPAYMENT;
        // status 1, and any value not listed, falls through to WATITING.
        switch (status) {
            case 2:
                return TakeOutEnum.MAKEING;
            case 3:
                // status 3 splits on whether a courier has taken the order: delivery_status 0
                // gives FORPICKUP, and any other value gives PICKUPING.
                return delivery_status == 0 ? TakeOutEnum.FORPICKUP : TakeOutEnum.PICKUPING;
            case 4:
                return TakeOutEnum.DISTRIBUTION;
            case 5:
                // For example, status 5, is_pay 1 and is_comment 0 give REMAINBEEVALUATED; a
                // non-zero is_comment gives HAVEEVALUATIN.
                return is_comment == 0 ? TakeOutEnum.REMAINBEEVALUATED : TakeOutEnum.HAVEEVALUATIN;
            default:
                return TakeOutEnum.WATITING;
        }
    }

    //进行中的订单（未支付、待接单到配送中、退款中）
    private boolean isCurrent(OrderBean.Order order) {
        TakeOutEnum type = getShopOrderType(order);
        // Everything else counts as history: CANCEL, ORDER_REFUND, REFUS_REFUND and both completed
        // states.
        return type == TakeOutEnum.NONEPAYMENT || type == TakeOutEnum.WATITING || type == TakeOutEnum.MAKEING
                || type == TakeOutEnum.FORPICKUP || type == TakeOutEnum.PICKUPING || type == TakeOutEnum.DISTRIBUTION
                || type == TakeOutEnum.AREFUND;
    }

    public List<OrderBean.Order> getCurrent(List<OrderBean.Order> orders) {
        List<OrderBean.Order> list = new ArrayList<>();
        // Keeps the input order. An order whose fields fail to parse throws and aborts the whole
        // pass.
        for (OrderBean.Order order : orders) {
            if (isCurrent(order)) list.add(order);
        }
        return list;
    }

    //历史订单（已完成、已取消、已退款）
    public List<OrderBean.Order> getHistory(List<OrderBean.Order> orders) {
        List<OrderBean.Order> list = new ArrayList<>();
        // The exact complement of getCurrent, so each order lands in one of the two lists.
        for (OrderBean.Order order : orders) {
            if (!isCurrent(order)) list.add(order);
        }
        return list;
    }

    /*-------------------------------- 预约订单 --------------------------------*/

    public void onMakeOrderList(int page, final MakeOrderListListener listener) {
        post(Config.MAKE_ORDERLIST + "&page=" + page, new Back() {
            @Override
            void onData(JSONObject message) {
                // Converts the whole outer object into a MakeBean.
                listener.onSucced(gson.fromJson(message.toString(), MakeBean.class));
            }
        });
    }

    public void onMakeOrderPartticula(String id, final MakeOrderPartticulaListener listener) {
        post(Config.MAKE_ORDERPARTTICULA + "&id=" + id, new Back() {
            @Override
            void onData(JSONObject message) throws Exception {
                listener.onSuccess(inner(message, MakeOrderBean.class));
            }
        });
    }

    public void onMakeSettlement(String sid, final MakeSettlementListener listener) {
        post(Config.MAKE_SETTLEMENT + "&sid=" + sid, new Back() {
            @Override
            void onData(JSONObject message) throws Exception {
                listener.onSucced(inner(message, SettlementBean.class));
            }
        });
    }

    public void onMakeSubmit(String sid, String username, String mobile, String number, String pay_type, String pay_rate,
                             String note, String yy_time, String coupon_id, String redpacket_id, final SubmitOrderListener listener) {
        // username and note are encoded; the reply goes through submitBack like any other order
        // submission.
        post(Config.MAKE_SUBMIT + "&sid=" + sid + "&username=" + Uri.encode(username) + "&mobile=" + mobile + "&number=" + number
                + "&pay_type=" + pay_type + "&pay_rate=" + pay_rate + "&note=" + Uri.encode(note) + "&yy_time=" + yy_time
                + "&coupon_id=" + coupon_id + "&redpacket_id=" + redpacket_id, submitBack(listener));
    }

    public String getMakeStatus(MakeBean.Make make) {
        // The argument order differs from the field order: is_pay comes first, then status and
        // is_comment.
        return getMakeStatus(make.getIs_pay(), make.getStatus(), make.getIs_comment());
    }

    /**
     * 预约订单状态，status 与外卖相同：1待接单 2待入店 5已完成 6已取消
     */
    public String getMakeStatus(String is_pay, String status, String is_comment) {
        // Every comparison is on text, so null fields never throw. Cancelled wins, then unpaid,
        // then completed, which splits on is_comment. Everything else is 待接单 for status "1" and
        // 待入店 otherwise; for example, a paid order with status "2" gives 待入店.
        if ("6".equals(status)) return "已取消";
        if ("0".equals(is_pay)) return "去支付";
        if ("5".equals(status)) return "0".equals(is_comment) ? "去评价" : "已完成";
        return "1".equals(status) ? "待接单" : "待入店";
    }

    /*-------------------------------- 跑腿订单 --------------------------------*/

    /**
     * 帮我买
     *
     * @param buyPoi 购买地点
     */
    public void onTakeSendPlaceOrder(String typeId, String goodsName, MyAddressBean.Address buyPoi, String endAddressId, String weight,
                                     String tip, String payType, String day, String time, String goodsPrice, String timeFee,
                                     String note, final BBRunListener listener) {
        // buyPoi must not be null; its address is encoded and its coordinates are sent as read.
        // The three overloads share the endpoint and placeBack and differ in order_type: buy,
        // delivery or help.
        post(Config.PLACEORDER + "&id=" + typeId + "&order_type=buy&goods_name=" + Uri.encode(goodsName) + "&buy_address=" + Uri.encode(buyPoi.getAddress())
                + "&buy_location_x=" + buyPoi.getLocation_x() + "&buy_location_y=" + buyPoi.getLocation_y()
                + "&accept_address_id=" + endAddressId + "&goods_weight=" + weight + "&delivery_tips=" + tip + "&pay_type=" + payType
                + "&delivery_day=" + day + "&delivery_time=" + time + "&goods_price=" + goodsPrice
                + "&delivery_time_fee=" + timeFee + "&note=" + Uri.encode(note), placeBack(listener));
    }

    /**
     * 帮我取送
     */
    public void onTakeSendPlaceOrder(String typeId, String goodsName, String startAddressId, String endAddressId, String weight,
                                     String tip, String payType, String day, String time, String goodsPrice, String timeFee,
                                     String note, List<String> thumbs, final BBRunListener listener) {
        // Here both ends are saved address ids, and thumbs are joined with commas.
        post(Config.PLACEORDER + "&id=" + typeId + "&order_type=delivery&goods_name=" + Uri.encode(goodsName) + "&buy_address_id=" + startAddressId
                + "&accept_address_id=" + endAddressId + "&goods_weight=" + weight + "&delivery_tips=" + tip + "&pay_type=" + payType
                + "&delivery_day=" + day + "&delivery_time=" + time + "&goods_price=" + goodsPrice
                + "&delivery_time_fee=" + timeFee + "&note=" + Uri.encode(note) + "&thumbs=" + join(thumbs), placeBack(listener));
    }

    /**
     * 自由帮助
     *
     * @param address 帮助地点
     * @param helpFee 帮助费用
     */
    public void onTakeSendPlaceOrder(String typeId, String goodsName, String note, MyAddressBean.Address address, String tip,
                                     String payType, String day, String time, String timeFee, String helpFee,
                                     List<String> thumbs, final BBRunListener listener) {
        // The place goes out as the accept_address fields, and helpFee travels in goods_price.
        post(Config.PLACEORDER + "&id=" + typeId + "&order_type=help&goods_name=" + Uri.encode(goodsName) + "&note=" + Uri.encode(note)
                + "&accept_address=" + Uri.encode(address.getAddress()) + "&accept_location_x=" + address.getLocation_x()
                + "&accept_location_y=" + address.getLocation_y() + "&delivery_tips=" + tip + "&pay_type=" + payType
                + "&delivery_day=" + day + "&delivery_time=" + time + "&delivery_time_fee=" + timeFee
                + "&goods_price=" + helpFee + "&thumbs=" + join(thumbs), placeBack(listener));
    }

    private Back placeBack(final BBRunListener listener) {
        return new Back() {
            @Override
            void onData(JSONObject message) throws Exception {
                // The new order id is message.message.id; getString also turns a numeric id into
                // text.
                listener.onSuccess(message.getJSONObject("message").getString("id"));
            }
        };
    }

    /**
     * The courier's name and phone come from message.message.deliveryer, "" when none is assigned.
     */
    public void getRunOrderDetail(String id, final RunOrderDetailListener listener) {
        post(Config.RUN_ORDER_DETAIL + "&id=" + id, new Back() {
            @Override
            void onData(JSONObject message) throws Exception {
                JSONObject data = message.getJSONObject("message");
                JSONObject deliveryer = data.optJSONObject("deliveryer");
                listener.onSuccess(gson.fromJson(data.toString(), RunOrderDetailBean.class),
                        deliveryer == null ? "" : deliveryer.optString("title"),
                        deliveryer == null ? "" : deliveryer.optString("mobile"));
            }
        });
    }

    public void onCancleRunOrder(String id, final CancleStoreOrderListener listener) {
        // Cancel and confirm both report through CancleStoreOrderListener.
        post(Config.CANCLE_RUN_ORDER + "&id=" + id, new Back() {
            @Override
            void onData(JSONObject message) {
                listener.onSuccess();
            }
        });
    }

    //确认收货
    public void onQueRenRunOrder(String id, final CancleStoreOrderListener listener) {
        post(Config.QUEREN_RUN_ORDER + "&id=" + id, new Back() {
            @Override
            void onData(JSONObject message) {
                listener.onSuccess();
            }
        });
    }

    /**
     * 订单列表里的状态文字：派送中叫"配送中"，待评价叫"未评价"
     */
    public String getRunOrderType(ErrandListBean.Errand errand) {
        // delivery_status, is_pay and is_comment are parsed and throw on non-numeric text, while
        // refund_status and status stay as text. So a paid, completed, uncommented order reads 评价
        // from the int overload but 未评价 here.
        String type = getRunOrderType(Integer.parseInt(errand.getDelivery_status()), Integer.parseInt(errand.getIs_pay()),
                Integer.parseInt(errand.getIs_comment()), errand.getRefund_status(), errand.getStatus());
        if (type.equals("派送中")) return "配送中";
        if (type.equals("评价")) return "未评价";
        return type;
    }

    /**
     * 跑腿订单状态。status: 1进行中 2已完成 3已取消；delivery_status: 1待接单 2待取货 3派送中 4已送达；
     * refund_status: 1退款中 2已退款
     */
    public String getRunOrderType(int delivery_status, int is_pay, int is_comment, String refund_status, String status) {
        // The checks run in this order: cancelled, refunding, refunded, unpaid, completed, then
        // delivery progress. So an unpaid order that is being refunded shows 退款中, not 去支付.
        if ("3".equals(status)) return "已取消";
        if ("1".equals(refund_status)) return "退款中";
        if ("2".equals(refund_status)) return "已退款";
        if (is_pay == 0) return "去支付";
        if ("2".equals(status)) return is_comment == 0 ? "评价" : "已完成";
        // delivery_status 1 and unknown values read 待接单.
        switch (delivery_status) {
            case 2:
                return "待取货";
            case 3:
                return "派送中";
            case 4:
                return "配送成功";
            default:
                return "待接单";
        }
    }

    /**
     * 按列表状态文字筛选订单
     */
    public List<ErrandListBean.Errand> getRunType(List<ErrandListBean.Errand> errands, String type) {
        // type must be a list label such as 配送中 or 未评价; the raw 派送中 or 评价 never match. The input
        // order is kept.
        List<ErrandListBean.Errand> list = new ArrayList<>();
        for (ErrandListBean.Errand errand : errands) {
            if (getRunOrderType(errand).equals(type)) list.add(errand);
        }
        return list;
    }

    /*-------------------------------- 支付 --------------------------------*/

    /**
     * @param orderType 订单类型，如 takeout、errander
     */
    public void onWeChatPay(String orderType, String orderId, final WeChatPayListener listener) {
        post(Config.WECHAT_PLAY + "&order_type=" + orderType + "&id=" + orderId, new Back() {
            @Override
            void onData(JSONObject message) throws Exception {
                JSONObject data = message.getJSONObject("message");
                // package is a Java keyword, so it cannot be a bean field and is read with
                // optString instead, giving "" if absent; the other fields come from the same
                // payload.
                listener.onSucced(gson.fromJson(data.toString(), WechatPayBean.class), data.optString("package"));
            }
        });
    }

    public void onAliPay(String orderType, String orderId, final AliPayListener listener) {
        post(Config.ALI_PLAY + "&order_type=" + orderType + "&id=" + orderId, new Back() {
            @Override
            void onData(JSONObject message) throws Exception {
                // The payload message.message is passed on as text for the pay call.
                listener.onSucced(message.getString("message"));
            }
        });
    }

    //余额支付
    public void onCreditPay(String orderType, String orderId, final CreditListener listener) {
        post(Config.CREDIT_PLAY + "&order_type=" + orderType + "&id=" + orderId, new Back() {
            @Override
            void onData(JSONObject message) {
                // The balance has changed: the Mine tab reads it again.
                EventBus.getDefault().post(EventEnum.BALANCE);
                listener.onSucced();
            }

            @Override
            void onError(String msg) {
                // Errors go to the listener with their text and no toast.
                listener.onError(msg);
            }
        });
    }

    /*-------------------------------- 评价 --------------------------------*/

    /**
     * 评价页的标签；配送员名字和头像来自 message.message.deliveryer
     */
    public void onPingJia(String orderId, final PJListener listener) {
        post(Config.PINGJIA + "&id=" + orderId, new Back() {
            @Override
            void onData(JSONObject message) throws Exception {
                JSONObject data = message.getJSONObject("message");
                JSONObject deliveryer = data.optJSONObject("deliveryer");
                // The name and avatar fall back to "" when there is no courier object or no such
                // key.
                listener.onSuccess(gson.fromJson(data.toString(), PJBean.class),
                        deliveryer == null ? "" : deliveryer.optString("title"),
                        deliveryer == null ? "" : deliveryer.optString("avatar"));
            }
        });
    }

    /**
     * @param goodsScore    商品评分
     * @param deliveryScore 配送评分
     * @param d_note        对配送员的评价
     */
    public void onWaiMaiPingJia(String id, String goodsScore, String deliveryScore, String note, String d_note, List<String> thumbs,
                                final PingJiaListener listener) {
        // Sends both scores and the courier note d_note.
        post(Config.WAIMAI_PINGJIA + "&id=" + id + "&goods_quality=" + goodsScore + "&delivery_service=" + deliveryScore
                + "&note=" + Uri.encode(note) + "&d_note=" + Uri.encode(d_note) + "&thumbs=" + join(thumbs), new Back() {
            @Override
            void onData(JSONObject message) {
                listener.onSuccess();
            }

            @Override
            void onError(String msg) {
                showError(msg);
                listener.onFailure();
            }
        });
    }

    public void onYuDingPingJia(String id, String score, String note, List<String> thumbs, final YDPingJiaListener listener) {
        // Same endpoint as onWaiMaiPingJia, but only goods_quality is sent, with no
        // delivery_service or d_note.
        post(Config.WAIMAI_PINGJIA + "&id=" + id + "&goods_quality=" + score + "&note=" + Uri.encode(note) + "&thumbs=" + join(thumbs),
                ydBack(listener));
    }

    //跑腿评价
    public void onPaoTuiPingJia(String id, String score, String note, List<String> thumbs, final YDPingJiaListener listener) {
        // The path is written out here instead of coming from Config, and the rating goes out as
        // score, not goods_quality.
        post("/app/index.php?i=2&c=entry&ctrl=errander&ac=order&op=comment&do=mobile&m=we7_wmall&from=wxapp"
                + "&id=" + id + "&score=" + score + "&note=" + Uri.encode(note) + "&thumbs=" + join(thumbs), ydBack(listener));
    }

    private Back ydBack(final YDPingJiaListener listener) {
        return new Back() {
            @Override
            void onData(JSONObject message) {
                listener.onSuccess();
            }

            @Override
            void onError(String msg) {
                // Toasts any non-empty text, then calls onFailure, which carries no text.
                showError(msg);
                listener.onFailure();
            }
        };
    }

    /*-------------------------------- 地图 --------------------------------*/

    /**
     * 两点间直线距离（米），点的格式为 "经度,纬度"
     */
    public void getMapDis(String from, String to, MapDisListener listener) {
        // Haversine distance on a sphere of radius 6371000 m, computed at once with no request;
        // the listener is called before this method returns. For example, from "116.0,39.0" to
        // "116.0,40.0" is one degree, or 0.0174533 rad, which times 6371000 gives 111195 m.
        // Malformed points throw to the caller.
        String[] a = from.split(",");
        String[] b = to.split(",");
        // Degrees become radians because Math.sin and Math.cos take radians.
        double lng1 = Math.toRadians(Double.parseDouble(a[0])), lat1 = Math.toRadians(Double.parseDouble(a[1]));
        double lng2 = Math.toRadians(Double.parseDouble(b[0])), lat2 = Math.toRadians(Double.parseDouble(b[1]));
        double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin((lng2 - lng1) / 2), 2);
        // Math.round gives whole metres as a long, which is then turned into text.
        listener.onSucced(String.valueOf(Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)))));
    }

    /**
     * 静态地图图片地址
     *
     * @param x 纬度
     * @param y 经度
     */
    public String getMapImag(String x, String y) {
        // Longitude goes first in location, so x "39.9" and y "116.4" give location=116.4,39.9,
        // with one marker at that point, zoom 15 and a 750*300 image.
        return "https://restapi.amap.com/v3/staticmap?location=" + y + "," + x + "&zoom=15&size=750*300&markers=mid,,A:"
                + y + "," + x + "&key=" + AMAP_WEB_KEY;
    }

    /*-------------------------------- 回调 --------------------------------*/

    public interface AddressListener {
        void onSucced();
    }

    public interface ApplicationInListener {
        void onSucced();
    }

    public interface CancleStoreOrderListener {
        void onSuccess();
    }

    public interface DataListener {
        void onSuccess();
    }

    public interface SuggestListener {
        void onSuccess(String msg);
    }

    public interface ShopCollectListener {
        void onSucceed();
    }

    /**
     * onError receives the server text, or "" for parse and network failures, instead of a toast.
     */
    public interface CreditListener {
        void onSucced();

        void onError(String msg);
    }

    public interface DeleteShopCartListener {
        void onSucced();

        void onError();
    }

    public interface PingJiaListener {
        void onSuccess();

        void onFailure();
    }

    public interface YDPingJiaListener {
        void onSuccess();

        void onFailure();
    }

    public interface AddressFeeListener {
        void onSuccess(double total_fee);
    }

    public interface AliPayListener {
        void onSucced(String orderInfo);
    }

    public interface BBRunListener {
        void onSuccess(String id);
    }

    /**
     * dis is whole metres as text.
     */
    public interface MapDisListener {
        void onSucced(String dis);
    }

    /**
     * onUpError runs after any toast and carries no text.
     */
    public interface UpImagListener {
        void onSuccess(String url);

        void onUpError();
    }

    public interface UploadListener {
        void onUpSuccess();

        void onUpError(String msg);
    }

    public interface WeatherListener {
        void onSuccess(String city, String weather, String tep);
    }

    public interface BusineListener {
        void onSucceed(BusineBean bean, List<ActivityBean.ActivityB> activityBList);
    }

    public interface CollectListener {
        void onSucceed(CollectBean collectBean);
    }

    public interface CouponListener {
        void onSucceed(CouponBean bean);
    }

    public interface MakeOrderListListener {
        void onSucced(MakeBean bean);
    }

    public interface MakeOrderPartticulaListener {
        void onSuccess(MakeOrderBean bean);
    }

    public interface MakeSettlementListener {
        void onSucced(SettlementBean bean);
    }

    public interface MerchantEvaluatListener {
        void onSucceed(MerchantEvaluatBean bean);
    }

    public interface OrderDetailListener {
        void onSucceed(OrderDetailBean bean, Deliver deliver);
    }

    public interface PJListener {
        void onSuccess(PJBean bean, String psName, String psLogo);
    }

    public interface PaySuccessGoodListener {
        void onSuccess(PaySuccessBean bean);
    }

    public interface RechargerShowListener {
        void onSucced(ArrayList<RecgargeBean.Recgar> recgars);
    }

    public interface RunOrderDetailListener {
        void onSuccess(RunOrderDetailBean bean, String psName, String psPhone);
    }

    public interface SelectShopListener {
        void onSucceed(SelectedCommod selectedCommod);

        void onError();
    }

    public interface ShopCartListener {
        void onSucced(List<ShopCartBean.CartBean> beans);
    }

    /**
     * onError gets "" for parse and network failures.
     */
    public interface ShopDetailListener {
        void onSucceed(ShopDetailBean shopbean);

        void onError(String error);
    }

    public interface ShopOrderListener {
        void onSucceed(OrderBean bean);
    }

    public interface ShopParticulaListener {
        void onSucced(ShopDetailsBean bean);
    }

    public interface ShopSearchListener {
        void onSuccess(SearchBean bean);
    }

    public interface ShopSearchTextListener {
        void onSuccess(ShopSearchBean bean);
    }

    /**
     * data is a fresh list built for each reply.
     */
    public interface StroeListListener {
        void onSuccess(ArrayList<ShopBean.Shop> data);
    }

    public interface SubmitOrderListener {
        void onSucced(SubmitOrderBean bean);
    }

    /**
     * packageValue is "" when the payload has no package.
     */
    public interface WeChatPayListener {
        void onSucced(WechatPayBean weChatPayBean, String packageValue);
    }
}
