/*
 * Lets the user pick one coupon for the current order and hands it back to the calling screen.
 * initView reads the store name and order total from the launching intent, starts the coupon
 * request, then builds the adapter over the shared list field. The request callback refills that
 * list and refreshes the adapter. Tapping a row, or the no-coupon row, marks it checked and
 * finishes half a second later with result code 2. The result bundle holds the coupon under "yhq"
 * and its discount string under "price".
 */
package com.privorix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privorix.R;
import com.privorix.shop.ShopManger;
import com.privorix.shop.bean.CouponBean;
import com.privorix.ui.base.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class SelectCouponActivity extends BaseActivity {
    @BindView(R.id.iv_unSelect)
    ImageView iv_unSelect;
    @BindView(R.id.coupon_recyclerView)
    RecyclerView coupon_recyclerView;
    /**
     * Backing list, held by reference by the adapter built in initRecyclerView; initDate changes
     * it in place, so assigning a new list here would leave the adapter drawing the old one.
     */
    private ArrayList<CouponBean.Coupon> list = new ArrayList<>();
    private BaseQuickAdapter adapter;
    private String stroeName;
    /**
     * Order total from the "totalFee" extra; when the extra is absent it is 0.0, and then every
     * coupon whose condition is zero or more is filtered out.
     */
    private double totalFee;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ll_data)
    LinearLayout ll_data;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    @Override
    public void setContentView() {
        setContentView(R.layout.activity_select_coupon);
    }

    @Override
    public void initView() {
        stroeName=getIntent().getStringExtra("stroeName");
        totalFee=getIntent().getDoubleExtra("totalFee",0.0);
        initDate();
        title.setText("优惠券");
        initRecyclerView();
    }

    @OnClick({R.id.back,R.id.rl_mr})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rl_mr:
                // "no coupon": return an empty coupon of this store with zero discount
                iv_unSelect.setImageResource(R.drawable.circle_select);
                // The 500 ms delay keeps the checked icon on screen briefly before the result is
                // set and the activity closes.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        CouponBean.Coupon coupon=new CouponBean.Coupon();
                        coupon.setTitle(stroeName);
                        coupon.setDiscount("0");
                        Intent intent=new Intent();
                        Bundle bundle=new Bundle();
                        bundle.putSerializable("yhq",coupon);
                        // The caller gets the amount twice, inside the serialized coupon and as
                        // the plain "price" string; for this row it is always "0".
                        bundle.putString("price",coupon.getDiscount());
                        intent.putExtras(bundle);
                        // Result code 2 marks a real choice; the back button calls finish()
                        // without setResult, which reaches the caller as RESULT_CANCELED.
                        setResult(2,intent);
                        finish();
                    }
                },500);

                break;

        }
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        coupon_recyclerView.setLayoutManager(linearLayoutManager);
        // Each row fills four texts from format string resources with the coupon's title, end
        // time, discount and condition.
        adapter = new BaseQuickAdapter<CouponBean.Coupon, BaseViewHolder>(R.layout.item_select_coupon, list) {
            @Override
            protected void convert(BaseViewHolder helper, CouponBean.Coupon item) {

                helper.setText(R.id.tv_type, item.getTitle());
                helper.setText(R.id.tv_endtime, String.format(getResources().getString(R.string.res_end_time), item.getEndtime()));
                helper.setText(R.id.tv_coupon, String.format(getResources().getString(R.string.res_discount), item.getDiscount()));
                helper.setText(R.id.tv_condition, String.format(getResources().getString(R.string.res_condition), item.getCondition()));
                // The listener is set again on every bind, so a recycled row always returns the
                // coupon it currently shows rather than one bound to it earlier.
                helper.getView(R.id.rl_yhq).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                       ((ImageView) helper.getView(R.id.iv_select)).setImageResource(R.drawable.circle_select);
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent=new Intent();
                                Bundle bundle=new Bundle();
                                bundle.putSerializable("yhq",item);
                                bundle.putString("price",item.getDiscount());
                                intent.putExtras(bundle);
                                setResult(2,intent);
                                finish();
                            }
                        },500);
                    }
                });
            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);

            }
        };
        coupon_recyclerView.setAdapter(adapter);
    }
    private void initDate() {
        ShopManger.getInstance(context).getCouponList(new ShopManger.CouponListener() {
            @Override
            public void onSucceed(CouponBean bean) {
                // Clearing first makes a repeated callback replace the list instead of appending
                // to it.
                if (list.size()>0){
                    list.clear();
                }
              // keep only this store's coupons whose threshold is below the order total
              if (!TextUtils.isEmpty(stroeName)){
                  if (bean.getMessage()!=null){
                      for (CouponBean.Coupon coupon:bean.getMessage()
                              ) {
                          // Exact, case-sensitive match of the coupon title against the store name
                          // passed in by the caller.
                          if (coupon.getTitle().equals(stroeName)){
                              // Strict comparison: with totalFee 50.0 a coupon with condition "50"
                              // is dropped and one with "49.9" is kept; a non-numeric condition
                              // makes parseDouble throw NumberFormatException.
                              if (Double.parseDouble(coupon.getCondition())<totalFee){
                                  list.add(coupon);
                              }

                          }

                      }
                  }
              }
                // Exactly one of the two views shows: ll_data when at least one coupon passed,
                // tv_nodata otherwise, which is also the outcome when stroeName is empty.
                ll_data.setVisibility(list.size()>0?View.VISIBLE:View.GONE);
                tv_nodata.setVisibility(list.size()>0?View.GONE:View.VISIBLE);
                adapter.notifyDataSetChanged();
            }
        });

    }

}
