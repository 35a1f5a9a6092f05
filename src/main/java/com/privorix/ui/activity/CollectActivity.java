/*
 * Shows the user's collected shops in a list and opens a shop's detail page on tap. initView sets
 * the image options, asks ShopManger for the collect list, then attaches the adapter. The callback
 * replaces the list contents and refreshes the adapter.
 */
package com.privorix.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privorix.R;
import com.privorix.shop.ShopManger;
import com.privorix.shop.bean.CollectBean;
import com.privorix.ui.activity.shopdetails.ShopContentActivity;
import com.privorix.ui.base.BaseActivity;
import com.privorix.widet.RoundAngleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CollectActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.shop_recyclerView)
    RecyclerView shop_recyclerView;

    private BaseQuickAdapter adapter;
    /**
     * Shared with the adapter by reference; the fetch callback fills it and then notifies the
     * adapter.
     */
    private List<CollectBean.Collect> collects = new ArrayList<>();
    RequestOptions options;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_collect);
    }

    @Override
    public void initView() {
        // Logos are loaded at 60×60 px and center-cropped to fill the round image view.
        options = new RequestOptions().override(60, 60).centerCrop();
        // Starts the fetch before the adapter exists; the callback uses adapter, so it must run
        // after initRecyclerView has set it.
        initDate();
        title.setText("我的收藏");
        initRecyclerView();
    }

    @OnClick(R.id.back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }

    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        shop_recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new BaseQuickAdapter<CollectBean.Collect, BaseViewHolder>(R.layout.item_collect, collects) {
            @Override
            protected void convert(BaseViewHolder helper, CollectBean.Collect item) {
                Glide.with((Context) context)
                        .load(item.getLogo())
                        .apply(options)
                        .into((RoundAngleImageView) helper.getView(R.id.one_content_item_iv));
                helper.setText(R.id.one_fragment_content_item_name, item.getTitle());
                AppCompatRatingBar view = (AppCompatRatingBar) helper.getView(R.id.one_fragment_star);
                // Monthly sales, minimum order and delivery fee are filled into string resources
                // with String.format, so each resource must hold one matching placeholder.
                helper.setText(R.id.one_fragment_order_num, String.format(getResources().getString(R.string.res_month_sell_order), item.getSailed()));
                helper.setText(R.id.one_fragment_deliver, String.format(getResources().getString(R.string.res_send_price), item.getSend_price()));
                helper.setText(R.id.one_fragment_extra, String.format(getResources().getString(R.string.res_extra_money), item.getDelivery_price()));
            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The shop id goes in the "id" extra, the key the store list also uses to open
                // ShopContentActivity.
                Intent intent = new Intent(context, ShopContentActivity.class);
                intent.putExtra("id",collects.get(position).getId());
                context.startActivity(intent);
                // This screen is closed after opening the shop, so going back from the detail page
                // skips the collect list.
                finish();
            }
        });
        shop_recyclerView.setAdapter(adapter);
    }

    private void initDate() {
        ShopManger.getInstance(context).getCollectList(new ShopManger.CollectListener() {
            @Override
            public void onSucceed(CollectBean collectBean) {
                // Replaces rather than appends, so a repeated callback does not duplicate entries.
                if (collects.size() > 0) {
                    collects.clear();
                }
                // The shop entries come from the bean's message field and are added in server
                // order.
                collects.addAll(collectBean.getMessage());
                adapter.notifyDataSetChanged();
            }
        });
    }
}
