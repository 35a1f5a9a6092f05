package com.privorix.shop.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.privorix.R;
import com.privorix.net.bean.ErrandListBean;
import com.privorix.shop.ShopManger;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 跑腿
 */
public class RunOrderAdapter extends BaseQuickAdapter<ErrandListBean.Errand, BaseViewHolder> {


    private Context context;

    public RunOrderAdapter(Context c, int layoutResId, @Nullable List<ErrandListBean.Errand> data) {
        super(layoutResId, data);
        this.context = c;
    }

    @Override
    protected void convert(BaseViewHolder helper, ErrandListBean.Errand item) {
        // The thumb is always treated as a path under the attachment prefix.
        Glide.with(context).load("https://wx.shop.example/attachment/" + item.getThumb()).into((ImageView) helper.getView(R.id.iv_type));
        helper.setText(R.id.tv_type, item.getTitle());
        helper.setText(R.id.tv_where, item.getBuy_address());
        helper.setText(R.id.tv_to, item.getAccept_address());
        TextView textView = helper.getView(R.id.tv_evaluate);
        TextView tv_pay = helper.getView(R.id.tv_pay);
        TextView tv_arrivalTime = helper.getView(R.id.tv_arrivalTime);
        // "自由帮助" orders have no start address, only the help address in tv_to, so the arrow and
        // start address are hidden. Other orders restore them, since rows are recycled.
        if (item.getTitle().equals("自由帮助")) {
            helper.getView(R.id.iv_to).setVisibility(View.GONE);
            helper.getView(R.id.tv_where).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_to).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_where).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_to).setVisibility(View.VISIBLE);
            // An empty start address shows the "起始地址" placeholder.
            if (TextUtils.isEmpty(item.getBuy_address()))
                helper.setText(R.id.tv_where, "起始地址");
        }
        helper.setText(R.id.tv_data, item.getGoods_name() + "   共计:" + item.getFinal_fee() + "元");

        // The buttons below match this status by its exact text, so wording changes in
        // getRunOrderType must be made here too.
        String status = ShopManger.getInstance(context).getRunOrderType(item);

        tv_arrivalTime.setText(status);
        textView.setVisibility(View.GONE);
        // Pay only when unpaid. Cancel is offered while unpaid, awaiting pickup by a rider or
        // awaiting pickup of goods. Confirm is offered once delivered, and "未评价" is shown as "已完成"
        // with the "去评价" button the list fragments act on.
        tv_pay.setVisibility(status.equals("去支付") ? View.VISIBLE : View.GONE);
        if (status.equals("去支付") || status.equals("待接单") || status.equals("待取货")) {
            textView.setVisibility(View.VISIBLE);
            textView.setText("取消订单");
        } else if (status.equals("配送成功")) {
            textView.setVisibility(View.VISIBLE);
            textView.setText("确认收货");
        } else if (status.equals("未评价")) {
            tv_arrivalTime.setText("已完成");
            textView.setVisibility(View.VISIBLE);
            textView.setText("去评价");
        }




        // Click ids are registered on every bind; hidden views simply receive no taps.
        helper.addOnClickListener(R.id.rl_run);
        helper.addOnClickListener(R.id.tv_evaluate);
        helper.addOnClickListener(R.id.tv_pay);


    }
}
