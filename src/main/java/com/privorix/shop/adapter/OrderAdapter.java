/*
 * Binds each order row: logo, title, item count with total fee, time, and a status label from
 * ShopManger.getShopOrderType. That status also drives the map panel and the two bottom buttons.
 * For orders being prepared, picked up or delivered, a WebView loads a map image of the order
 * location. Where coordinates allow, a distance fetched asynchronously through
 * ShopManger.getMapDis is written into tv_dis. Clicks on the evaluate button, the again/pay button
 * and the row are registered as child clicks, which the adapter's owner handles through the base
 * adapter's child click listener.
 */
package com.privorix.shop.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privorix.R;
import com.privorix.shop.PersonManager;
import com.privorix.shop.ShopManger;
import com.privorix.shop.TakeOutEnum;
import com.privorix.shop.bean.OrderBean;
import com.privorix.widet.RoundAngleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class OrderAdapter extends BaseQuickAdapter<OrderBean.Order, BaseViewHolder> {
    private Context context;
    RequestOptions options;

    public OrderAdapter(Context context, int layoutResId, @Nullable List<OrderBean.Order> data) {
        super(layoutResId, data);
        this.context = context;

        // Logos are loaded at 60 by 60 and center-cropped.
        options = new RequestOptions().override(60, 60).centerCrop();

    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.Order item) {

        Glide.with(context).load(item.getLogo()).apply(options).into((RoundAngleImageView) helper.getView(R.id.iv_type));
        TakeOutEnum takeStatus = ShopManger.getInstance().getShopOrderType(item);
        // setManipulable must run before the visibility check below, since it decides whether
        // tv_again_shop is shown.
        setVisibilityWeb(helper, item, takeStatus);
        setManipulable(helper, item, takeStatus);
        helper.setText(R.id.tv_type, item.getTitle());
        // The price view is always hidden; the fee appears inside tv_data instead.
        helper.getView(R.id.tv_price).setVisibility(View.GONE);
        // Uses the base adapter's mContext; res_final_number is formatted with the item count, and
        // the total fee follows it.
        helper.setText(R.id.tv_data, String.format(mContext.getResources().getString(R.string.res_final_number), item.getNum()) + "  ￥" + item.getTotal_fee());
        helper.setText(R.id.tv_tiem, item.getAddtime());
        helper.setText(R.id.tv_arrivalTime, takeStatus.getLabel());
        helper.addOnClickListener(R.id.tv_evaluate); //评价
        // The again/pay listener is only added when setManipulable has shown the button.
        if (helper.getView(R.id.tv_again_shop).getVisibility() == View.VISIBLE)
            helper.addOnClickListener(R.id.tv_again_shop);  //再来一单
        helper.addOnClickListener(R.id.rl_order);
    }

    /**
     * Rounds to two places using US symbols, so the decimal separator is always a dot and
     * Double.valueOf can parse it. For example, 1.2345 becomes "1.23" and then 1.23, while 1.5
     * becomes "1.50" and prints as 1.5.
     */
    private double getTwoDecimal(double num) {
        DecimalFormat dFormat = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
        return Double.valueOf(dFormat.format(num));
    }


    // 设置地图的显示
    private void setVisibilityWeb(BaseViewHolder helper, OrderBean.Order item, TakeOutEnum orderType) {

        RelativeLayout rl_web = helper.getView(R.id.rl_web);
        TextView tv_again_shop = helper.getView(R.id.tv_again_shop);
        TextView tv_titles = helper.getView(R.id.tv_titles);
        TextView tv_dis = helper.getView(R.id.tv_dis);
        WebView webView = helper.getView(R.id.webview);
        // Every bind first resets the views a previous order may have changed: button background,
        // hidden map, visible distance, and a cleared tag. Clearing the tag discards any distance
        // reply still pending for the old order.
        tv_again_shop.setBackgroundResource(R.drawable.corners_none_bg);
        rl_web.setVisibility(View.GONE);
        tv_dis.setVisibility(View.VISIBLE);
        tv_dis.setTag(null);
        // While the shop is preparing the order, only the title and map show, with no distance.
        if (orderType == TakeOutEnum.MAKEING) {
            tv_titles.setText("商家正在制作中");
            tv_dis.setVisibility(View.GONE);
            rl_web.setVisibility(View.VISIBLE);
            webView.loadUrl(ShopManger.getInstance().getMapImag(item.getLocation_x(), item.getLocation_y()));
        } else if (orderType == TakeOutEnum.PICKUPING) {
            rl_web.setVisibility(View.VISIBLE);
            tv_titles.setText("跑哥正在取货");
            webView.loadUrl(ShopManger.getInstance().getMapImag(item.getLocation_x(), item.getLocation_y()));

            if (!TextUtils.isEmpty(item.getD_lat()) && !TextUtils.isEmpty(item.getD_lng())) {
                getDistance(item.getD_lng(), item.getD_lat(), item.getLocation_x(), item.getLocation_y(), tv_dis, 2);
            } else {

                tv_dis.setText("距商家两公里以内");
            }
        } else if (orderType == TakeOutEnum.DISTRIBUTION) {
            rl_web.setVisibility(View.VISIBLE);
            tv_titles.setText("配送员派送中");
            if (!TextUtils.isEmpty(item.getD_lat()) && !TextUtils.isEmpty(item.getD_lng())) {
                if (!TextUtils.isEmpty(PersonManager.getIncetance().getLongtitude()) && !TextUtils.isEmpty(PersonManager.getIncetance().getLatitude())) {
                    // Like location_x and location_y above, the second point goes in as latitude, then longitude.
                    getDistance(item.getD_lng(), item.getD_lat(), PersonManager.getIncetance().getLatitude(), PersonManager.getIncetance().getLongtitude(), tv_dis, 1);
                } else {
                    tv_dis.setText("距您两公里以内");
                }
            } else {
                tv_dis.setText("距您两公里以内");
            }
            webView.loadUrl(ShopManger.getInstance().getMapImag(item.getLocation_x(), item.getLocation_y()));
        }
    }

    /**
     * A request is only made when PersonManager holds the user's location, whatever the type. The
     * two points are sent as "Alongtitde,Alatitude" and "Blatitude,Blongtitde".
     */
    private void getDistance(String Alongtitde, String Alatitude, String Blongtitde, String Blatitude, TextView tvDis, int type) {
        String longtitde = PersonManager.getIncetance().getLongtitude();
        String latitude = PersonManager.getIncetance().getLatitude();
        if (!TextUtils.isEmpty(longtitde) && !TextUtils.isEmpty(latitude)) {
            // A fresh token marks the view for this request. Because a rebind clears or replaces
            // the tag, a late reply meant for another order fails the check and is dropped.
            final Object token = new Object();
            tvDis.setTag(token);
            ShopManger.getInstance().getMapDis(Alongtitde + "," + Alatitude, Blatitude + "," + Blongtitde, new ShopManger.MapDisListener() {
                @Override
                public void onSucced(String dis) {
                    if (tvDis.getTag() != token) {
                        return;
                    }
                    String str;
                    if (type == 1) {
                        str = "距您";
                    } else {
                        str = "距商家";
                    }
                    Log.d("距离--->", str + dis);
                    // dis is read as metres. Above 1000 it is shown in km through getTwoDecimal,
                    // so "1534" gives 1.53km; otherwise it is shown as given with 米, so "800"
                    // gives 800米. Exactly 1000 stays in metres.
                    if (Double.parseDouble(dis) > 1000) {
                        double d1 = Double.parseDouble(dis);
                        tvDis.setText(str + getTwoDecimal(d1 / 1000) + "km");
                    } else {
                        tvDis.setText(str + dis + "米");
                    }

                }
            });
        }

    }


    // 设置显示的底部
    private void setManipulable(BaseViewHolder helper, OrderBean.Order item, TakeOutEnum orderType) {
        // Both buttons start hidden, so a recycled row loses the previous order's buttons.
        TextView tvEvaluate = helper.getView(R.id.tv_evaluate);
        tvEvaluate.setVisibility(View.GONE);
        TextView tv_again_shop = helper.getView(R.id.tv_again_shop);
        tv_again_shop.setVisibility(View.GONE);
        // Waiting, preparing and unpaid orders get a cancel button; orders awaiting review get a
        // review button instead.
        if (orderType == TakeOutEnum.WATITING || orderType == TakeOutEnum.MAKEING || orderType == TakeOutEnum.NONEPAYMENT
                || orderType == TakeOutEnum.REMAINBEEVALUATED
        ) {
            tvEvaluate.setVisibility(View.VISIBLE);
            tvEvaluate.setText(orderType == TakeOutEnum.REMAINBEEVALUATED ? "评价" : "取消订单");
        }
        // Unpaid orders also get a filled pay button with white text, so they show both cancel and
        // pay. Reviewed orders get an outlined order-again button with black text.
        if (orderType == TakeOutEnum.NONEPAYMENT || orderType == TakeOutEnum.HAVEEVALUATIN) {
            tv_again_shop.setVisibility(View.VISIBLE);
            tv_again_shop.setBackgroundResource(orderType == TakeOutEnum.NONEPAYMENT ? R.drawable.corners_bt_bg : R.drawable.corners_none_bg);
            tv_again_shop.setTextColor(orderType == TakeOutEnum.NONEPAYMENT ? context.getResources().getColor(R.color.white) : context.getResources().getColor(R.color.black));
            tv_again_shop.setText(orderType == TakeOutEnum.NONEPAYMENT ? "去支付" : "再来一单");
        }


    }
}
