/*
 * Lets the user pick a red packet for the current order and returns its id to the calling screen.
 * initView reads the order total, posts the red packet request and builds the adapter over the
 * shared list. The response handler checks the nested error code and parses the packets with Gson.
 * It keeps those whose condition is below the total and refreshes the adapter. Tapping a row or
 * the none row finishes after 500 ms with result code 2 and a "redpacket_id" extra, which is empty
 * for none.
 */
package com.privorix.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privorix.R;
import com.privorix.http.GsonHttpResponseHandler;
import com.privorix.http.JsonResponseInter;
import com.privorix.shop.bean.CouponBean;
import com.privorix.ui.base.BaseActivity;
import com.privorix.utils.HttpUtil;
import com.privorix.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

import org.json.JSONObject;

public class SelectHongBaoActivity extends BaseActivity {
    @BindView(R.id.iv_unSelect)
    ImageView iv_unSelect;
    @BindView(R.id.coupon_recyclerView)
    RecyclerView coupon_recyclerView;
    /**
     * Backing list shared by reference with the adapter; the response handler clears and refills
     * it in place before notifying.
     */
    private ArrayList<CouponBean.Coupon> list = new ArrayList<>();
    private BaseQuickAdapter adapter;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    /**
     * Order total from the "totalFee" extra, 0.0 when absent; with 0.0 no packet whose condition
     * is zero or more passes the filter.
     */
    private double totalFee;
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
        totalFee=getIntent().getDoubleExtra("totalFee",0.0);
        Log.d("当前总价格为--》",totalFee+"--");
        initDate();
        title.setText("红包");
        initRecyclerView();
    }


    @OnClick({R.id.back,R.id.rl_mr})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rl_mr:
                // "no red packet": return an empty id
                iv_unSelect.setImageResource(R.drawable.circle_select);
                // Delaying by 500 ms leaves the checked icon visible briefly before the activity
                // closes.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent=new Intent();
                        // An empty string rather than no extra signals no red packet, so the
                        // caller's getStringExtra yields "" instead of null.
                        intent.putExtra("redpacket_id","");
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
        adapter = new BaseQuickAdapter<CouponBean.Coupon, BaseViewHolder>(R.layout.item_select_coupon, list) {
            @Override
            protected void convert(BaseViewHolder helper, CouponBean.Coupon item) {

                helper.setText(R.id.tv_type, item.getTitle());
                helper.setText(R.id.tv_endtime, String.format(getResources().getString(R.string.res_end_time), item.getEndtime()));
                helper.setText(R.id.tv_coupon, String.format(getResources().getString(R.string.res_discount), item.getDiscount()));
                helper.setText(R.id.tv_condition, String.format(getResources().getString(R.string.res_condition), item.getCondition()));

                // Reattached on every bind so a recycled row returns the packet it currently
                // displays; only the id goes back, not the whole object.
                helper.getView(R.id.rl_yhq).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((ImageView) helper.getView(R.id.iv_select)).setImageResource(R.drawable.circle_select);
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent=new Intent();
                                intent.putExtra("redpacket_id",item.getId());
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
        HttpUtil.getClient().post("https://wx.shop.example/app/index.php?i=2&c=entry&ctrl=wmall&ac=member&op=redpacket&do=mobile&m=we7_wmall&from=wxapp", new GsonHttpResponseHandler(context, new JsonResponseInter() {
            @Override
            public void onSuccess(int statusCode, String successJson) {
                Logger.d("个人中心红包列表==>"+successJson);
                try {
                    // The response wraps everything in a "message" object whose "errno" must be
                    // the string "0"; otherwise that object's own "message" text is toasted and
                    // the list keeps its previous contents.
                    JSONObject object1 = new JSONObject(successJson).getJSONObject("message");
                    if (!object1.getString("errno").equals("0")) {
                        ToastUtils.show(context,""+object1.getString("message"));
                        return;
                    }
                    // Gson maps the inner object, so couponBean.getMessage() is the list found
                    // under message.message in the raw response.
                    CouponBean couponBean=new Gson().fromJson(object1.toString(),CouponBean.class);

                    Log.d("红包数量==>",couponBean.getMessage().size()+"---");
                   // Cleared before refilling so a second response does not duplicate entries.
                   list.clear();
                   for (CouponBean.Coupon coupon:couponBean.getMessage()){
                       Log.d("需要满多少可用",coupon.getCondition()+"--->"+totalFee);
                       // Strict comparison: with totalFee 30.0 a packet with condition "30" is
                       // dropped and "20" is kept; a non-numeric condition throws and ends in the
                       // catch, leaving the views as they were.
                       if (Double.parseDouble(coupon.getCondition())<totalFee){
                           list.add(coupon);
                       }
                   }
                    // This screen reuses the coupon layout, so the empty-state text is set here
                    // for red packets.
                    tv_nodata.setText("暂无可使用红包");
                    ll_data.setVisibility(list.size()>0?View.VISIBLE:View.GONE);
                    tv_nodata.setVisibility(list.size()>0?View.GONE:View.VISIBLE);
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                }
            }

            // A transport failure changes nothing on screen; neither the list nor the no-data view
            // is toggled.
            @Override
            public void onFailure(int statusCode, String errJson) {

            }
        }));
    }
}
