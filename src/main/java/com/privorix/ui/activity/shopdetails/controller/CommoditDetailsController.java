/*
 * Backs the goods detail screen of CommoditDetailsActivity with three server calls: loading the
 * goods detail, changing or querying cart quantities, and clearing the shop's cart.
 * getShopParticula stores the parsed ShopDetailsBean on the activity and asks it to redraw.
 * onAddSubract parses the returned cart into a SelectedCommod and hands it to the activity and,
 * when open, the selection panel. onDeleteShopCart routes success through onDataCallBackListenter
 * with position 1. The activity's updateData flag is set to 1 after an add or remove and to 3
 * after a delete. Both paths also post a message to a CommentFragment handler.
 */
package com.privorix.ui.activity.shopdetails.controller;

import android.os.Message;
import android.util.Log;

import com.privorix.R;
import com.privorix.http.GsonHttpResponseHandler;
import com.privorix.http.JsonResponseInter;
import com.privorix.net.bean.SelectedCommod;
import com.privorix.net.bean.ShopDetailsBean;
import com.privorix.ui.activity.shopdetails.CommentFragment;
import com.privorix.ui.activity.shopdetails.CommoditDetailsActivity;
import com.privorix.utils.HttpUtil;
import com.privorix.utils.ToastUtils;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import org.json.JSONObject;

public class CommoditDetailsController implements ICallBack {
    private CommoditDetailsActivity mContext;
    private String shopId;//店铺id
    private String goodsId;//商品id

    public CommoditDetailsController(CommoditDetailsActivity contentActivity, String shopId, String goodsId) {

        this.mContext = contentActivity;
        this.shopId = shopId;
        this.goodsId = goodsId;
    }

    @Override
    public void onError(String error) {
        // Errors are shown as a long toast through the activity.
        mContext.toastLong(error);
    }

    @Override
    public void onDataCallBackListenter(String data, int position) {
        // Position 1 is the success path of onDeleteShopCart. It marks updateData 3, clears the
        // shown cart by passing null to onCatPices, and posts what 3, obj "1".
        if (position == 1) {
            Log.d("商铺", "更新UI");
            mContext.updateData = 3;
            mContext.onCatPices(null);
            showMainNavUserContent("1", 3);
        }
    }

    /**
     * 获取商品详情界面
     */

    public void getShopParticula() {
        // With shop id 12 and goods id 34 this suffix is "&sid=12&id=34".
        String url = "&sid=" + shopId + "&id=" + goodsId;
        Logger.d("商品详情界面url-->https://shop-api.example/app/index.php?i=2&c=entry&ctrl=wmall&ac=store&op=goods&ta=detail&do=mobile&m=we7_wmall&from=wxapp" + url);
        HttpUtil.getClient().post("https://shop-api.example/app/index.php?i=2&c=entry&ctrl=wmall&ac=store&op=goods&ta=detail&do=mobile&m=we7_wmall&from=wxapp" + url,
                new GsonHttpResponseHandler(mContext, new JsonResponseInter() {
                    @Override
                    public void onSuccess(int statusCode, String successJson) {
                        Logger.d("商品详情界面-->" + successJson);
                        try {
                            JSONObject jsonObject = new JSONObject(successJson).getJSONObject("message");
                            // A non-"0" errno shows the server's message instead of the generic
                            // failure text.
                            if (!jsonObject.getString("errno").equals("0")) {
                                ToastUtils.show(mContext, jsonObject.getString("message"));
                            } else {
                                JSONObject jsonObject1 = jsonObject.getJSONObject("message");
                                ShopDetailsBean bean = new Gson().fromJson(jsonObject1.toString(), ShopDetailsBean.class);
                                // If goodsDetail or its slides are null this throws before
                                // shopDetailsBean is set. The catch below then leaves the screen
                                // unchanged and tells the user the load failed.
                                Logger.d("商品详情界面解析成功-->" +bean.getGoodsDetail().getSlides().length );
                                // The bean is stored before notifyData so the activity redraws
                                // from the new data.
                                mContext.shopDetailsBean = bean;
                                mContext.notifyData();//刷新界面
                            }
                        } catch (Exception e) {
                            // Any JSON or parse error shows the generic failed_to_load_data
                            // string.
                            onError(mContext.getString(R.string.failed_to_load_data));
                        }


                    }

                    @Override
                    public void onFailure(int statusCode, String errJson) {
                        onError(mContext.getString(R.string.failed_to_load_data));
                    }
                }));

    }

    /**
     * 向CommentFragment的handler发送消息
     */
    private void showMainNavUserContent(String mainNavUserContent, int mShopCartNumber) {
        // what carries the int argument and obj the string, matching CommentFragmentController's
        // message format.
        Message message = new Message();
        message.what = mShopCartNumber;
        message.obj = mainNavUserContent;
        CommentFragment commentFragment = new CommentFragment();
        commentFragment.handler.sendMessage(message);
    }


    /**
     * 商品添加与减少
     *
     * @param goods_id  商品ID
     * @param option_id 规则属性id
     * @param type      类型1添加2减少3查询
     */
    public void onAddSubract(final String goods_id, String option_id, final int type) {
        // The loading dialog appears only for add (1) and subtract (2). A query (3) runs without
        // it.
        if (type == 1 || type == 2) {
            mContext.tipLoadDialog.setShadowTheme().setMsgAndType(".", 1).setBackground(R.drawable.dialog_bgs).show();
        }
        String mUrl;
        // A null goods_id sends only the shop id, e.g. "&sid=12". Otherwise goods 7, option 0,
        // type 1 gives "&goods_id=7&option_id=0&sign=1&sid=12".
        if (goods_id == null) {
            mUrl = "&sid=" + shopId;
        } else {
            mUrl = "&goods_id=" + goods_id + "&option_id=" + option_id + "&sign=" + type + "&sid=" + shopId;
        }
        String url = "https://shop-api.example/app/index.php?i=2&c=entry&ctrl=wmall&ac=store&op=goods&ta=cart&do=mobile&m=we7_wmall&from=wxapp" + mUrl;
        Log.i("aaaaa", mUrl);
        HttpUtil.getClient().post(url, new GsonHttpResponseHandler(mContext, new JsonResponseInter() {
            @Override
            public void onSuccess(int statusCode, String successJson) {
                try {
                    JSONObject jsonObject = new JSONObject(successJson).getJSONObject("message");
                    // Cart errors show the generic failure text rather than the server's message.
                    if (!jsonObject.getString("errno").equals("0")) {
                        onError(mContext.getString(R.string.failed_to_load_data));
                    } else {
                        JSONObject jsonObject1 = jsonObject.getJSONObject("message");
                        // The cart sits under message.message.cart. org.json's getJSONObject
                        // throws when the key is absent, which lands in the catch below.
                        JSONObject jsonObject2 = jsonObject1.getJSONObject("cart");
                        Logger.d("商品添加减少-->" + jsonObject2.toString());
                        SelectedCommod cartCommod = null;
                        // For add or subtract, updateData is set to 1 and a message with what
                        // equal to the type and obj equal to the goods id is posted before the
                        // cart is parsed.
                        if (type == 1 || type == 2) {
                            Log.i("123", "111111");
                            mContext.updateData = 1;
                            showMainNavUserContent(goods_id, type);
                        }
                        if (jsonObject2 == null) {
                            mContext.onCatPices(cartCommod);//更新下单商品数量
                        } else {
                            cartCommod = new Gson().fromJson(jsonObject2.toString(), SelectedCommod.class);
                            mContext.onCatPices(cartCommod != null ? cartCommod : cartCommod);//更新下单商品数量
                        }
                        // The selection panel is updated only when it exists and a cart was
                        // parsed.
                        if (mContext.shoppingSelectTypePanel != null && cartCommod != null) {
                            mContext.shoppingSelectTypePanel.setShopCatData(cartCommod);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failed parse still closes the loading dialog opened above.
                    mContext.tipLoadDialog.dismiss();
                }
            }

            @Override
            public void onFailure(int statusCode, String errJson) {
                onError(mContext.getString(R.string.failed_to_load_data));
            }
        }));

    }

    /**
     * 删除该店铺的购物车
     */
    public void onDeleteShopCart() {
        // The dialog is shown for every delete. Each failure branch below dismisses it.
        mContext.tipLoadDialog.setShadowTheme().setMsgAndType(".", 1).setBackground(R.drawable.dialog_bgs).show();
        String url = "&sid=" + shopId;
        HttpUtil.getClient().post("https://shop-api.example/app/index.php?i=2&c=entry&ctrl=wmall&ac=store&op=goods&ta=delete&do=mobile&m=we7_wmall&from=wxapp" + url, new GsonHttpResponseHandler(mContext, new JsonResponseInter() {
            @Override
            public void onSuccess(int statusCode, String successJson) {
                try {
                    JSONObject jsonObject = new JSONObject(successJson).getJSONObject("message");
                    if (jsonObject.getString("errno").equals("0")) {
                        Logger.d("删除分店铺购物车--> " + jsonObject.toString());
                        // Success reuses the position-1 callback to reset the cart display and
                        // notify the fragment handler.
                        onDataCallBackListenter(jsonObject.toString(), 1);
                    } else {
                        mContext.tipLoadDialog.dismiss();
                        onError(mContext.getString(R.string.failed_to_load_data));
                    }
                } catch (Exception e) {
                    mContext.tipLoadDialog.dismiss();
                    onError(mContext.getString(R.string.failed_to_load_data));
                }

            }

            @Override
            public void onFailure(int statusCode, String errJson) {
                mContext.tipLoadDialog.dismiss();
                onError(mContext.getString(R.string.failed_to_load_data));
            }
        }));

    }

}
