/*
 * Loads a shop's goods categories and then the goods of the selected category into a
 * CommentFragment. getBusine first looks for a cached string stored under "shoptype" plus the shop
 * id, and only asks the server when nothing is cached. A non-empty category list goes to
 * showIntentTypeLnt. It fills the fragment's category list, picks the first category, builds the
 * left list and then calls getRightShopData. That request fills the static shared goods list
 * through showIntentTypeLntRight. The controller writes straight into fragment fields (categorys,
 * cid, indexPosition) instead of returning results.
 */
package com.privorix.ui.activity.shopdetails.controller;

import android.os.Message;
import android.util.Log;

import com.privorix.http.GsonHttpResponseHandler;
import com.privorix.http.JsonResponseInter;
import com.privorix.shop.bean.BusineBean;
import com.privorix.ui.activity.shopdetails.CommentFragment;
import com.privorix.ui.activity.shopdetails.UtilFileDB;
import com.privorix.utils.HttpUtil;
import com.privorix.utils.ToastUtils;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import org.json.JSONObject;

public class CommentFragmentController implements ICallBack {
    /**
     * Fragment whose fields and list-building methods this controller drives.
     */
    private CommentFragment mContext;
    private String shopId;//店铺id

    public CommentFragmentController(CommentFragment contentActivity, String shopId) {
        this.mContext = contentActivity;
        this.shopId = shopId;
    }

    @Override
    public void onError(String error) {
        // Errors from ICallBack are shown as a toast on the fragment's host activity.
        ToastUtils.show(mContext.getActivity(), error);
    }

    @Override
    public void onDataCallBackListenter(String data, int position) {
        // Only position 1 is handled, and it is forwarded as a handler message with what 3 and obj
        // "1". Any other position is ignored.
        if (position == 1) {
            Log.d("商铺", "更新UI");
            showMainNavUserContent("1", 3);
        }
    }

    /**
     * 向CommentFragment的handler发送消息
     */
    private void showMainNavUserContent(String mainNavUserContent, int mShopCartNumber) {
        // The int argument becomes what and the string becomes obj, so the call in
        // onDataCallBackListenter arrives as what 3, obj "1".
        Message message = new Message();
        message.what = mShopCartNumber;
        message.obj = mainNavUserContent;
        CommentFragment commentFragment = new CommentFragment();
        commentFragment.handler.sendMessage(message);
    }

    /**
     * 获取商品分类
     */
    public void getBusine() {
        String fileShopType = UtilFileDB.SELETEFile(mContext.aCache, "shoptype" + shopId);
        // A null result means nothing is cached for this shop, so the categories come from the
        // network instead.
        if (fileShopType != null) {
            Logger.d("获取商品分类成功showIntentTypeLnt" + fileShopType);
            BusineBean bean = new Gson().fromJson(fileShopType, BusineBean.class);
            // A missing or empty category list shows "暂无数据" and stops here, so neither list is
            // built.
            if (bean.getCategory() != null && bean.getCategory().size() > 0) {
                showIntentTypeLnt(bean);
            } else {
                ToastUtils.show(mContext.getActivity(), "暂无数据");
            }

        } else {
            HttpUtil.getClient().post("https://shop-api.example/app/index.php?i=2&c=entry&ctrl=wmall&ac=store&op=goods&do=mobile&m=we7_wmall&from=wxapp&sid=" + shopId,
                    new GsonHttpResponseHandler(mContext.getActivity(), new JsonResponseInter() {
                        @Override
                        public void onSuccess(int statusCode, String successJson) {
                            try {
                                Logger.d("获取商品分类成功2====>" + successJson);
                                // The response wraps a "message" object whose "errno" string is
                                // "0" on success. Any other value shows the server's own "message"
                                // text.
                                JSONObject jsonObject = new JSONObject(successJson).getJSONObject("message");
                                if (!jsonObject.getString("errno").equals("0")) {
                                    ToastUtils.show(mContext.getActivity(), "" + jsonObject.getString("message"));
                                } else {
                                    // The category payload sits one level deeper, under a second
                                    // "message" key.
                                    JSONObject jsonObject1 = jsonObject.getJSONObject("message");
                                    BusineBean bean = new Gson().fromJson(jsonObject1.toString(), BusineBean.class);
                                    if (bean.getCategory() != null && bean.getCategory().size() > 0) {
                                        showIntentTypeLnt(bean);
                                    } else {
                                        ToastUtils.show(mContext.getActivity(), "暂无数据");
                                    }

                                }

                            } catch (Exception e) {
                                // Parse errors and missing keys are printed and shown to the
                                // user as "暂无数据".
                                e.printStackTrace();
                                ToastUtils.show(mContext.getActivity(), "暂无数据");
                            }
                        }

                        @Override
                        public void onFailure(int statusCode, String errJson) {
                            ToastUtils.show(mContext.getActivity(), errJson);
                        }
                    }));
        }
    }

    /**
     * 显示商品分类
     */
    public void showIntentTypeLnt(BusineBean bean) {
        // Categories are appended to the fragment's existing list, which the left list then
        // displays.
        mContext.categorys.addAll(bean.getCategory());
        // The first category is selected by default. This must happen before getRightShopData,
        // whose URL reads cid.
        mContext.cid = bean.getCategory().get(0).getId();//店铺商品cid
        mContext.initLeftRecycle();
        getRightShopData();
    }

    /**
     * 获取右侧商品列表
     */
    public void getRightShopData() {
        try {
            // The goods request adds the current cid to the shop id, so with cid 5 the URL ends in
            // "&sid=" plus the shop id plus "&cid=5".
            String mUrl = "https://shop-api.example/app/index.php?i=2&c=entry&ctrl=wmall&ac=store&op=goods&ta=goods1&do=mobile&m=we7_wmall&from=wxapp&sid=" + shopId + "&cid=" + mContext.cid;
            HttpUtil.getClient().post(mUrl, new GsonHttpResponseHandler(mContext.getActivity(), new JsonResponseInter() {
                        @Override
                        public void onSuccess(int statusCode, String successJson) {
                            try {
                                Logger.d("获取右侧商品01-->" + successJson);
                                JSONObject jsonObject = new JSONObject(successJson).getJSONObject("message");
                                if (!jsonObject.getString("errno").equals("0")) {
                                    ToastUtils.show(mContext.getActivity(), "" + jsonObject.getString("message"));
                                } else {
                                    // Same envelope as the category request. The goods sit under
                                    // the inner "message" object.
                                    JSONObject jsonObject1 = jsonObject.getJSONObject("message");
                                    BusineBean bean = new Gson().fromJson(jsonObject1.toString(), BusineBean.class);
                                    showIntentTypeLntRight(bean);
                                }

                            } catch (Exception e) {
                                // Parse failures here are only printed. Unlike getBusine, no toast
                                // is shown and the right list keeps its previous contents.
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onFailure(int statusCode, String errJson) {
                            ToastUtils.show(mContext.getActivity(), errJson);
                        }
                    })
            );
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * 显示右侧商品列表
     */
    public void showIntentTypeLntRight(BusineBean bean) {
        // An indexPosition of 0 means the right list has not been built yet. The first load
        // fills the static shared list (which may still hold another open shop's goods) and
        // creates the list, then increments the counter so later loads replace the list and
        // notify the existing adapter.
        if (mContext.indexPosition > 0) {
            CommentFragment.childSelectBeans.clear();
            CommentFragment.childSelectBeans.addAll(bean.getGoods());
            CommentFragment.rightAdapter.notifyDataSetChanged();
        } else {
            CommentFragment.childSelectBeans.clear();
            CommentFragment.childSelectBeans.addAll(bean.getGoods());
            mContext.initRightRecycle();
            mContext.indexPosition++;
        }

    }

}
