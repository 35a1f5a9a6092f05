/*
 * Binds each ShopBean.Shop to a shop-list row: logo, name, star rating, monthly sales, minimum
 * order, delivery fee, distance and delivery time, then up to three promotion lines in a nested
 * RecyclerView and up to three hot-goods slots. The BaseQuickAdapter library calls convert for
 * each row it shows, and convert hands the shop's activity items to initRecycle, which builds that
 * row's nested list. Rows are recycled, so the hot-goods slots are hidden on every bind and shown
 * again only for the goods this shop has.
 */
package com.privorix.shop.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.privorix.R;
import com.privorix.shop.bean.ShopBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClassifyAdapter extends BaseQuickAdapter<ShopBean.Shop,BaseViewHolder> {
    /**
     * Context passed in by the caller; it loads the hot-goods images and builds the nested list's
     * layout manager, while the logo load uses the library's mContext.
     */
    private Context c;
    public ClassifyAdapter(Context context, int layoutResId, @Nullable List<ShopBean.Shop> data) {
        super(layoutResId, data);
        c=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopBean.Shop item) {
        RequestOptions options = new RequestOptions()
                .override(60,60)
                .centerCrop();
        ImageView iv =  helper.getView(R.id.one_content_item_iv);
        String imgUrl=item.getLogo();
        // Logos may arrive as a relative path or as a full URL; only values that lack the
        // attachment base get it prepended, e.g. "images/a.png" becomes the base followed by
        // "images/a.png".
        if(!imgUrl.contains("https://wx.shop.example/attachment/")){
            imgUrl="https://wx.shop.example/attachment/"+imgUrl;
        }
        Glide.with(mContext).load(imgUrl)
                .apply(options).into(iv);
        helper.setText(R.id.one_fragment_content_item_name,item.getTitle());
        RatingBar ratingBar = helper.getView(R.id.one_fragment_star);
        // The score is a numeric string; null or empty gives zero stars, and "4.5" shows four and
        // a half.
        if(item.getScore()!=null&&!"".equals(item.getScore())){
            ratingBar.setRating(Float.parseFloat(item.getScore()));
        }else{
            ratingBar.setRating(0);
        }
        // Each of these texts fills a format string from resources with the shop's raw value.
        String orderNum=mContext.getResources().getString(R.string.res_month_sell_order);
        orderNum=String.format(orderNum,item.getSailed());
        helper.setText(R.id.one_fragment_order_num,orderNum);
        String deliverMoney=mContext.getResources().getString(R.string.res_deliver_money);
        deliverMoney=String.format(deliverMoney,item.getSend_price());
        helper.setText(R.id.one_fragment_deliver,deliverMoney);
        // The extra-fee text appears only when delivery_price parses to more than 0. For example,
        // "3" shows the formatted fee, while "0" or null shows the free-delivery text.
        if(item.getDelivery_price()!=null && Double.parseDouble(item.getDelivery_price())>0){
            String extraMoney=mContext.getResources().getString(R.string.res_extra_money);
            extraMoney=String.format(extraMoney,item.getDelivery_price());
            helper.setText(R.id.one_fragment_extra,extraMoney);
        }else{
            helper.setText(R.id.one_fragment_extra,"免配送费");
        }
        helper.setText(R.id.one_fragment_address,item.getDistance()+"km");
        String deliverTime=mContext.getResources().getString(R.string.res_deliver_time);
        deliverTime=String.format(deliverTime,item.getDelivery_time());
        helper.setText(R.id.one_fragment_deliver_time,deliverTime);
        RecyclerView recyclerView = helper.getView(R.id.recycleView);
       // Rebuilds the promotion list for this row on every bind.
       initRecycle(recyclerView,item.getActivity().getItems());


        // All three hot-goods slots are hidden first so a recycled row keeps no slots from the
        // shop it showed before. Slot 1 is then shown for one item, slots 1–2 for two, and all
        // three for three or more.
        helper.getView(R.id.rl_tuijian1).setVisibility(View.GONE);
        helper.getView(R.id.rl_rl_tuijian2).setVisibility(View.GONE);
        helper.getView(R.id.rl_rl_tuijian3).setVisibility(View.GONE);
        if (item.getHot_goods()!=null&&item.getHot_goods().size()>0){
            List<ShopBean.Shop.Hot> list = item.getHot_goods();
            if (item.getHot_goods().size()>2){
                helper.getView(R.id.rl_rl_tuijian3).setVisibility(View.VISIBLE);
                // Hot-goods thumbnails always get the attachment base prepended, without the
                // contains check used for the logo.
                Glide.with(c).load("http://wx.shop.example/attachment/"+list.get(2).getThumb()).into((ImageView) helper.getView(R.id.iv_tj3));
                helper.setText(R.id.tv_tj3,list.get(2).getTitle());
                helper.setText(R.id.tv_price3,"￥"+list.get(2).getPrice());
            }
            if (item.getHot_goods().size()>1){
                helper.getView(R.id.rl_rl_tuijian2).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_tj2,list.get(1).getTitle());
                helper.setText(R.id.tv_price2,"￥"+list.get(1).getPrice());
                Glide.with(c).load("http://wx.shop.example/attachment/"+list.get(1).getThumb()).into((ImageView) helper.getView(R.id.iv_tj2));
            }
            helper.getView(R.id.rl_tuijian1).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_tj1,list.get(0).getTitle());
            helper.setText(R.id.tv_price1,"￥"+list.get(0).getPrice());
            Glide.with(c).load("http://wx.shop.example/attachment/"+list.get(0).getThumb()).into((ImageView) helper.getView(R.id.iv_tj1));
        }

    }
    private void initRecycle(RecyclerView recyclerView , List<ShopBean.Shop.Activit.Activitys> list){
        // Copies at most the first three promotions into a new list, so five activities show only
        // the first three; a null list gives an empty nested list.
        List<ShopBean.Shop.Activit.Activitys> activitys=new ArrayList<>();
        if(list!=null){
            if(list.size()>3){
                for(int i=0;i<3;i++){
                    activitys.add(list.get(i));
                }
            }else{
                activitys.addAll(list);
            }
        }
        // A new layout manager and adapter are set on every bind, replacing those left from the
        // row's previous shop.
        LinearLayoutManager manager=new LinearLayoutManager(c);
        recyclerView.setLayoutManager(manager);
        BaseQuickAdapter adapter=new BaseQuickAdapter<ShopBean.Shop.Activit.Activitys,BaseViewHolder> (R.layout.item_activity,activitys) {
            @Override
            protected void convert(BaseViewHolder helper, ShopBean.Shop.Activit.Activitys item) {
                // Maps the activity type to a short label; a type outside these eight does not set
                // tv_activ in this bind.
                if (item.getType().equals("bargain")) {
                    helper.setText(R.id.tv_activ , "特价");
                }else if (item.getType().equals("cashGrant")) {
                    helper.setText(R.id.tv_activ , "满返");
                }else if (item.getType().equals("couponGrant")) {
                    helper.setText(R.id.tv_activ , "返现");
                }else if (item.getType().equals("couponCollect")) {
                    helper.setText(R.id.tv_activ , "领券");
                }else if (item.getType().equals("newMember")) {
                    helper.setText(R.id.tv_activ , "新人");
                }else if (item.getType().equals("discount")) {
                    helper.setText(R.id.tv_activ , "满减");
                }else if (item.getType().equals("grant")) {
                    helper.setText(R.id.tv_activ , "满赠");
                }else if (item.getType().equals("selfDelivery")) {
                    helper.setText(R.id.tv_activ , "自提");
                }
                helper.setText(R.id.tv_msg , item.getTitle());
            }
        };
        recyclerView.setAdapter(adapter);


    }
    /**
     * Cuts strings longer than five characters to five plus "...", e.g. "abcdefg" becomes
     * "abcde..."; null, empty or short values come back unchanged.
     */
    private String retain5(String s){
        if(!TextUtils.isEmpty(s)&&s.length()>5){
            return s.substring(0,5)+"...";
        }else{
            return s;
        }
    }

    /**
     * Serializable holder of a title and a message with plain accessors.
     */
    public static class Acti implements Serializable{
        String title;
        String msg;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
