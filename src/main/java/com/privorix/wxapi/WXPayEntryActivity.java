/*
 * Shows the outcome of a payment and routes the user onward afterwards. WeChat results arrive
 * through the SDK's handleIntent into onResp. Balance and Alipay outcomes are read from the
 * PayManager singleton in getIntentData. A success loads recommended goods into a two-column grid.
 * A failure hides the navigation controls and shows a failure message, then after two seconds
 * hands control back to PayManager's pay screen. Every button delegates navigation to PayManager
 * and then finishes this activity.
 */
package com.privorix.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privorix.R;
import com.privorix.net.bean.PaySuccessBean;
import com.privorix.shop.ShopManger;
import com.privorix.shop.pay.PayManager;
import com.privorix.widet.RoundAngleImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;
    private RecyclerView recycleView;
    private TextView tv_payFree, tv_goHome, tv_success, title, tv_order;
    private ImageView iv_success, back;
    private Context context;
    private BaseQuickAdapter adapter;
    /**
     * The adapter is built around this same list instance, so initDate refreshes the grid by
     * mutating it in place rather than replacing it.
     */
    private List<PaySuccessBean.Recommand> list = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wxpay_layout);
        ButterKnife.bind(this);
        context = this;
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // handleIntent runs before initView, so any onResp callback it triggers here cannot touch
        // views directly; the result handlers post to the main looper and run after onCreate
        // returns, when the views are assigned.
        api.handleIntent(getIntent(), this);
        initView();
        // This must follow initView because it writes to tv_payFree, and the failure path
        // reconfigures several views.
        getIntentData();
    }

    private void getIntentData() {
        // Only one outcome path fires here. A recorded success loads recommendations. A non-WeChat
        // payment without success shows the failure state. A WeChat payment not yet marked
        // succeeded triggers neither branch and waits for onResp.
        if (PayManager.getInstance().isIspaySucced()) {
            toPaySucceed();
        }
        if (!TextUtils.isEmpty(PayManager.getInstance().getFinlFee())) {
            tv_payFree.setText("订单金额 " + PayManager.getInstance().getFinlFee() + "元");
        }
        if (!PayManager.getInstance().isWxPay() && !PayManager.getInstance().isIspaySucced()) {
            Logger.d("余额或支付宝支付失败");
            toPayError();
        }
    }

    private void initView() {
        recycleView = findViewById(R.id.recycleView);
        tv_payFree = findViewById(R.id.tv_payFree);
        tv_goHome = findViewById(R.id.tv_goHome);
        tv_success = findViewById(R.id.tv_success);
        title = findViewById(R.id.title);
        title.setText("支付结果");
        tv_order = findViewById(R.id.tv_order);
        back = findViewById(R.id.back);
        iv_success = findViewById(R.id.iv_success);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //完成支付
                PayManager.getInstance().onFinish();
                finish();
            }
        });
        tv_goHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //回到首页
                PayManager.getInstance().onToMain();
                finish();
            }
        });
        tv_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转订单
                PayManager.getInstance().onToOrder();
                finish();
            }
        });
        initRecycleView();
    }

    private void initRecycleView() {
        // Two columns, with vertical scrolling disabled so the grid does not scroll on its own.
        GridLayoutManager manager = new GridLayoutManager(context, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recycleView.setLayoutManager(manager);
        adapter = new BaseQuickAdapter<PaySuccessBean.Recommand, BaseViewHolder>(R.layout.item_tjcat_group, list) {
            @Override
            protected void convert(BaseViewHolder helper, PaySuccessBean.Recommand item) {
                helper.getView(R.id.shopping_view).setVisibility(View.GONE);
                String imgUrl = item.getThumb();
                if (!TextUtils.isEmpty(imgUrl)) {
                    // Relative thumbnails get the attachment base prepared; values already
                    // containing it are used unchanged. An empty thumbnail loads no image, so a
                    // recycled view may keep its previous picture.
                    if (!imgUrl.contains("https://shop.example/attachment/")) {
                        imgUrl = "https://shop.example/attachment/" + item.getThumb();
                    }
                    Glide.with(context).load(imgUrl).into(((RoundAngleImageView) helper.getView(R.id.iv_img)));
                }
                helper.setText(R.id.tv_shopName, item.getTitle());
                helper.setText(R.id.tv_price, "￥ " + item.getPrice());
                // For example, sailed 12, unitname "件" and comment_total 98 give "月销量 12件   好评率
                // 98%".
                helper.setText(R.id.tv_shopyx, "月销量 " + item.getSailed() + item.getUnitname() + "   好评率  " + item.getComment_total() + "%");
            }
        };
        recycleView.setAdapter(adapter);
    }

    private void initDate() {
        ShopManger.getInstance(context).getPaySuccessGood(new ShopManger.PaySuccessGoodListener() {
            @Override
            public void onSuccess(PaySuccessBean bean) {
                // Clearing first means a second success callback replaces the recommendations
                // instead of appending duplicates.
                list.clear();
                list.addAll(bean.getRecommand_goods());
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so that later getIntent calls return the newest intent.
        setIntent(intent);
    }


    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Logger.e("resp.getType--->" + resp.getType() + "   resp.errStr-->" + resp.errStr + "   resp.errCode--> " + resp.errCode);
        Logger.e(resp.errCode + "");
        // Only responses whose type is 5 are acted on; all others are just logged.
        if (resp.getType() == 5) {
            switch (resp.errCode) {
                // errCode 0 counts as success; any other code takes the failure path.
                case 0:
                    toPaySucceed();
                    Logger.d("微信支付成功");
                    break;
                default:
                    toPayError();
                    Logger.d("支付失败");
                    break;
            }
        }
    }

    private void toPaySucceed() {
        // 在主线程加载推荐商品
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                initDate();
            }
        });
    }

    private void toPayError() {
        // 在主线程显示失败状态, 2秒后跳转
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                title.setText("支付失败");
                iv_success.setImageResource(R.drawable.error_pay);
                back.setVisibility(View.GONE);
                tv_goHome.setVisibility(View.GONE);
                tv_order.setVisibility(View.GONE);
                tv_payFree.setVisibility(View.GONE);
                tv_success.setText("支付失败,将为你自动跳转...");
                // This Handler is created inside a main-thread runnable, so it binds to the main
                // looper; after 2000 ms it returns to the pay screen.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Runs even if the user has already left, since the delayed callback is
                        // never removed.
                        PayManager.getInstance().onToPay();
                        finish();
                    }
                }, 2000);
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
