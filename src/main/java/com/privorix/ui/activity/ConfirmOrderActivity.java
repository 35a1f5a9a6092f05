/*
 * Builds the checkout screen for a store order: it posts the chosen address, coupon and red-packet
 * ids to the order-create endpoint, then fills the order list, address and totals from the reply.
 * initView registers the WeChat API, reads the store id "sid" and starts the first load; the
 * address, coupon and red-packet screens report back through onActivityResult, which stores the
 * matching id and reloads. Submitting goes through ShopManger, whose callback calls onPay, and
 * onPay picks Alipay, WeChat or balance payment by comparing tv_zfType's text with the labels the
 * pay panel sets. Alipay runs on a worker thread and reports back through mHandler; the Alipay and
 * balance paths record the outcome in PayManager, open the result screen and finish this one.
 */
package com.privorix.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.privorix.R;
import com.privorix.http.GsonHttpResponseHandler;
import com.privorix.http.JsonResponseInter;
import com.privorix.net.bean.PayResult;
import com.privorix.net.bean.ShopDeliveryBean;
import com.privorix.net.bean.SubmitOrderBean;
import com.privorix.net.bean.WechatPayBean;
import com.privorix.shop.ShopManger;
import com.privorix.shop.adapter.ConfirAdapter;
import com.privorix.shop.bean.ConFirmOrderBean;
import com.privorix.shop.bean.CouponBean;
import com.privorix.shop.pay.PayEnum;
import com.privorix.shop.pay.PayManager;
import com.privorix.shop.pay.ToMainOrOrderListener;
import com.privorix.ui.base.BaseActivity;
import com.privorix.ui.bottomsheet.PlayeSelectPanel;
import com.privorix.utils.HttpUtil;
import com.privorix.utils.ToastUtils;
import com.privorix.widet.StroeSelectTimePanel;
import com.privorix.wxapi.WXPayEntryActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 确认订单页面
 */

public class ConfirmOrderActivity extends BaseActivity implements ToMainOrOrderListener {

    /**
     * 支付宝支付结果消息
     */
    private static final int ALI_PAY_FLAG = 1;

    /**
     * 跳转到优惠券列表
     */
    public final static int REQUESTCODE_YHQ = 1004;

    /**
     * 跳转到红包列表
     */
    public final static int REQUESTCODE_HONGBAO = 1005;

    /**
     * 选择地址请求码
     */
    private static final int SELECT_ADDRESS = 1003;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_shopName)
    TextView tv_shopName;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_psAddress)
    TextView tv_psAddress;
    @BindView(R.id.tv_zfType)
    TextView tv_zfType;
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    @BindView(R.id.iv_selectAddress)
    ImageView iv_selectAddress;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_againTime)
    TextView tv_againTime;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tv_hongbao)
    TextView tv_hongbao;
    @BindView(R.id.bottom_sheet_layout)
    BottomSheetLayout mBottomSheetLayout;

    private PlayeSelectPanel paySelectPanel;//选择支付方式
    private String sid = ""; //门店ID
    private Context mContext;
    private ConfirAdapter adapter;
    /**
     * Orders shown by the adapter; ConfirAdapter is given this same list instance, so the reply
     * handler clears and refills it in place rather than replacing it.
     */
    private List<ConFirmOrderBean.ConfirmOder> list = new ArrayList<>();
    private ConFirmOrderBean conFirmOrderBean;
    private IWXAPI api;
    /**
     * Extra amount added to every total while the checkbox is ticked; it comes from getZj() of the
     * last reply, is 0 when unticked, and is also sent with the submitted order.
     */
    private double zj = 0.0;
    /**
     * Discount text returned by the coupon screen; "0" means no discount, and any other value is
     * parsed as a double in setPrice.
     */
    private String price = "0"; //优惠券的钱
    /**
     * 当前收货地址
     */
    private ConFirmOrderBean.Address currentAddress;

    /**
     * 重新选择了地址更新确认订单信息
     */
    String addresId = "0";
    /**
     * An empty couponId leaves coupon_id out of the request URL entirely.
     */
    String couponId = "";
    String redpacket_id = ""; //红包ID
    private String order_id;
    private StroeSelectTimePanel timePanel;  //时间选择panel
    /**
     * Total computed by setPrice; it is passed to the red-packet screen as totalFee and saved by
     * PayManager in onPay.
     */
    private double fee;

    @Override
    public void initView() {

        timePanel = new StroeSelectTimePanel(context);
        //微信支付注册
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");

        // sid must be non-null, because setPrice and the reply handler call sid.equals on it; the
        // value "-1" selects every store's orders instead of one store.
        sid = getIntent().getStringExtra("sid");
        mContext = this;
        paySelectPanel = new PlayeSelectPanel(context);
        title.setText("确认订单");
        initRecyclerView();
        initData();
        checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ticking copies zj from the loaded reply, or keeps the old zj if nothing has
                // loaded yet; unticking sets it to 0, and setPrice then redraws the total.
                if (checkbox.isChecked()) {
                    if (conFirmOrderBean != null) {
                        zj = conFirmOrderBean.getZj();
                    }
                } else {
                    zj = 0;
                }
                setPrice();
            }
        });

    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_conrfirm);
    }

    @OnClick({R.id.back, R.id.tv_againTime, R.id.tv_zfType, R.id.tv_pay, R.id.rl_address, R.id.rl_hongbao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back: //返回
                finish();
                break;
            case R.id.rl_address: //选择收货地址
                // Only works once a reply has set currentAddress; the whole bean is passed so the
                // address screen can list all addresses, and the current id lets it mark the
                // active one.
                if (currentAddress != null) {
                    Intent intent = new Intent(this, SelectAddressActivity.class);
                    Logger.d("地址长度onClick--》" + conFirmOrderBean.getAddresses().size());
                    intent.putExtra("currentId", currentAddress.getId());
                    intent.putExtra("addrees", conFirmOrderBean);
                    startActivityForResult(intent, SELECT_ADDRESS);
                }

                break;
            case R.id.tv_zfType: //支付方式
                showPicturePanel();
                break;
            case R.id.tv_pay: //提交订单
                onSubmitOrder();
                break;
            case R.id.tv_againTime: //选择时间
                initTimePicker();
                break;
            case R.id.rl_distribution:
                startActivity(new Intent(this, DeliveryCostsActivity.class));
                break;
            case R.id.rl_hongbao:
                // The red-packet screen gets the current fee, so it depends on setPrice having run
                // after the last load.
                Intent intent1 = new Intent(context, SelectHongBaoActivity.class);
                intent1.putExtra("totalFee", fee);
                startActivityForResult(intent1, REQUESTCODE_HONGBAO);
                break;

        }
    }


    private void initRecyclerView() {
        // This layout manager reports that it cannot scroll vertically, so the list itself never
        // scrolls.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recycleView.setLayoutManager(linearLayoutManager);

        adapter = new ConfirAdapter(context, R.layout.item_confirm, list);
        recycleView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rl_distribution:
                        // Copies the tapped order's fees, start fee, rule, distance and delivery
                        // fee into a ShopDeliveryBean and opens the cost breakdown screen with it.
                        ConFirmOrderBean.ConfirmOder orders = (ConFirmOrderBean.ConfirmOder) adapter.getData().get(position);

                        ShopDeliveryBean shopDeliveryBean = new ShopDeliveryBean();
                        shopDeliveryBean.setStartFee(orders.getStart_fee());
                        shopDeliveryBean.setStartData("( " + orders.getRule() + " )");
                        shopDeliveryBean.setDiscount_fee(orders.getOrder().getDiscount_fee());
                        shopDeliveryBean.setBox_fee(orders.getOrder().getBox_price());
                        shopDeliveryBean.setPack_fee(orders.getOrder().getPack_fee());
                        shopDeliveryBean.setShopFee(orders.getOrder().getPrice());
                        shopDeliveryBean.setDistance(orders.getDistance() + "");
                        shopDeliveryBean.setPsFee(orders.getJuli_fee() + "");
                        shopDeliveryBean.setFinalFee(orders.getOrder().getTotal_fee() + "");
                        shopDeliveryBean.setStartLocation_x(conFirmOrderBean.getAddress().getLocation_x());
                        shopDeliveryBean.setStartLocation_y(conFirmOrderBean.getAddress().getLocation_y());
                        shopDeliveryBean.setEndLocation_x(conFirmOrderBean.getAddress().getLocation_x());
                        shopDeliveryBean.setEndLocation_y(conFirmOrderBean.getAddress().getLocation_y());
                        ShopDeliveryCostsActivity.onSHopDelivery(ConfirmOrderActivity.this, shopDeliveryBean);


                        break;
                    case R.id.rl_yh:
                        // The coupon screen gets this order's store title and total; its answer
                        // comes back to onActivityResult under REQUESTCODE_YHQ.
                        ConFirmOrderBean.ConfirmOder order = (ConFirmOrderBean.ConfirmOder) adapter.getData().get(position);
                        Intent intent = new Intent(context, SelectCouponActivity.class);
                        intent.putExtra("stroeName", order.getStore_title());
                        intent.putExtra("totalFee",order.getOrder().getTotal_fee());
                        ConfirmOrderActivity.this.startActivityForResult(intent, REQUESTCODE_YHQ);
                        break;
                }
            }
        });

        adapter.setLister(new ConfirAdapter.EditextLister() {
            @Override
            public void onEditextListener(int p, String msg) {
                // Notes are stored by adapter position; a position outside the list is ignored.
                // onSubmitOrder later reads these notes.
                if (list == null || list.size() <= p) {
                    return;
                } else {
                    list.get(p).setNote(msg);
                }
            }
        });
    }

    /**
     * 选择支付方式弹框
     */
    private void showPicturePanel() {
        // Each call toggles the sheet: it opens the pay panel if no sheet is showing, otherwise
        // closes the open one.
        if (!mBottomSheetLayout.isSheetShowing()) {
            mBottomSheetLayout.showWithSheetView(paySelectPanel);
        } else {
            mBottomSheetLayout.dismissSheet();
        }

        // The listener is set again on every call; each choice writes a label that onSubmitOrder
        // and onPay compare against, so these texts must match those comparisons exactly.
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

    private void initData() {
        getSettleAccounts(addresId, couponId, redpacket_id);

    }

    /**
     * 获取确认订单页面信息
     */
    public void getSettleAccounts(final String address_id, String coupon_id, String redpacket_id) {
        String url = "https://shop.example/app/index.php?i=2&c=entry&ctrl=wmall&ac=order&op=create&ta=index&do=mobile&m=we7_wmall&from=wxapp";
        String parms = "";
        // Builds the query from the ids, for example address "0", no coupon and red packet "7"
        // gives "&address_id=0&redpacket_id=7".
        if (!TextUtils.isEmpty(coupon_id)) {
            parms = "&address_id=" + address_id + "&coupon_id=" + coupon_id;
        } else {
            parms = "&address_id=" + address_id;
        }
        if (!TextUtils.isEmpty(redpacket_id)) {
            parms = parms + "&redpacket_id=" + redpacket_id;
        }
        Logger.d("结算页数据url==>  "  + url + parms);
        // The ids travel as query parameters appended to the URL of a POST request; the reply is
        // handled on the callbacks below.
        HttpUtil.getClient().post(url + parms, new GsonHttpResponseHandler(context, new JsonResponseInter() {

            @Override
            public void onSuccess(int statusCode, String successJson) {
                // Any parse or data error shows a message, and the screen keeps whatever it
                // showed before.
                try {
                    JSONObject j2 = new JSONObject(successJson);// 由JSONObject这个类进行数据解析
                    JSONObject m = j2.getJSONObject("message");// 取出 message 对象
                    Logger.i("aaa" + m.getString("message"));
                    // errno is read as a string, and any value other than "0" shows the server
                    // message instead of updating the screen.
                    if (!m.getString("errno").equals("0")) {
                        String errorMsg = m.getString("message");
                        ToastUtils.show(context, errorMsg);
                        // This one server message means the user has no address, so the
                        // add-address screen opens and checkout closes.
                        if(errorMsg.equals("没有收货地址，请添加收货地址")){
                            AddAdressActivity.addAdress(ConfirmOrderActivity.this, null);
                            ConfirmOrderActivity.this.finish();
                        }
                    } else {
                        conFirmOrderBean = new Gson().fromJson(m.getJSONObject("message")
                                .toString(), ConFirmOrderBean.class);
                        Logger.d("结算页数据红包和优惠券==>" + (conFirmOrderBean.getOrders().get(0).getOrder().getCoupon() == null) + "--" + (conFirmOrderBean.getOrders().get(0).getOrder() == null));
                        Logger.d("地址长度onSucced--》" + conFirmOrderBean.getAddresses().size());

                        // currentAddress is set here, which is what enables address selection and
                        // order submission.
                        currentAddress = conFirmOrderBean.getAddress();
                        list.clear();
                        // "-1" keeps every store's orders; otherwise only orders whose cart sid
                        // equals the requested store id are kept.
                        if (sid.equals("-1")) {
                            list.addAll(conFirmOrderBean.getOrders());
                        } else {
                            for (ConFirmOrderBean.ConfirmOder ss : conFirmOrderBean.getOrders()) {
                                if (ss.getCart().getSid().equals(sid))
                                    list.add(ss);
                            }
                        }

                        // The red-packet label is taken from the first listed order only, falling
                        // back to a prompt when it has none.
                        if (list.size() > 0) {
                            ConFirmOrderBean.ConfirmOder.Order order = list.get(0).getOrder();
                            if(order.getRedpacket() !=null){ //红包
                                tv_hongbao.setText(order.getRedpacket().getMessage());
                            }else{
                                tv_hongbao.setText("使用红包");
                            }
                        }

                        tv_psAddress.setText(conFirmOrderBean.getAddress().getAddress() + conFirmOrderBean.getAddress().getNumber());
                        tv_phone.setText(conFirmOrderBean.getAddress().getMobile());
                        tv_name.setText(conFirmOrderBean.getAddress().getRealname() + "(" + conFirmOrderBean.getAddress().getSex() + ")");
                        adapter.notifyDataSetChanged();

                        // setPrice runs last, after the list is refilled, because the per-store
                        // total sums the orders in list.
                        setPrice();
                    }
                } catch (Exception e) {
                    Logger.e(e, "结算页数据解析失败");
                    ToastUtils.show(context, "数据加载失败");
                }
            }

            @Override
            public void onFailure(int statusCode, String errJson) {

            }
        }));
    }

    /**
     * 设置总计金额
     */
    private void setPrice() {
        if (conFirmOrderBean != null) {
            // All stores: final_fee plus zj, e.g. 30.5 + 2 shows "￥ 32.5" and sets fee to 32.5.
            if (sid.equals("-1")) {
                tv_shopName.setText("￥ " + (conFirmOrderBean.getFinal_fee() + zj));
                fee = conFirmOrderBean.getFinal_fee() + zj;
            } else {
                // One store: sums total_fee of every listed order plus zj, e.g. 12.3 + 8 with zj 0
                // gives 20.3, shown as "￥ 20.30" through the "#.00" pattern.
                double free = zj;
                for(ConFirmOrderBean.ConfirmOder oder:list){
                    free += oder.getOrder().getTotal_fee();
                }
                fee = free;
                DecimalFormat df = new DecimalFormat("#.00");
                tv_shopName.setText("￥ " + df.format(fee));
            }

            // With a coupon discount, the displayed text is replaced by final_fee + zj minus
            // price; fee itself is not changed here, and an unparseable price keeps the earlier
            // text.
            if (!price.equals("0")) {
                try {
                    tv_shopName.setText("￥ " + (conFirmOrderBean.getFinal_fee() + zj - Double.valueOf(price)));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

            }
        }


    }

    public void onSubmitOrder() {
        // Nothing is submitted until a reply has supplied currentAddress.
        if (currentAddress != null) {
            String pay = null;
            String strpay = tv_zfType.getText().toString();
            // Maps the shown label to the server's pay code; any label other than the Alipay or
            // WeChat ones maps to "credit".
            if (strpay.equals("支付宝")) {
                pay = "alipay";
            } else if (strpay.equals("微信")) {
                pay = "wechat";
            } else {
                pay = "credit";
            }

            String parms = "";
            for (ConFirmOrderBean.ConfirmOder oder : list) {
                if (!TextUtils.isEmpty(oder.getNote())) {
                    // Adds one parameter per store, such as "&note_12=" followed by the encoded note
                    // text. Stores with an empty note are skipped.
                    parms += "&note_" + oder.getCart().getSid() + "=" + Uri.encode(oder.getNote());
                }

            }
            Logger.d(" 提交订单,备注内容" + parms);
            // Sends address id, pay code, zj and the note parameters; on success the returned
            // order goes to onPay.
            ShopManger.getInstance(context).onSubmitOrder(currentAddress.getId(), pay, zj, parms, new ShopManger.SubmitOrderListener() {
                @Override
                public void onSucced(SubmitOrderBean bean) {
                    onPay(bean);
                }
            });
        }
    }

    public void onPay(SubmitOrderBean bean) {

        // The payment record is saved only when the server returned an order id; the id must be
        // numeric, since Integer.parseInt throws NumberFormatException otherwise.
        order_id = bean.getOrder_id();
        if(!TextUtils.isEmpty(order_id)){
            PayManager.getInstance().save(this, PayEnum.TAKE_OUT, fee + "", (Integer.parseInt(order_id) - 1) + "");
        }

        // The label chosen in the pay panel picks the payment path; if the text matches none of
        // the three labels, no payment starts.
        if (tv_zfType.getText().toString().equals("支付宝")) {
            ShopManger.getInstance(context).onAliPay(bean.getOrder_type(), bean.getOrder_id(), new ShopManger.AliPayListener() {
                @Override
                public void onSucced(String str) {
                    alipays(str);
                }
            });

        } else if (tv_zfType.getText().toString().equals("微信")) {
            // Flags the WeChat flow in PayManager before the payment request is made.
            PayManager.getInstance().setWxPay(true);
            ShopManger.getInstance(context).onWeChatPay(bean.getOrder_type(), bean.getOrder_id(), new ShopManger.WeChatPayListener() {
                @Override
                public void onSucced(WechatPayBean bean, String str) {
                    wechartPay(bean, str);
                }
            });
        } else if (tv_zfType.getText().toString().equals("余额支付")) {
            ShopManger.getInstance(context).onCreditPay(bean.getOrder_type(), bean.getOrder_id(), new ShopManger.CreditListener() {
                @Override
                public void onSucced() {
                    ToastUtils.show(context, "支付成功");
                    // Records success in PayManager before opening the result screen, so the
                    // outcome is already set when that screen opens.
                    PayManager.getInstance().setIspaySucced(true);
                    toPayResultActivity();
                }

                @Override
                public void onError(String s) {
                    // A failed balance payment still opens the result screen, with the failure
                    // flag set and the server's message shown.
                    PayManager.getInstance().setIspaySucced(false);
                    toPayResultActivity();
                    ToastUtils.show(context, s);
                }
            });
        }
    }


    public void wechartPay(WechatPayBean bean, String str) {

        // Copies the server-signed fields into a PayReq; the package value arrives separately as
        // str, and the request goes out through the api registered in initView.
        PayReq req = new PayReq();
        Logger.d("支付参数为 " + bean.toString());
        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.packageValue = str;
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        req.sign = bean.getPaySign();
        api.sendReq(req);
        Logger.d(" req.appId-->" + req.appId +
                " req.partnerId-->" + req.partnerId +
                " req.prepayId-->" + req.prepayId +
                " req.nonceStr->" + req.nonceStr +
                " req.timeStamp-->" + req.timeStamp +
                " req.packageValue-->" + req.packageValue +
                " req.sign-->" + req.sign
        );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 is handled; any other code, including a cancelled screen, leaves the
        // ids unchanged and does not reload.
        if (resultCode == 2) {
            if (requestCode == SELECT_ADDRESS) {
                // The chosen address id replaces addresId, and the reload sends it together with
                // the current coupon and red-packet ids.
                ConFirmOrderBean.Address address = (ConFirmOrderBean.Address) data.getExtras().getSerializable("address");
                addresId = address.getId();
                initData();

            } else if (requestCode == REQUESTCODE_YHQ) {
                CouponBean.Coupon coupon = (CouponBean.Coupon) data.getExtras().getSerializable("yhq");

                // A coupon whose discount is "0" clears couponId, so the next request carries no
                // coupon_id.
                if (coupon.getDiscount().equals("0")) {
                    couponId = "";
                } else {
                    couponId = coupon.getCouponid();
                }

                // Stores the discount text that setPrice subtracts, then reloads with the new
                // coupon id.
                price = data.getExtras().getString("price");
                initData();

            } else if (requestCode == REQUESTCODE_HONGBAO) { //跳转到红包列表
                // The returned red-packet id is sent on the next reload; an empty value leaves
                // redpacket_id out of the URL.
                redpacket_id = data.getStringExtra("redpacket_id");
                initData();
            }
        }
    }

    /**
     * 时间选择弹框
     */
    private void initTimePicker() {

        // Opens the time sheet only after a reply has loaded and no sheet is showing; otherwise it
        // closes the open sheet.
        if (conFirmOrderBean != null && !mBottomSheetLayout.isSheetShowing()) {
            mBottomSheetLayout.showWithSheetView(timePanel);
            if (conFirmOrderBean != null && conFirmOrderBean.getOrders().size() > 0) {
                // Delivery times come from the first order of the full reply, not from the
                // filtered list.
                timePanel.refreshPanel(conFirmOrderBean.getOrders().get(0).getOrder().getDeliveryTimes().getTimes());
            }
            timePanel.setTimeSelectListener(new StroeSelectTimePanel.SelectTimeListener() {
                @Override
                public void setTime(String timer) {
                    // The chosen time is only shown in tv_againTime; this class does not send it
                    // with the order.
                    tv_againTime.setText(timer);
                    mBottomSheetLayout.dismissSheet();
                }
            });
        } else {
            mBottomSheetLayout.dismissSheet();
        }

    }

    /**
     * 调取支付宝支付
     *
     * @param orderInfo 订单信息
     */
    private void alipays(final String orderInfo) {
        // PayTask.pay blocks until the Alipay flow ends, so it runs on a new thread and hands its
        // result string to mHandler.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(ConfirmOrderActivity.this);

                // 调用支付接口，获取支付结果
                String result = alipay.pay(orderInfo, true);

                Message msg = new Message();
                msg.what = ALI_PAY_FLAG;
                msg.obj = result;
                // Posting through mHandler moves the result back to the thread that created the
                // handler, where views and activities can be used.
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created as a field, so its no-argument constructor binds it to the looper of the thread that
     * builds the activity.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ALI_PAY_FLAG: {

                    Logger.d("支付宝支付返回-->" + (String) msg.obj);
                    PayResult payResult = new PayResult((String) msg.obj);
                    // Success is judged only by the memo text being exactly "支付成功"; any other memo
                    // is recorded as a failure.
                    PayManager.getInstance().setIspaySucced(payResult.getMemo().equals("支付成功"));
                    toPayResultActivity();
                    break;
                }
                default:
                    break;
            }
        }

        ;
    };

    /**
     * Opens the payment result screen and finishes this one, so going back does not return to
     * checkout.
     */
    private void toPayResultActivity() {
        Intent intent = new Intent(this, WXPayEntryActivity.class);
        context.startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
