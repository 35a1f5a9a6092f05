/*
 * Binds each shop into a list row: a logo loaded with Picasso, the name, a star rating, and text
 * for monthly sales, minimum order, delivery fee, distance and delivery time. The sales,
 * minimum-order and delivery-time texts come from format string resources filled with the shop's
 * values.
 */
package com.privorix.shop.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.privorix.R;
import com.privorix.shop.bean.ShopBean;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SpecificCommoditAdapter extends BaseQuickAdapter<ShopBean.Shop, BaseViewHolder> {


    public SpecificCommoditAdapter(int layoutResId, @Nullable List<ShopBean.Shop> data) {
        super(layoutResId, data);

    }


    @Override
    protected void convert(BaseViewHolder helper, ShopBean.Shop item) {
        new RequestOptions().override(60, 60).centerCrop();
        ImageView iv = helper.getView(R.id.one_content_item_ivnn);
        String imgUrl = item.getLogo();
        // A logo not already containing the attachment base URL gets it prefixed, so "a/logo.png"
        // becomes the base URL followed by "a/logo.png", while a full URL is left as it is.
        if (!imgUrl.contains("https://wx.shop.example/attachment/")) {
            imgUrl = "https://wx.shop.example/attachment/" + imgUrl;
        }
        Picasso.with(mContext).load(imgUrl).into(iv);
        helper.setText(R.id.one_fragment_content_item_name, item.getTitle());

        RatingBar ratingBar = helper.getView(R.id.one_fragment_star);
        // A null or empty score shows zero stars; otherwise the string is parsed as a float, and a
        // non-numeric value throws NumberFormatException.
        if (item.getScore() != null && !"".equals(item.getScore())) {
            ratingBar.setRating(Float.parseFloat(item.getScore()));
        }else ratingBar.setRating(0);
        String orderNum = mContext.getResources().getString(R.string.res_month_sell_order);
        // The month-sales resource is a format string whose placeholder takes the sailed value.
        orderNum = String.format(orderNum, item.getSailed());
        helper.setText(R.id.one_fragment_order_num,orderNum);
        //起送费
        String deliverMoney = mContext.getResources().getString(R.string.res_deliver_money);
        deliverMoney = String.format(deliverMoney, item.getSend_price());
        helper.setText(R.id.one_fragment_deliver, deliverMoney);

        // A null delivery price shows the free-delivery text instead of an amount.
        if (item.getDelivery_price() != null) {
            //配送费
            helper.setText(R.id.one_fragment_extra, "配送费￥" + item.getDelivery_price());
        }else helper.setText(R.id.one_fragment_extra, "免配送费");


        //距离
        helper.setText(R.id.one_fragment_address, item.getDistance() + "km");
        String deliverTime = mContext.getResources().getString(R.string.res_deliver_time);
        deliverTime = String.format(deliverTime, item.getDelivery_time());
        //配送时间
        helper.setText(R.id.one_fragment_deliver_time,deliverTime);
        // Applied on every bind, so a recycled row gets the same divider state as a new one.
        helper.setGone(R.id.divider,false);

    }


}
