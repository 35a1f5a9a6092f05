/*
 * Lists the user's errand orders in a vertical list. initView builds the adapter over the shared
 * `list`, sets the title, then asks ErrandManager for page 1; the success callback swaps the list
 * contents and refreshes the adapter. Each row shows the thumbnail, type, addresses, delivery time
 * and total, plus an action label computed by ShopManger. Tapping that label opens payment or
 * evaluation, chosen by its text. Tapping the row opens DeliveryCostsActivity with the order.
 */
package com.privorix.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privorix.R;
import com.privorix.help.ErrandManager;
import com.privorix.net.bean.ErrandListBean;
import com.privorix.shop.ShopManger;
import com.privorix.ui.base.BaseActivity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 跑腿订单
 */

public class RunOrderActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.runRecyclerView)
    RecyclerView recyclerView;

    /**
     * Created in initRecyclerView; it must exist before the getOrders callback calls
     * notifyDataSetChanged on it.
     */
    BaseQuickAdapter adapter;

    /**
     * Backing list shared by the adapter and the network callback; it is only mutated in place,
     * never reassigned, so the adapter keeps seeing the same instance.
     */
    List<ErrandListBean.Errand> list = new ArrayList<>();

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_runorder);
    }

    @Override
    public void initView() {
        // Runs before getOrders so the adapter is ready when results arrive.
        initRecyclerView();
        title.setText("订单");
        getOrders();
    }

    @OnClick({R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    //初始化
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new BaseQuickAdapter<ErrandListBean.Errand, BaseViewHolder>(R.layout.item_runorder, list) {
            @Override
            protected void convert(BaseViewHolder helper, ErrandListBean.Errand item) {
                // The thumb value is appended to a fixed base path to form the image address.
                Glide.with((Context) context).load("https://media.example/attachment/"+item.getThumb()).into((ImageView) helper.getView(R.id.iv_type));
                helper.setText(R.id.tv_type, item.getTitle());
                helper.setText(R.id.tv_where, item.getBuy_address());
                helper.setText(R.id.tv_to, item.getAccept_address());

                final TextView textView = helper.getView(R.id.tv_evaluate);

                // "自由帮助" orders hide the origin text and arrow; rows are recycled, so the else
                // branch must set both back to visible or a reused row would keep them hidden.
                if(item.getTitle().equals("自由帮助")){
                    helper.getView(R.id.tv_where).setVisibility(View.GONE);
                    helper.getView(R.id.iv_to).setVisibility(View.GONE);
                }else{
                    helper.getView(R.id.tv_where).setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv_to).setVisibility(View.VISIBLE);
                    // An empty buy address is replaced with a placeholder, overwriting the text
                    // set earlier for tv_where.
                    if(TextUtils.isEmpty(item.getBuy_address())){
                        helper.setText(R.id.tv_where,"起始地址");
                    }
                }

                textView.setText(ShopManger.getInstance(context).getRunOrderType(item));
                helper.setText(R.id.tv_arrivalTime, item.getDelivery_time());
                // Example: goods "水" with final fee "12" renders "水   共计:12元".
                helper.setText(R.id.tv_data, item.getGoods_name() + "   共计:" + item.getFinal_fee() + "元");

                // The action is chosen from the label text alone, so any label other than the two
                // checked here does nothing on tap.
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (textView.getText().toString().equals("去支付")) {
                            // The whole errand is passed under "run" together with payType RUN.
                            Intent intent = new Intent(RunOrderActivity.this, PayOrderActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("run",item);
                            intent.putExtra("payType",PayOrderActivity.RUN);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else if (textView.getText().toString().equals("评价")) {
                            Intent intent = new Intent(RunOrderActivity.this, RunEvaluateActivity.class);
                            intent.putExtra("id",item.getId());
                            startActivity(intent);
                        }

                    }
                });

                helper.getView(R.id.rl_run).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(RunOrderActivity.this,DeliveryCostsActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("order",item);
                        intent.putExtras(bundle);
                        intent.putExtra("type",DeliveryCostsActivity.RUN_TYPE);
                        context.startActivity(intent);
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
    }

    /**
     * Always requests page 1 and supplies only a success handler.
     */
    private void getOrders() {
        ErrandManager.getInstance(context).getOrderList(1, new ErrandManager.ErrandListListener() {
            @Override
            public void onSuccess(ErrandListBean bean) {
                // Existing rows are cleared so a reload replaces the list instead of appending to
                // it.
                if(list.size()>0){
                    list.clear();
                }
                list.addAll(bean.getMessage());
                adapter.notifyDataSetChanged();
            }
        });
    }
}
