/*
 * Defines the callback and host interfaces for the store screens. Store detail loads report either
 * a ShopDetailBean or an error string. Goods loads report a list, a failure, or a SelectedCommod
 * on each add or subtract. The host supplies the shop bean, id and send price, and shows the spec
 * picker for a product. The interfaces hold no state; all behaviour comes from whoever implements
 * them.
 */
package com.privorix.shop.stroe.interfaces;

import com.privorix.net.bean.SelectedCommod;
import com.privorix.shop.bean.ActivityBean;
import com.privorix.shop.bean.BusineBean;
import com.privorix.shop.bean.ShopDetailBean;

import java.util.ArrayList;
import java.util.List;

public class Stroe {
    /**
     * 店铺详情回调
     */
    public interface StroeDetailsListener {

        /**
         * Called with the loaded detail bean on success; onStroeError carries the error text
         * instead.
         */
        void onStroeDetails(ShopDetailBean storeBean);

        void onStroeError(String error);
    }

    /**
     * 店铺图片，活动回调
     */
    public interface StoeGoodListener {

        /**
         * 推荐商品的回调
         */
        void onRecommandGoods(ArrayList<BusineBean.Commodi> recommandList,
                              ArrayList<BusineBean.Category> list);

        /**
         * Activities and picture URLs arrive through separate callbacks, so an implementer must
         * handle each one on its own.
         */
        void onGoodActivity(List<ActivityBean.ActivityB> activities);

        void onStroePicture(List<String> list);
    }


    /**
     * 商品数据的回调
     */
    public interface GoodsListener {

        /**
         * 商品请求成功的回调
         */
        void onGoods(List<BusineBean.Commodi> commodi);

        /**
         * 商品请求失败的回调
         */
        void onGooodError();

        /**
         * 监听商品的减和添加
         */
        void onCatPices(SelectedCommod sku);
    }

    /**
     * 店铺页(StroesActivity, StroesActivitys):商品、评价、商家三个 tab 从宿主取店铺数据
     */
    public interface StroeHost {

        /**
         * Tabs read shop data through these getters instead of keeping their own copy.
         */
        ShopDetailBean getShopbean();

        String getShopId();

        /**
         * Returned as an int, so any fractional part of the minimum order price is not represented
         * here.
         */
        int getShopSendPrice();

        /**
         * 多规格商品交给宿主的规格选择面板
         */
        void showShoppingSelectType(BusineBean.Commodi commodi);
    }
}
