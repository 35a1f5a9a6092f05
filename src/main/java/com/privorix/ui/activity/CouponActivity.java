/*
 * Lists the user's coupons, fetched through ShopManger, in a vertical RecyclerView and opens the
 * shop page for a tapped coupon. initView starts the fetch, sets the title and then builds the
 * adapter over the activity's list. The fetch callback refills that same list and tells the
 * adapter to redraw. Tapping a coupon row starts ShopContentActivity with the coupon's sid when
 * that sid is non-empty.
 */
package com.privorix.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privorix.R;
import com.privorix.shop.ShopManger;
import com.privorix.shop.bean.CouponBean;
import com.privorix.ui.activity.shopdetails.ShopContentActivity;
import com.privorix.ui.base.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class CouponActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.coupon_recyclerView)
    RecyclerView coupon_recyclerView;
    private BaseQuickAdapter adapter;
    /**
     * Backing data for the adapter. It is handed to the adapter in initRecyclerView and refilled
     * in place by initDate's callback, and the redraw there relies on the adapter still holding
     * this same list.
     */
    private ArrayList<CouponBean.Coupon> list = new ArrayList<>();

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_coupon);
    }

    @Override
    public void initView() {
        initDate();
        title.setText("优惠券");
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
        coupon_recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new BaseQuickAdapter<CouponBean.Coupon, BaseViewHolder>(R.layout.item_coupon, list) {
            @Override
            protected void convert(BaseViewHolder helper, CouponBean.Coupon item) {
                helper.setText(R.id.tv_type, item.getTitle());
                // Each of these lines fills a string resource, used as a format pattern, with one
                // coupon field.
                helper.setText(R.id.tv_endtime, String.format(getResources().getString(R.string.res_end_time), item.getEndtime()));
                helper.setText(R.id.tv_coupon, String.format(getResources().getString(R.string.res_discount), item.getDiscount()));
                helper.setText(R.id.tv_condition, String.format(getResources().getString(R.string.res_condition), item.getCondition()));
                // Registers the row container for child clicks, which is what routes taps to the
                // OnItemChildClickListener set below.
                helper.addOnClickListener(R.id.rl_yhq);
            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
            }
        };
        coupon_recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rl_yhq:
                        CouponBean.Coupon coupon = (CouponBean.Coupon) adapter.getData().get(position);
                        // A coupon with a null or empty sid is ignored on tap and nothing opens.
                        if (coupon != null && !TextUtils.isEmpty(coupon.getSid())) {
                            Intent intent = new Intent(context, ShopContentActivity.class);
                            intent.putExtra("id", coupon.getSid());
                            startActivity(intent);
                        }
                        break;
                }
            }
        });
    }

    private void initDate() {
        ShopManger shopManger = ShopManger.getInstance(context);
        shopManger.getCouponList(new ShopManger.CouponListener() {
            @Override
            public void onSucceed(CouponBean bean) {
                // Clearing before addAll keeps a repeated fetch from doubling the rows.
                if (list.size() > 0)
                    list.clear();
                list.addAll(bean.getMessage());
                adapter.notifyDataSetChanged();
            }
        });
    }
}
