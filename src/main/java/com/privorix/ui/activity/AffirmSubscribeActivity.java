/*
 * Confirms an in-store reservation for the store id passed in the intent extra "sid". It loads a
 * settlement, then shows the cart items, the store address and a rate-adjusted price, and collects
 * the booker's name, phone, party size, arrival date and note. Tapping the pay button validates
 * the input, submits the order through ShopManger, records it in PayManager and then pays by
 * Alipay, WeChat or balance, chosen by the label in tv_zfType. pay_rate and finalFree are shared
 * state: setPriceData or the rate panel writes them, and the submit and pay steps read them. The
 * Alipay and balance paths end by opening WXPayEntryActivity and finishing.
 */
package com.privorix.ui.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.privorix.R;
import com.privorix.net.bean.PayResult;
import com.privorix.net.bean.SettlementBean;
import com.privorix.net.bean.SubmitOrderBean;
import com.privorix.net.bean.WechatPayBean;
import com.privorix.shop.ShopManger;
import com.privorix.shop.pay.PayEnum;
import com.privorix.shop.pay.PayManager;
import com.privorix.shop.pay.ToMainOrOrderListener;
import com.privorix.ui.base.BaseActivity;
import com.privorix.ui.bottomsheet.PlayeSelectPanel;
import com.privorix.utils.ToastUtils;
import com.privorix.widet.StroeRatePanel;
import com.privorix.wxapi.WXPayEntryActivity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 到店预定
 */
public class AffirmSubscribeActivity extends BaseActivity  implements ToMainOrOrderListener {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_number)
    EditText et_number;
    @BindView(R.id.et_againTime)
    TextView et_againTime;
    @BindView(R.id.et_bzData)
    EditText et_bzData;
    @BindView(R.id.shop_recyclerView)
    RecyclerView shop_recyclerView;
    @BindView(R.id.bottom_sheet_layout)
    BottomSheetLayout mBottomSheetLayout;
    @BindView(R.id.tv_zfType)
    TextView tv_zfType;
    @BindView(R.id.tv_play)
    TextView tv_play;

    @BindView(R.id.tv_priceZk)
    TextView tv_priceZk;
    @BindView(R.id.tv_payNumber)
    TextView tv_payNumber;
    @BindView(R.id.tv_psAddress)
    TextView tv_psAddress;
    @BindView(R.id.tv_shopPrice)
    TextView tv_shopPrice;

    /**
     * Built in initRecyclerView over shopBeans and refreshed by the settlement callback in
     * initData.
     */
    private BaseQuickAdapter adapter;
    /**
     * Backing list handed to the adapter; initData clears and refills this same instance, so
     * notifyDataSetChanged sees the new items.
     */
    private List<SettlementBean.SettleOrder.Cart.ShopBean> shopBeans = new ArrayList<>();
    private Context mContext;
    //支付方式选择
    private PlayeSelectPanel paySelectPanel;
    //价格计算
    private StroeRatePanel ratePanel;
    //价格对象
    private SettlementBean settlementBean;
    //折扣
    private String pay_rate;
    //计算后的价格
    private String finalFree;
    /**
     * WeChat API handle, created and registered in initView, which wechartPay later uses to send
     * the payment request.
     */
    private IWXAPI api;
    /**
     * Order id from the submit response; it is saved with the amount in PayManager before any
     * channel is called.
     */
    private String order_id;
    /**
     * Message code posted by the Alipay worker thread and matched in mHandler.
     */
    private static final int ALI_PAY_FLAG = 1;
    /**
     * Re-entry guard for the pay button. It is set before toAffirm runs and cleared on each
     * validation failure so the user can retry; after a valid submit it stays set, which blocks a
     * second order from repeated taps.
     */
    private boolean isYuding;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_affirmsubscri);
    }

    @Override
    public void initView() {
        mContext = this;
        // The API is registered right after creation, so it is ready before wechartPay calls
        // sendReq.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        paySelectPanel = new PlayeSelectPanel(context);
        ratePanel = new StroeRatePanel(context);
        title.setText("确认预定");
        // initRecyclerView must run before initData, because the settlement callback calls
        // adapter.notifyDataSetChanged and needs the adapter to exist.
        initRecyclerView();
        initData();

        // 监听
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Mirrors the typed name into tv_name on every edit; clearing the field clears the
                // label too.
                if (TextUtils.isEmpty(et_name.getText())) {
                    tv_name.setText("");
                } else {
                    tv_name.setText(et_name.getText());
                }
            }
        });
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same mirroring for the phone: an empty field blanks tv_phone.
                if (TextUtils.isEmpty(et_phone.getText())) {
                    tv_phone.setText("");
                } else {
                    tv_phone.setText(et_phone.getText());
                }
            }
        });
    }

    /**
     * Single click dispatcher for the bound views; tv_play is the submit-and-pay button and goes
     * through the isYuding guard.
     */
    @OnClick({R.id.back,R.id.rl_price, R.id.et_againTime,R.id.tv_play,R.id.tv_zfType })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rl_price:
                initPrice();
                break;
            case R.id.et_againTime:
                showDatePickDialog();
                break;
            case R.id.tv_play:
                if(!isYuding){
                    isYuding = true;
                    toAffirm();
                }
                break;
            case R.id.tv_zfType:
                showPicturePanel();
                break;
            default:
        }
    }
    /**
     * Checks the fields in this order: name, phone, phone length, party size and arrival date. The
     * first failure shows a toast, resets isYuding and stops; the order is submitted only when
     * every check passes.
     */
    private void toAffirm() {
        if (TextUtils.isEmpty(et_name.getText())) {
            ToastUtils.show(context, "请先输入预定人名称");
            isYuding = false;
        }else  if (TextUtils.isEmpty(et_phone.getText())) {
            ToastUtils.show(context, "请先输入预定人手机号码");
            isYuding = false;
        }else  if (!(et_phone.getText().length()==11)) {
            ToastUtils.show(context, "请先输入正确的手机号码");
            isYuding = false;
        }else  if (TextUtils.isEmpty(et_number.getText())) {
            ToastUtils.show(context, "请先输入预定人数");
            isYuding = false;
        }else  if (TextUtils.isEmpty(et_againTime.getText())) {
            ToastUtils.show(context, "请输入到店时间");
            isYuding = false;
        } else {
            String note = "";
            if (!TextUtils.isEmpty(et_bzData.getText())) {
                note = et_bzData.getText().toString();
            }

            // Maps the shown payment label to the pay type sent to the server. The Alipay label
            // gives "alipay" and the WeChat label gives "wechat"; any other text, including the
            // balance label, gives "credit".
            String strpay = tv_zfType.getText().toString();
            String payType = "";
            if (strpay.equals("支付宝")) {
                payType = "alipay";
            } else if (strpay.equals("微信")) {
                payType = "wechat";
            } else {
                payType = "credit";
            }
            // Submits with the store id from the intent and whichever pay_rate is current (the
            // default from setPriceData or the rate panel's choice). The two trailing empty
            // strings are passed as they are, and a successful response goes on to onPay.
            ShopManger.getInstance(context).onMakeSubmit(
                    getIntent().getStringExtra("sid"),
                    et_name.getText().toString(),
                    et_phone.getText().toString(),
                    et_number.getText().toString(),
                    payType,
                    pay_rate,//订单折扣
                    note,
                    et_againTime.getText().toString(),
                    "",
                    "", new ShopManger.SubmitOrderListener() {
                        @Override
                        public void onSucced(SubmitOrderBean bean) {
                            onPay(bean);
                        }
                    });
        }
    }

    /**
     * First saves the order in PayManager as a RESERVE payment with finalFree and order_id. It
     * then picks the channel by comparing tv_zfType's text to the three panel labels; if the text
     * matches none of them, no payment call is made.
     */
    public void onPay(SubmitOrderBean bean) {
        order_id = bean.getOrder_id();
        PayManager.getInstance().save(this, PayEnum.RESERVE, finalFree + "", order_id);
        if (tv_zfType.getText().toString().equals("支付宝")) {
            ShopManger.getInstance(context).onAliPay(bean.getOrder_type(), bean.getOrder_id(), new ShopManger.AliPayListener() {
                @Override
                public void onSucced(String orderInfo) {
                    alipays(orderInfo);
                }
            });
        } else if (tv_zfType.getText().toString().equals("微信")) {
            // Marks the pending payment as WeChat before asking for the signed order data. No
            // result screen is opened on this path; wechartPay only sends the request.
            PayManager.getInstance().setWxPay(true);
            ShopManger.getInstance(context).onWeChatPay(bean.getOrder_type(), bean.getOrder_id(), new ShopManger.WeChatPayListener() {
                @Override
                public void onSucced(WechatPayBean bean, String packageValue) {

                    wechartPay(bean, packageValue);
                }
            });
        } else if (tv_zfType.getText().toString().equals("余额支付")) {
            // Balance payment: success sets the PayManager flag true and an error sets it false,
            // and both then open the result screen.
            ShopManger.getInstance(context).onCreditPay(bean.getOrder_type(), bean.getOrder_id(), new ShopManger.CreditListener() {
                @Override
                public void onSucced() {
                    ToastUtils.show(context, "预定成功");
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
     * Copies the server-signed prepay fields from the bean into a PayReq and sends it through api.
     * packageValue comes separately from the callback rather than from the bean.
     */
    public void  wechartPay(WechatPayBean bean, String packageValue) {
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
        Logger.d(" req.appId-->" + req.appId + " req.partnerId-->" + req.partnerId + " req.prepayId-->" + req.prepayId + " req.nonceStr->" + req.nonceStr + " req.timeStamp-->" + req.timeStamp + " req.packageValue-->" + req.packageValue+" req.sign-->" + req.sign);
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        shop_recyclerView.setLayoutManager(linearLayoutManager);
        // Rows use item_arrivalorder and read straight from shopBeans, showing the thumbnail, the
        // total price with a currency sign, and the title with the quantity.
        adapter = new BaseQuickAdapter<SettlementBean.SettleOrder.Cart.ShopBean, BaseViewHolder>(R.layout.item_arrivalorder, shopBeans) {

            @Override
            protected void convert(BaseViewHolder helper, SettlementBean.SettleOrder.Cart.ShopBean bean) {
                Glide.with((Context) context).load(bean.getThumb()).into((ImageView) helper.getView(R.id.iv_img));
                helper.setText(R.id.tv_totalPrices, "￥" + bean.getTotal_price());
                String title = bean.getTitle();
                // Titles longer than 26 characters are cut: a 30-character title shows its first
                // 26 characters plus "...", and the quantity is then appended, for example "
                // x2".
                if (title.length() > 26) {
                    title = title.substring(0, 26) + "...";
                }

                helper.setText(R.id.tv_shopName, title + "     x" + bean.getNum());
            }
        };
        shop_recyclerView.setAdapter(adapter);

    }

    private void initData() {
        // Loads the settlement for the store. On success it keeps the bean for later price and
        // rate use, refreshes the item list, and then fills in the address and the price.
        ShopManger.getInstance(context).onMakeSettlement(getIntent().getStringExtra("sid"), new ShopManger.MakeSettlementListener() {
            @Override
            public void onSucced(SettlementBean bean) {
                settlementBean = bean;
                shopBeans.clear();
                shopBeans.addAll(bean.getOrders().getCart().getData());
                adapter.notifyDataSetChanged();
                setAddress();
                setPriceData();
            }
        });
    }

    /**
     * The address stays blank until a settlement with a store object has arrived.
     */
    private void setAddress() {
        if (settlementBean != null) {
            if (settlementBean.getStore() != null)
                tv_psAddress.setText(settlementBean.getStore().getAddress());
        }

    }

    /**
     * Toggles the payment sheet and sets its listener again on each call. The labels the listener
     * writes are the exact strings that toAffirm and onPay compare against, so they must stay in
     * step.
     */
    private void showPicturePanel() {
        if (!mBottomSheetLayout.isSheetShowing()) {
            mBottomSheetLayout.showWithSheetView(paySelectPanel);
        } else {
            mBottomSheetLayout.dismissSheet();
        }
        paySelectPanel.setListener(new PlayeSelectPanel.OnPayListener() {
            @Override
            public void onaliPay() {
                mBottomSheetLayout.dismissSheet();
                tv_zfType.setText("支付宝");
            }

            @Override
            public void onWechatPay() {
                mBottomSheetLayout.dismissSheet();
                tv_zfType.setText("微信");
            }

            @Override
            public void onYuePay() {
                mBottomSheetLayout.dismissSheet();
                tv_zfType.setText("余额支付");

            }
        });
    }

    /**
     * Uses the first rate entry as the default: pay_rate gets its value, tv_priceZk gets its
     * title, and finalFree is final_fee times that value with three decimals. For example, a fee
     * of 100 with a rate of 0.8 gives "80.000". With an empty rate list nothing here is set.
     */
    private void setPriceData() {
        if (settlementBean != null)
            if (settlementBean.getRate().size() > 0) {
                pay_rate = settlementBean.getRate().get(0).getValue() + "";
                tv_priceZk.setText(settlementBean.getRate().get(0).getTitle());
                double price = settlementBean.getFinal_fee();
                DecimalFormat df = new DecimalFormat("#.000");
                finalFree =  df.format(price * settlementBean.getRate().get(0).getValue())+"";
                // The pattern "#.000" drops the integer zero for values under 1, so a fee of 1
                // with a rate of 0.5 formats as ".500"; this step turns it into "0.500".
                if(finalFree.startsWith(".")){
                    finalFree = "0"+finalFree;
                }

                tv_payNumber.setText("实付  ￥" + finalFree);
                tv_shopPrice.setText("实付  ￥" + finalFree);
            }
    }

    /**
     * Opens the rate sheet only once a settlement exists, and closes it if it is already open. The
     * panel gets the fee and rates when any exist. Its callback then overrides pay_rate, the rate
     * label and finalFree with the user's choice and closes the sheet.
     */
    private void initPrice() {
        if (settlementBean != null)
            if (!mBottomSheetLayout.isSheetShowing()) {
                mBottomSheetLayout.showWithSheetView(ratePanel);
                if (settlementBean != null)
                    if (settlementBean.getRate().size() > 0) {
                        ratePanel.refreshPanel(settlementBean.getFinal_fee(), settlementBean.getRate());
                    }
                ratePanel.setPriceListener(new StroeRatePanel.PriceListener() {
                    @Override
                    public void setPrice(String zk, String zkVlue, String free) {
                        pay_rate = zkVlue;
                        tv_priceZk.setText(zk);
                        finalFree = "" + free;
                        tv_payNumber.setText("实付  ￥" + free);
                        tv_shopPrice.setText("实付  ￥" + free);
                        mBottomSheetLayout.dismissSheet();
                    }
                });
            } else {
                mBottomSheetLayout.dismissSheet();
            }
    }
    /**
     * Date picker that opens on today's date and allows only the next seven days. The chosen date
     * becomes the arrival-time text that toAffirm requires and sends.
     */
    private void showDatePickDialog() {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(context,R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based and nothing is zero-padded, so month index 3
                // with day 5 ends in "-4-5".
                et_againTime.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
            }
        }, year, month, day);
        DatePicker datepicker = datePickerDialog.getDatePicker();
        datepicker.setMinDate(System.currentTimeMillis());
        // 7*24*60*60*1000 is 604,800,000 ms, one week; it fits in an int before being added to the
        // long current time.
        datepicker.setMaxDate(System.currentTimeMillis()+7*24*60*60*1000);
        datePickerDialog.show();
    }


    /**
     * Created during construction on the main thread, so Alipay results posted from the worker
     * thread are handled on the UI thread, where the result screen can be opened.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ALI_PAY_FLAG: {
                    Logger.d("支付宝支付返回-->" + (String) msg.obj);
                    PayResult payResult = new PayResult((String) msg.obj);
                    // Success is decided only by the result memo equalling the exact text "支付成功";
                    // any other memo counts as a failure.
                    PayManager.getInstance().setIspaySucced(payResult.getMemo().equals("支付成功"));
                    toPayResultActivity();
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * PayTask.pay blocks until the Alipay flow ends, so it runs on a new thread. The raw result
     * string comes back through mHandler with ALI_PAY_FLAG.
     */
    private void alipays(final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(AffirmSubscribeActivity.this);
                // 调用支付接口，获取支付结果
                String result = alipay.pay(orderInfo, true);

                Message msg = new Message();
                msg.what = ALI_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    /**
     * 跳转到支付结果界面
     */
    private void toPayResultActivity() {
        // Opens WXPayEntryActivity as the result screen for each path that calls this. Finishing
        // this activity means Back does not return to the filled-in form.
        Intent intent = new Intent(this, WXPayEntryActivity.class);
        context.startActivity(intent);
        finish();
    }

    /**
     * Turns the button text "去支付" into "未支付" and "去评价" into "已完成"; any other text is returned
     * unchanged.
     */
    private String getStatus(String str) {
        if ((str.equals("去支付") || str.equals("去评价"))) {
            if (str.equals("去支付")) {
                str = "未支付";
            } else {
                str = "已完成";
            }
        }
        return str;
    }


}
