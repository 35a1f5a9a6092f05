/*
 * Loads a shop page's data and runs its cart actions for a ShopContentActivity. It posts requests
 * through HttpUtil and writes the parsed results straight into the activity's public fields and
 * callbacks. getShopDetails loads the store, refreshes the cart and then calls getBusine, which
 * takes category and activity data from the activity's aCache or fetches it, before
 * showIntentTypeLnt builds the page. onAddSubract and onDeleteShopCart change the cart and, after
 * a success, forward a message to CommentFragment's handler through showMainNavUserContent. Each
 * response is read as an outer JSON object whose "message" object holds an errno string, where "0"
 * means success.
 */
package com.privorix.ui.activity.shopdetails.controller;

import android.os.Message;
import android.util.Log;
import android.view.View;

import com.privorix.R;
import com.privorix.http.GsonHttpResponseHandler;
import com.privorix.http.JsonResponseInter;
import com.privorix.net.bean.SelectedCommod;
import com.privorix.shop.bean.ActivityBean;
import com.privorix.shop.bean.BusineBean;
import com.privorix.shop.bean.ShopDetailBean;
import com.privorix.ui.activity.shopdetails.CommentFragment;
import com.privorix.ui.activity.shopdetails.ShopContentActivity;
import com.privorix.ui.activity.shopdetails.UtilFileDB;
import com.privorix.utils.HttpUtil;
import com.privorix.utils.ToastUtils;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Keeps only the shop id and a Gson instance; all page state lives in the activity passed to the
 * constructor.
 */
public class ShopContentController implements ICallBack {
    private ShopContentActivity mContext;
    /**
     * Used in cart requests and as the suffix of the cache keys, while getShopDetails sends its
     * own sid argument in the store request.
     */
    private String shopId;
    private Gson gson;

    public ShopContentController(ShopContentActivity mContext, String shopId) {
        this.mContext = mContext;
        this.shopId = shopId;
        // Only getShopDetails uses this parser; the other methods create a new Gson per call.
        gson = new Gson();
    }

    /**
     * 错误信息回调
     */
    @Override
    public void onError(String error) {
        mContext.toastLong(error);
    }

    /**
     * 数据回调
     */
    @Override
    public void onDataCallBackListenter(String cont, int type) {
        // Only type 1 is acted on, which onDeleteShopCart passes after a successful delete; any
        // other type does nothing.
        if (type == 1) {//删除购物车返回-
            Log.d("商铺","更新UI");
            // Hands null to the activity's cart callback as the cart after the delete, then sends
            // what=3 with obj "1" to CommentFragment.
            mContext.onCatPices(null);
            showMainNavUserContent("1",3);

        }
    }
    /**
     * 向 CommentFragment 的 handler 发送消息
     */
    private void showMainNavUserContent(String id, int type) {
        // The message carries the type as what and the id as obj; for example, onAddSubract with
        // goods "12" and type 1 sends what=1 and obj="12".
        Message message = new Message();
        message.what = type;
        message.obj = id;
        CommentFragment commentFragment = new CommentFragment();
        commentFragment.handler.sendMessage(message);
    }
    //获取店铺信息
    public void getShopDetails(String parms, final String sid) {
        // parms is appended right after the sid value with no separator or encoding, so any extra
        // query parameters must bring their own leading '&'.
        HttpUtil.getClient().post("https://wx.shop.example/app/index.php?i=2&c=entry&ctrl=wmall&ac=store&op=index&do=mobile&m=we7_wmall&from=wxapp&sid=" + sid + parms, new GsonHttpResponseHandler(mContext, new JsonResponseInter() {
            @Override
            public void onSuccess(int errno, String sessionId) {
                try {
                    // Expects {message:{errno, message:{store:{...}}}}; org.json's getString also
                    // turns a numeric errno of 0 into "0", so both forms match.
                    JSONObject object = new JSONObject(sessionId).getJSONObject("message");
                    if (object.getString("errno").equals("0")) {
                        JSONObject jsonObject = object.getJSONObject("message");
                        JSONObject shopObjct = jsonObject.getJSONObject("store");
                        Logger.d("获取店铺详请message" + jsonObject.toString());
                        // The parsed store is kept on the activity before the callbacks run, so
                        // later code can read shopDetailBean from there.
                        mContext.shopDetailBean = gson.fromJson(shopObjct.toString(), ShopDetailBean.class);
                        if (mContext.shopDetailBean != null) {
                            mContext.onStroeDetails(mContext.shopDetailBean);
                        }
                        // Null goods with type 0 refreshes this shop's cart without clearing the
                        // cart cache; getBusine is then called, so the page build only follows a
                        // store load with errno "0".
                        mContext.onAddSubract(null, null, 0, shopId);//更新购物车
                        getBusine();
                    } else {
                        // A non-zero errno passes the server's own message text to the activity.
                        mContext.onStroeError(object.getString("message"));
                    }
                } catch (Exception e) {
                    // A parse failure, such as a missing key, only hides the empty layout; no
                    // message is shown and getBusine is not called.
                    e.printStackTrace();
                    mContext.emptyLayout.hide();
                    mContext.emptyLayout.setVisibility(View.GONE);
                }
            }

            // Request failures hide the empty layout and show an error message.
            @Override
            public void onFailure(int errno, String resultInfo) {
                mContext.emptyLayout.hide();
                mContext.emptyLayout.setVisibility(View.GONE);
                onError(mContext.getString(R.string.failed_to_load_data));
            }
        }));
    }

    /**
     * 获取商铺分类
     */
    public void getBusine() {
        // Both keys end in shopId, e.g. shopId "35" gives "shoptype35" and "storeactivityitems35".
        String shopcontentDATA = UtilFileDB.SELETEFile(mContext.aCache, "shoptype" + shopId);
        String storeactivityitemsDATA = UtilFileDB.SELETEFile(mContext.aCache, "storeactivityitems" + shopId);
        // The cached path needs both entries, and the activity entry is only stored when the shop
        // has activity items, so a shop without them goes to the network on every visit.
        if (shopcontentDATA != null && storeactivityitemsDATA != null) {
            Logger.d("获取商品分类成功shopTypeData" + shopcontentDATA);
            BusineBean busineBean = new Gson().fromJson(shopcontentDATA, BusineBean.class);
            showIntentTypeLnt(storeactivityitemsDATA, busineBean);
        } else {
            // Fetches categories and store activities together from the goods endpoint.
            HttpUtil.getClient().post("https://wx.shop.example/app/index.php?i=2&c=entry&ctrl=wmall&ac=store&op=goods&do=mobile&m=we7_wmall&from=wxapp&sid=" + shopId, new GsonHttpResponseHandler(mContext, new JsonResponseInter() {
                @Override
                public void onSuccess(int errno, String sessionId) {
                    try {
                        Logger.d("获取商品分类成功====>" + sessionId);
                        JSONObject object = new JSONObject(sessionId).getJSONObject("message");
                        if (object.getString("errno").equals("0")) {
                            JSONObject objectMsg = object.getJSONObject("message");
                            BusineBean busineBean = new Gson().fromJson(objectMsg.toString(), BusineBean.class);
                            // Categories are cached only when at least one exists, so an empty
                            // result is requested again next time.
                            if (busineBean.getCategory() != null && busineBean.getCategory().size() > 0) {
                                UtilFileDB.ADDFile(mContext.aCache, "shoptype" + shopId, objectMsg.toString(), 86400);
                            }
                            try {
                                // The activity block is optional: a missing store, activity or
                                // items key throws, and the catch builds the page with no
                                // activities.
                                JSONObject object1 = objectMsg.getJSONObject("store").getJSONObject("activity");
                                JSONObject object2 = object1.getJSONObject("items");
                                // The whole activity object, not only items, is cached and passed
                                // on, since showIntentTypeLnt parses it as ActivityBean; an items
                                // object with no keys takes the empty-string path.
                                if (object1 != null && object1.toString().length() > 0 && object2 != null && object2.length() > 0) {
                                    UtilFileDB.ADDFile(mContext.aCache, "storeactivityitems" + shopId, object1.toString(), 86400);
                                    showIntentTypeLnt(object1.toString(), busineBean);
                                } else {
                                    showIntentTypeLnt("", busineBean);
                                }
                            } catch (Exception e) {
                                showIntentTypeLnt("", busineBean);
                            }
                        } else {
                            //获取商品分类失败
                            ToastUtils.show(mContext, "" + object.getString("message"));
                            // With a non-zero errno the server message is shown and the page is
                            // not built.
                            mContext.emptyLayout.hide();
                            mContext.emptyLayout.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mContext.emptyLayout.hide();
                        mContext.emptyLayout.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(int errno, String resultInfo) {
                    //获取商品分类失败
                    mContext.emptyLayout.hide();
                    mContext.emptyLayout.setVisibility(View.GONE);
                    onError(mContext.getString(R.string.failed_to_load_data));
                }
            }));
        }

    }

    /**
     * Builds the page from category data plus an activity JSON string, where an empty string skips
     * activities; the string must not be null, since equals is called on it.
     */
    public void showIntentTypeLnt(String storeactivityitemsDATA, BusineBean busineBean) {

        if (!storeactivityitemsDATA.equals("")) {
            // Each non-null activity kind is appended to activityBS in a fixed order: bargain,
            // cash grant, coupon grant, coupon collect, new member, discount, grant, self
            // delivery; nothing here clears the list first.
            ActivityBean acceptActivityDefault = new Gson().fromJson(storeactivityitemsDATA, ActivityBean.class);
            if (acceptActivityDefault.getBargain() != null) {
                mContext.activityBS.add(acceptActivityDefault.getBargain());
            }
            if (acceptActivityDefault.getCashGrant() != null) {
                mContext.activityBS.add(acceptActivityDefault.getCashGrant());
            }
            if (acceptActivityDefault.getCouponGrant() != null) {
                mContext.activityBS.add(acceptActivityDefault.getCouponGrant());
            }
            if (acceptActivityDefault.getCouponCollect() != null) {
                mContext.activityBS.add(acceptActivityDefault.getCouponCollect());
            }
            if (acceptActivityDefault.getNewMember() != null) {
                mContext.activityBS.add(acceptActivityDefault.getNewMember());
            }
            if (acceptActivityDefault.getDiscount() != null) {
                mContext.activityBS.add(acceptActivityDefault.getDiscount());
            }
            if (acceptActivityDefault.getGrant() != null) {
                mContext.activityBS.add(acceptActivityDefault.getGrant());
            }

            if (acceptActivityDefault.getSelfDelivery() != null) {
                mContext.activityBS.add(acceptActivityDefault.getSelfDelivery());
            }
        }

        List<String> listImage = new ArrayList<>();
        // One image string per store thumb, in order; with no thumbs the slideshow gets an empty
        // list.
        if (busineBean.getStore().getThumbs() != null) {
            for (BusineBean.Store.Thumb thumb : busineBean.getStore().getThumbs()) {
                listImage.add(thumb.getImage());
            }
        }
        // recommands must be set before initRecommend, which runs after the slideshow images are
        // handed over.
        mContext.recommands = busineBean.getRecommand_goods();//获取推荐数据
        //推荐商品
        mContext.onStroePicture(listImage);//获取幻灯片、
        // Recommendations and tabs are built before the empty layout is hidden and the adapter is
        // told to redraw.
        mContext.initRecommend();
        mContext.initTab();
        mContext.emptyLayout.hide();
        mContext.emptyLayout.setVisibility(View.GONE);
        mContext.adapter.notifyDataSetChanged();

    }

    /**
     * 添加减少
     */
    public void onAddSubract(String goods_id, String option_id, final int type) {
        // In the code shown, the loading dialog is dismissed only when the server returns a
        // non-zero errno, the response cannot be read or the request fails.
        mContext.tipLoadDialog.setShadowTheme().setMsgAndType(".", 1).setBackground(R.drawable.dialog_bgs).show();
        // Any non-zero type first drops this shop's cached cart content, keyed "shopcontent" +
        // shopId + "_" + the stored shopCid value; a failure here is only logged, and type 0, the
        // refresh from getShopDetails, leaves the cache alone.
        if (type != 0) {
            try {
                Log.i("123", "deleteshopcontent" + shopId + "_" + UtilFileDB.SELETEDATA("shopCid"));
                UtilFileDB.DELETEFile(mContext.aCache, "shopcontent" + shopId + "_" + UtilFileDB.SELETEDATA("shopCid"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String shope_Url;
        String parms;
        // With no goods id only sid is sent, as in the refresh call; otherwise, e.g. goods "12",
        // option "0", type 1 gives "&goods_id=12&option_id=0&sign=1&sid=" + shopId.
        if (goods_id == null) {
            parms = "&sid=" + shopId;
        } else {
            parms = "&goods_id=" + goods_id + "&option_id=" + option_id + "&sign=" + type + "&sid=" + shopId;
        }
        // Copied to a final local so the anonymous callback can pass it to CommentFragment.
        final String paid = goods_id;
        shope_Url = "https://wx.shop.example/app/index.php?i=2&c=entry&ctrl=wmall&ac=store&op=goods&ta=cart&do=mobile&m=we7_wmall&from=wxapp" + parms;
        HttpUtil.getClient().post(shope_Url, new GsonHttpResponseHandler(mContext, new JsonResponseInter() {
            @Override
            public void onSuccess(int errno, String sessionId) {
                try {
                    JSONObject object = new JSONObject(sessionId).getJSONObject("message");
                    if (object.getString("errno").equals("0")) {
                        JSONObject jsonObject = object.getJSONObject("message").getJSONObject("cart");
                        Logger.d("商品添加减少-->" + jsonObject.toString());
                        // The cart under message.message.cart becomes a SelectedCommod;
                        // CommentFragment is told the goods id and type before the activity
                        // receives the cart.
                        SelectedCommod content = new Gson().fromJson(jsonObject.toString(), SelectedCommod.class);
                        showMainNavUserContent(paid, type);
                        mContext.onCatPices(content);
                    } else {
                        mContext.tipLoadDialog.dismiss();
                        onError(mContext.getString(R.string.failed_to_load_data));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mContext.tipLoadDialog.dismiss();
                    onError(mContext.getString(R.string.failed_to_load_data));
                }
            }

            @Override
            public void onFailure(int errno, String resultInfo) {
                mContext.tipLoadDialog.dismiss();
                onError(mContext.getString(R.string.failed_to_load_data));
            }
        }));
    }

    /**
     * 删除当前店铺购物车
     */
    public void onDeleteShopCart() {
        String shope_Url;
        // Only the shop id is sent, so the delete covers this shop's whole cart.
        String parms = "&sid=" + shopId;
        shope_Url = "https://wx.shop.example/app/index.php?i=2&c=entry&ctrl=wmall&ac=store&op=goods&ta=delete&do=mobile&m=we7_wmall&from=wxapp" + parms;
        HttpUtil.getClient().post(shope_Url, new GsonHttpResponseHandler(mContext, new JsonResponseInter() {
            @Override
            public void onSuccess(int errno, String sessionId) {
                try {
                    JSONObject object = new JSONObject(sessionId).getJSONObject("message");
                    if (object.getString("errno").equals("0")) {
                        // Clears the whole aCache, not just this shop's keys, so category and
                        // activity data for any shop will be fetched again by getBusine.
                        mContext.aCache.clear();
                        Logger.d("删除分店铺购物车--> " + object.toString());
                        // Goes through the type-1 callback, which resets the cart view and
                        // notifies CommentFragment.
                        onDataCallBackListenter(object.toString(), 1);
                    } else {
                        onError(mContext.getString(R.string.failed_to_load_data));
                    }
                } catch (Exception e) {
                    // A response that cannot be read reports the same generic failure as a failed
                    // request.
                    onError(mContext.getString(R.string.failed_to_load_data));
                }
            }

            @Override
            public void onFailure(int errno, String resultInfo) {
                onError(mContext.getString(R.string.failed_to_load_data));
            }
        }));
    }

}
