/*
 * Shows the user's red-packet coupons in a scrolling list and lets a tap on a coupon open the shop
 * screen. initView sets the title, builds the adapter over the shared `list`, then posts the list
 * request. The response callback parses the JSON envelope, appends the coupons to that same `list`
 * and notifies the adapter so the rows appear. initRecyclerView runs before initDate so the
 * adapter already exists when the response callback touches it.
 */
package com.privorix.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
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

public class HongBaoActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.coupon_recyclerView)
    RecyclerView coupon_recyclerView;
    /**
     * Raw-typed adapter created in initRecyclerView; the response callback in initDate calls
     * notifyDataSetChanged on it after filling `list`.
     */
    private BaseQuickAdapter adapter;
    /**
     * Backing list handed to the adapter as its data, so adding to this list and then notifying
     * the adapter is how rows get displayed.
     */
    private ArrayList<CouponBean.Coupon> list = new ArrayList<>();


    @Override
    public void setContentView() {
        setContentView(R.layout.activity_coupon);
    }

    @Override
    public void initView() {
        title.setText("红包");
        initRecyclerView();
        // Called once per activity creation, so coupons are appended to an empty list only once.
        initDate();
    }

    @OnClick({R.id.back})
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
                // Builds the validity line from two fields, e.g. time_cn "A" and endtime "B" give
                // "A(B前)".
                String msg = item.getTime_cn() + "(" + item.getEndtime() + "前)";
                helper.setText(R.id.tv_endtime, msg);
                // The string resource supplies the format pattern and the discount value fills its
                // placeholder; the same pattern style is used for the condition line below.
                helper.setText(R.id.tv_coupon, String.format(getResources().getString(R.string.res_discount), item.getDiscount()));
                helper.setText(R.id.tv_condition, String.format(getResources().getString(R.string.res_condition), item.getCondition()));

                // Registers the row's rl_yhq view so its clicks reach the OnItemChildClickListener
                // set after the adapter is attached.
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
                        // Every coupon opens the same shop screen; no coupon data is put on the
                        // intent.
                        Intent intent = new Intent(context, ShopMallActivity.class);
                        startActivity(intent);

                        break;
                }
            }
        });
    }


    private void initDate() {
        // POST with no parameters; GsonHttpResponseHandler hands the raw body to the
        // JsonResponseInter callbacks below.
        HttpUtil.getClient().post("https://app.example/app/index.php?i=2&c=entry&ctrl=wmall&ac=member&op=redpacket&do=mobile&m=we7_wmall&from=wxapp", new GsonHttpResponseHandler(
                context, new JsonResponseInter() {
            @Override
            public void onSuccess(int statusCode, String successJson) {
                Logger.d("个人中心红包列表==>" + successJson);
                try {
                    JSONObject object = new JSONObject(successJson);
                    // The response envelope wraps everything in a top-level "message" object whose
                    // "errno" string is "0" on success; any other value shows that object's own
                    // "message" text as a toast.
                    JSONObject messageObject = object.getJSONObject("message");
                    if (!messageObject.getString("errno").equals("0")) {
                        ToastUtils.show(context, "" + messageObject.getString("message"));
                    } else {//errno=0 成功
                        // CouponBean is parsed from the same envelope object, and its getMessage()
                        // yields the coupon entries.
                        CouponBean bean = (new Gson()).fromJson(messageObject.toString(), CouponBean.class);
                        Log.d("红包数量==>", bean.getMessage().size() + "---");
                        // Appends rather than replaces, then refreshes the whole list.
                        list.addAll(bean.getMessage());
                        adapter.notifyDataSetChanged();

                    }
                } catch (Exception e) {
                    // Catches JSON errors as well as runtime errors such as getMessage() returning
                    // null, logs them and tells the user parsing failed.
                    Log.e("HongBaoActivity", "红包列表解析失败", e);
                    ToastUtils.show(context, "数据解析失败");
                }
            }

            @Override
            public void onFailure(int statusCode, String errJson) {


            }
        }));
    }

}
