/*
 * Shows a payment screen for one of three order kinds, chosen by the integer "payType" intent
 * extra, and starts an Alipay, WeChat or balance ("credit") payment for it. getIntentData reads
 * the matching serialized order, fills the image, amount and order label, and starts a
 * once-a-second countdown of the 30 minutes after the order's add time. Each pay click goes
 * through runPay, onPay or YDPay. Each of these first records the order kind, amount and id with
 * PayManager, then asks ShopManger for payment data. WeChat data goes to the WeChat SDK, and
 * Alipay runs on a worker thread and reports back through mHandler. Alipay and balance outcomes
 * set PayManager's success flag and end in toPayResultActivity.
 */
package com.privorix.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.privorix.R;
import com.privorix.net.bean.ErrandListBean;
import com.privorix.net.bean.MakeBean;
import com.privorix.net.bean.PayResult;
import com.privorix.net.bean.WechatPayBean;
import com.privorix.shop.ShopManger;
import com.privorix.shop.bean.OrderBean;
import com.privorix.shop.pay.PayEnum;
import com.privorix.shop.pay.PayManager;
import com.privorix.shop.pay.ToMainOrOrderListener;
import com.privorix.ui.base.BaseActivity;
import com.privorix.utils.ToastUtils;
import com.privorix.widet.RoundAngleImageView;
import com.privorix.wxapi.WXPayEntryActivity;
import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class PayOrderActivity extends BaseActivity implements ToMainOrOrderListener {
    /**
     * Only one of the three order fields is filled, the one matching payType, and each pay method
     * reads only its own.
     */
    ErrandListBean.Errand runBean;
    OrderBean.Order shopBean;
    MakeBean.Make makeBean;
    //订单类型
    private int payType;
    /**
     * Values of the "payType" extra; any other value (default -1) leaves the screen unfilled and
     * makes every pay button do nothing.
     */
    public static final int RUN = 1;
    public static final int STROE = 2;
    public static final int YD = 3;

    @BindView(R.id.iv_shop) RoundAngleImageView iv_shop;
    @BindView(R.id.tv_number) TextView tv_number;
    @BindView(R.id.tv_orderNumber) TextView tv_orderNumber;
    @BindView(R.id.title) TextView textView;
    @BindView(R.id.tv_time) TextView tv_time;

    /**
     * Remaining seconds of the payment window; stays null until getIntentData computes it, and the
     * countdown is only posted after that.
     */
    private Long TIME;//剩余秒数
    Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Countdown tick on the main thread: while TIME is above 1 it drops by one, shows the new
     * value as mm:ss and reposts itself a second later. E.g. TIME 3 shows 00:02, then 00:01; the
     * next tick sees 1, resets TIME to 3600 and stops posting, so the label stays at 00:01.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if(TIME>1) {
                TIME--;
                tv_time.setText(getHHmmss(TIME * 1000));
                mainHandler.postDelayed(this, 1000);
            }else{
                TIME=60*60L;
            }
        }
    };

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_payorder);
    }

    @Override
    public void initView() {
        textView.setText("支付订单");
        getIntentData();
    }

    private String orderId;

    /**
     * getExtras() and the bean for the matching kind must be present, or the field reads below
     * throw a NullPointerException.
     */
    private void getIntentData() {
        payType = getIntent().getIntExtra("payType", -1);
        if (payType == RUN) {
            runBean = (ErrandListBean.Errand) getIntent().getExtras().getSerializable("run");
            if (!TextUtils.isEmpty(runBean.getThumb())) {
                String thumbUrl = runBean.getThumb();
                // Thumbs that don't already start with the site host are treated as relative paths
                // and prefixed with its attachment folder.
                if(!thumbUrl.startsWith("https://wx.errand.example")){
                thumbUrl="https://wx.errand.example/attachment/"+runBean.getThumb();
                }
                Glide.with(context)
                        .load(thumbUrl)
                        .into(iv_shop);
           }
            tv_number.setText("￥ "+runBean.getFinal_fee());
            tv_orderNumber.setText(runBean.getTitle()+"-"+runBean.getOrder_sn());
            Log.d("时间","跑腿下单时间："+runBean.getAddtime()+"-->当前时间:"+System.currentTimeMillis());
            if (!TextUtils.isEmpty(runBean.getAddtime())){
                // Errand add times carry minutes only, so the window counts from the start of that
                // minute; parsing uses the device's default time zone.
                SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm");
                try {
                    // Remaining = 1800 s minus elapsed whole seconds. E.g. added at 10:00 and now
                    // 10:12:30: elapsed 750, TIME 1050, and the first tick shows 17:29. A zero or
                    // negative result starts no countdown, and a parse failure is only printed.
                    TIME=((30*60L)-(System.currentTimeMillis()-sdf.parse(runBean.getAddtime()).getTime())/1000);
                    Log.d("时间","跑腿下单剩余时间："+TIME);
                    if(TIME>0)
                        mainHandler.post(runnable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }else if (payType == STROE) {
            shopBean = (OrderBean.Order) getIntent().getExtras().getSerializable("store");
            Glide.with(context).load(shopBean.getLogo()).into(iv_shop);
            tv_number.setText("￥ "+shopBean.getFinal_fee());
            tv_orderNumber.setText(shopBean.getTitle()+"-"+shopBean.getOrdersn());
            Log.d("时间","外卖下单时间："+shopBean.getAddtime()+"-->当前时间:"+System.currentTimeMillis());
            if (!TextUtils.isEmpty(shopBean.getAddtime())){
                // Store and reservation add times include seconds, unlike the errand format above.
                SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    TIME=((30*60L)-(System.currentTimeMillis()-sdf.parse(shopBean.getAddtime()).getTime())/1000);
                    Log.d("时间","帮帮下单剩余时间："+TIME);
                    if(TIME>0)
                        mainHandler.post(runnable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }else if(payType==YD){
            makeBean = (MakeBean.Make) getIntent().getExtras().getSerializable("store");
            Glide.with(context).load(makeBean.getLogo()).into(iv_shop);
            tv_number.setText("￥ "+makeBean.getFinal_fee());
            tv_orderNumber.setText(makeBean.getTitle()+"-"+makeBean.getOrdersn());
            Log.d("时间","预定下单时间："+makeBean.getAddtime()+"-->当前时间:"+System.currentTimeMillis());
            if (!TextUtils.isEmpty(makeBean.getAddtime())){
                SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    TIME=((30*60L)-(System.currentTimeMillis()-sdf.parse(makeBean.getAddtime()).getTime())/1000);
                    Log.d("时间","帮帮下单剩余时间："+TIME);
                    if(TIME>0)
                        mainHandler.post(runnable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Each pay row maps payType to one method, passing the strings "alipy", "wechat" or "credit"
     * that those methods compare against.
     */
    @OnClick({R.id.back, R.id.rl_aliPay, R.id.rl_weChatPay, R.id.ye_Pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rl_aliPay:
                if (payType == RUN) {
                    runPay("alipy");
                }else if(payType==STROE){
                    onPay("takeout","alipy",shopBean.getId());
                }else if(payType==YD){
                   YDPay("alipy");
                }
                break;
            case R.id.rl_weChatPay:
                if (payType == RUN) {
                    runPay("wechat");
                }else if(payType==STROE){
                    onPay("takeout","wechat",shopBean.getId());
                }else if(payType==YD){
                    YDPay("wechat");
                }
                break;
            case R.id.ye_Pay:
                if (payType == RUN) {
                    runPay("credit");
                }else if(payType==STROE){
                    onPay("takeout","credit",shopBean.getId());
                }else if(payType==YD){
                    YDPay("credit");
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Reservation payment: records PayEnum.RESERVE, the amount and the id before any request, then
     * asks ShopManger for the chosen method using the "takeout" order type. Here the WeChat flag
     * is set before the request, while runPay sets it only once the data arrives.
     */
    private void YDPay(String payType){
        orderId = makeBean.getId();
        PayManager.getInstance().save(this, PayEnum.RESERVE, ""+ makeBean.getFinal_fee(), orderId);
        if (payType.equals("alipy")) {
            if (makeBean != null) {
                ShopManger.getInstance(context).onAliPay("takeout", makeBean.getId(), new ShopManger.AliPayListener() {
                    @Override
                    public void onSucced(String orderInfo) {
                        runAlipays(orderInfo);
                    }
                });
            }
        } else if (payType.equals("wechat")) {
            PayManager.getInstance().setWxPay(true);
            ShopManger.getInstance(context).onWeChatPay("takeout", makeBean.getId(), new ShopManger.WeChatPayListener() {
                @Override
                public void onSucced(WechatPayBean bean, String packageValue) {
                    runWechartPay(bean, packageValue);
                }
            });
        } else if (payType.equals("credit")) {
            ShopManger.getInstance(context).onCreditPay("takeout", makeBean.getId(), new ShopManger.CreditListener() {
                @Override
                public void onSucced() {
                    ToastUtils.show(context,"预定成功");
                    PayManager.getInstance().setIspaySucced(true);
                    toPayResultActivity();
                }

                @Override
                public void onError(String msg) {
                    PayManager.getInstance().setIspaySucced(false);
                    toPayResultActivity();
                }
            });
        }
    }

    /**
     * Formats milliseconds as minutes and seconds in UTC so the local offset doesn't shift the
     * value; hours are dropped, so 1050000 gives 17:30 and 3600000 gives 00:00.
     */
    public String getHHmmss(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss", Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(time);
    }

    /**
     * Errand payment: same flow as YDPay, but with PayEnum.BANGBANG and the "errander" order type.
     */
    private void runPay(String payType) {
        orderId = runBean.getId();
        PayManager.getInstance().save(this, PayEnum.BANGBANG, "" + runBean.getFinal_fee(), orderId);
        if (payType.equals("wechat")) {
              ShopManger.getInstance(context).onWeChatPay("errander", runBean.getId(), new ShopManger.WeChatPayListener() {
                @Override
                public void onSucced(WechatPayBean bean, String packageValue) {
                    PayManager.getInstance().setWxPay(true);
                    runWechartPay(bean, packageValue);
                }
            });
        } else if (payType.equals("alipy")) {
            ShopManger.getInstance(context).onAliPay("errander", runBean.getId(), new ShopManger.AliPayListener() {
                @Override
                public void onSucced(String orderInfo) {
                    runAlipays(orderInfo);
                }
            });
        } else if (payType.equals("credit")) {
            ShopManger.getInstance(context).onCreditPay("errander", runBean.getId(), new ShopManger.CreditListener() {
                @Override
                public void onSucced() {
                    PayManager.getInstance().setIspaySucced(true);
                    toPayResultActivity();
                }

                @Override
                public void onError(String msg) {
                    PayManager.getInstance().setIspaySucced(false);
                    toPayResultActivity();
                }
            });
        }
     }

    /**
     * Store payment: orderType comes from the caller (onClick passes "takeout"), and orderId also
     * replaces the field used by the other paths.
     */
    public void onPay(String orderType, String payType, String orderId) {
        this.orderId = orderId;
        PayManager.getInstance().save(this, PayEnum.TAKE_OUT, ""+shopBean.getFinal_fee(), orderId);
        if (payType.equals("wechat")) {
            PayManager.getInstance().setWxPay(true);
            ShopManger.getInstance(context).onWeChatPay(orderType, orderId, new ShopManger.WeChatPayListener() {
                @Override
                public void onSucced(WechatPayBean bean, String packageValue) {
                    runWechartPay(bean, packageValue);
                }
            });
        } else if (payType.equals("alipy")) {
            ShopManger.getInstance(context).onAliPay(orderType, orderId, new ShopManger.AliPayListener() {
                @Override
                public void onSucced(String orderInfo) {
                    runAlipays(orderInfo);
                }
            });
        } else if (payType.equals("credit")) {
            ShopManger.getInstance(context).onCreditPay(orderType, orderId, new ShopManger.CreditListener() {
                @Override
                public void onSucced() {
                    PayManager.getInstance().setIspaySucced(true);
                    toPayResultActivity();
                }

                @Override
                public void onError(String msg) {
                    PayManager.getInstance().setIspaySucced(false);
                    toPayResultActivity();
                }
            });
        }
    }

    /**
     * Copies the server's prepay fields into a WeChat PayReq, with the package value passed
     * separately, and sends it through the inherited api; the payment result does not come back to
     * this method.
     */
    public void runWechartPay(WechatPayBean bean, String packageValue) {
        PayReq req = new PayReq();
        Logger.d("支付参数为 " + bean.toString());

        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.packageValue = packageValue;
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        req.sign = bean.getPaySign();
        api.sendReq(req);
        Logger.d(" req.appId-->" + req.appId + " req.partnerId-->" + req.partnerId + " req.prepayId-->" + req.prepayId + " req.nonceStr->" + req.nonceStr + " req.timeStamp-->" + req.timeStamp + " req.packageValue-->" + req.packageValue + " req.sign-->" + req.sign);

    }

    /**
     * PayTask.pay blocks until the Alipay flow ends, so it runs on a new thread and its raw result
     * string is sent to mHandler to be handled on the UI thread.
     */
    private void runAlipays(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PayOrderActivity.this);
                String result = alipay.pay(orderInfo, true);
                Message msg = new Message();
                msg.what = ALI_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 支付宝支付须在子线程中调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private static final int ALI_PAY_FLAG = 1;
    /**
     * Created without a Looper, so it binds to the thread that builds the activity, the main
     * thread. Payment counts as successful only when the result memo equals the exact success
     * text; any other memo records failure, and either way the result screen opens.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ALI_PAY_FLAG:
                    Logger.d("支付宝支付返回-->" + (String) msg.obj);
                    PayResult payResult = new PayResult((String) msg.obj);
                    PayManager.getInstance().setIspaySucced(payResult.getMemo().equals("支付成功"));
                    toPayResultActivity();
                    break;
            }
        }
    };

    /**
     * Opens WXPayEntryActivity as the shared result screen and closes this one; the intent carries
     * no extras, so callers set PayManager's success flag first.
     */
    private void toPayResultActivity() {
        context.startActivity(new Intent(this, WXPayEntryActivity.class));
        finish();
    }

    /**
     * Stops the countdown so no pending tick touches views after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        mainHandler.removeCallbacks(runnable);
        super.onDestroy();
    }
}
