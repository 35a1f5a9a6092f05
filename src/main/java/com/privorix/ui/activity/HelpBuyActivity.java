/*
 * Runs the screen for a "buy for me" errand order. It loads the service settings first: the tip
 * maximum, the goods labels and the delivery time slots. It then gathers the goods type, weight,
 * estimated value, tip, buy and delivery addresses and time, and recomputes a running total after
 * each change. The fields startTimeFee, progressFree and disFee hold the fee parts that
 * imputedPrice adds up, and categoryBean must be loaded before the time panel or a default time is
 * used. Placing an order returns an order id, which is paid by WeChat, Alipay or account balance
 * and ends on the payment result screen.
 */
package com.privorix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.privorix.R;
import com.privorix.help.ErrandManager;
import com.privorix.help.FeeDetailBean;
import com.privorix.help.adapter.HelpAdapter;
import com.privorix.net.bean.CategoryBean;
import com.privorix.net.bean.MyAddressBean;
import com.privorix.net.bean.PayResult;
import com.privorix.net.bean.WechatPayBean;
import com.privorix.shop.PersonManager;
import com.privorix.shop.ShopManger;
import com.privorix.shop.pay.PayEnum;
import com.privorix.shop.pay.PayManager;
import com.privorix.shop.pay.ToMainOrOrderListener;
import com.privorix.ui.base.BaseActivity;
import com.privorix.utils.ToastUtils;
import com.privorix.widet.EmptyLayout;
import com.privorix.widet.SelectTimePanel;
import com.privorix.wxapi.WXPayEntryActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 帮我购买界面
 */
public class HelpBuyActivity extends BaseActivity implements SelectTimePanel.SelectTimeListener, ToMainOrOrderListener {
    /**
     * onActivityResult uses these request codes to decide whether a picked address fills the buy
     * field or the delivery field. It accepts only result code 2.
     */
    public static final int REQUESTCODE_BUY = 1003;   //地址选择  购买地址
    public static final int REQUESTCODE_CONS = 1004;  //联系人地址请求码
    /**
     * The Alipay worker thread sets this message code on the result it posts, and mHandler matches
     * it.
     */
    private static final int ALI_PAY_FLAG = 1;
    @BindView(R.id.tv_placeOrder)
    TextView tv_placeOrder;
    @BindView(R.id.classify_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.tv_remarkLength)
    TextView tv_remarkLength;
    @BindView(R.id.iv_weChatPay)
    ImageView iv_weChatPay;
    @BindView(R.id.rl_weChatPay)
    RelativeLayout rl_weChatPay;
    @BindView(R.id.iv_aliPay)
    ImageView iv_aliPay;
    @BindView(R.id.rl_aliPay)
    RelativeLayout rl_aliPay;
    @BindView(R.id.iv_balancePlay)
    ImageView iv_balancePlay;
    @BindView(R.id.rl_balancePlay)
    RelativeLayout rl_balancePlay;
    @BindView(R.id.et_shopWeight)
    EditText shopWight;
    @BindView(R.id.et_shopEvaluate)
    EditText et_shopEvaluate;            //商品评估价值
    @BindView(R.id.seekbar)
    SeekBar seekBar;                  //小费seekbarr
    @BindView(R.id.tv_tip)
    TextView tv_tip;                  //小费
    @BindView(R.id.tv_evaluate)
    TextView tv_evaluate;            //物品估价
    @BindView(R.id.tv_TiemFree)
    TextView tv_TiemFree;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.emptyLayout)
    EmptyLayout emptyLayout;
    @BindView(R.id.tv_consignee)
    TextView tv_consignee;
    @BindView(R.id.bottom_sheet_layout)
    BottomSheetLayout mBottomSheetLayout;

    @BindView(R.id.tv_circle)
    TextView tv_circle;
    @BindView(R.id.tv_buyAddress)
    TextView tv_buyAddress;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_weights)
    TextView tv_weight;             //物品重量
    @BindView(R.id.tv_money)
    TextView tv_money;              //+费用
    @BindView(R.id.et_type)
    EditText et_type;   //其他商品类型
    @BindView(R.id.back)
    ImageView back;     //返回

    @BindView(R.id.rl_type)
    RelativeLayout rl_type;     //其他商品类型布局
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    @BindView(R.id.rl_tip)
    RelativeLayout rl_tip;
    /**
     * This list is shared with classifyAdapter. initHelpBuyData refills it in place with clear and
     * addAll, so the adapter keeps seeing the same list object.
     */
    private List<String> clalssifys = new ArrayList<>();
    private HelpAdapter classifyAdapter;
    /**
     * A label tap overwrites this. When the label is "其他", placeOrder replaces it with the text
     * typed in et_type.
     */
    private String shopName = "物品";
    /**
     * This has the form "day start-end", for example "Today 09:00-10:00". placeOrder splits it on
     * spaces into the day, "Today", and the range, "09:00-10:00".
     */
    private String delivery;        //送达时间
    /**
     * updatePlayType sets this to "wechat", "alipay" or "credit", and onPay picks its payment
     * branch from it.
     */
    private String pay_type = "wechat";       //微信支付
    /**
     * This is the distance fee from the last getAddressFee reply. It is reset to 0 only when no
     * delivery address is set.
     */
    private double disFee;   //配送距离费用
    CategoryBean categoryBean;           //实体对象
    private MyAddressBean.Address buyPoi;        //购买地址
    private MyAddressBean.Address conPoi;        //收货地址
    SelectTimePanel timePanel;  //滑动选择时间控件
    private String order_id;
    /**
     * Because it is built during activity construction, this Handler uses the main thread's
     * looper. That lets the Alipay result from the worker thread update state and open a new
     * screen safely.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ALI_PAY_FLAG:
                    Logger.d("支付宝支付返回-->" + (String) msg.obj);
                    // PayResult parses the raw result string that PayTask.pay returned.
                    PayResult payResult = new PayResult((String) msg.obj);
                    // Success counts only when the memo equals the fixed success text, and any
                    // other memo records a failure. Either way the result screen opens next.
                    PayManager.getInstance().setIspaySucced(payResult.getMemo().equals("支付成功") ? true : false);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    toPayResultActivity();
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * This is stored as text and parsed in imputedPrice, which skips it when empty. Both initTime
     * and setTime write it.
     */
    private String startTimeFee = "0";    //所选配送时间段的费用
    /**
     * This is the tip in whole yuan, taken straight from the seek bar's progress. Its range is 0
     * to tip_max.
     */
    private int progressFree = 0;   //小费
    /**
     * imputedPrice recomputes this total, and onPay passes it to PayManager.save as a string.
     */
    private double free = 0;       //总费用

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_hep_buy);
    }

    @Override
    public void initView() {
        // The time panel is created once and reused each time the sheet opens. Its selections come
        // back through setTime.
        timePanel = new SelectTimePanel(context);
        timePanel.setTimeSelectListener(this);
        title.setText("帮我购买");
        initRecycler();
        // This sets the counter for any text already in the remark field before the watcher is
        // attached.
        updateRemarkLength(TextUtils.isEmpty(et_remark.getText()) ? 0 : et_remark.getText().length());
        // This selects WeChat by default, which matches the initial pay_type value.
        updatePlayType(0);
        et_remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This shows the remark length as "n/100".
                updateRemarkLength(TextUtils.isEmpty(et_remark.getText()) ? 0 : et_remark.getText().length());
            }
        });
        shopWight.addTextChangedListener(new TextWatcher() {          //监听输入框输入
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty weight shows 5 kg, the same default getAddressFee sends. Editing the
                // weight only changes this label, and the distance fee keeps the weight sent at
                // the last address pick.
                if (TextUtils.isEmpty(shopWight.getText())) {
                    tv_weight.setText("5 公斤");
                } else {
                    tv_weight.setText(shopWight.getText() + " 公斤");
                }
            }
        });

        et_shopEvaluate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The total is recomputed on every keystroke. shopEvaluate treats partial input
                // such as "." as 0, so this does not throw.
                imputedPrice();
                if (TextUtils.isEmpty(et_shopEvaluate.getText())) {
                    tv_evaluate.setText("0 元");
                } else {
                    tv_evaluate.setText(et_shopEvaluate.getText() + " 元");
                }
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The tip must be stored before imputedPrice runs, because imputedPrice reads the
                // field and not the argument.
                progressFree = progress;
                imputedPrice();
                tv_tip.setText(progress + " 元");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        emptyLayout.setErrorButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("点击了重新加载", "--->重新加载");
                // The retry button hides the error view and repeats the whole settings load.
                emptyLayout.hide();
                initHelpBuyData();
            }
        });
        emptyLayout.setmNoLoginButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a login, this opens the login screen and closes this one. Reopening the
                // screen reloads its settings.
                startActivity(new Intent(context, LoginActivity.class));
                finish();
            }
        });
        initHelpBuyData();
    }

    @Override
    public void onNetSucceed() {

    }

    private void initRecycler() {
        // The goods labels are laid out in a four-column grid.
        GridLayoutManager manager = new GridLayoutManager(context, 4);
        recyclerView.setLayoutManager(manager);
        classifyAdapter = new HelpAdapter(context, R.layout.item_tv, clalssifys);
        recyclerView.setAdapter(classifyAdapter);
        classifyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                shopName = clalssifys.get(position);
                // The adapter marks the tapped position as selected, and a full refresh redraws
                // the old and new highlights.
                classifyAdapter.setSelect(position);
                classifyAdapter.notifyDataSetChanged();
                // Only the "其他" label shows the free-text type field. Any other label hides it
                // again.
                if (clalssifys.get(position).equals("其他")) {     //判断是否是其他选项
                    rl_type.setVisibility(View.VISIBLE);          //让其他类型输入框显示
                } else {
                    rl_type.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick({R.id.tv_placeOrder, R.id.rl_weChatPay, R.id.rl_aliPay, R.id.rl_balancePlay, R.id.tv_circle, R.id.tv_time, R.id.rl_buyAddress, R.id.rl_consignee, R.id.back, R.id.tv_fyxq})
    public void onClick(View view) {
        // A single handler serves every view id listed in the @OnClick annotation.
        switch (view.getId()) {
            case R.id.back:             //返回
                finish();
                break;
            case R.id.tv_placeOrder:
                placeOrder();
                break;
            case R.id.rl_weChatPay:
                // Indexes 0, 1 and 2 match the order of the views array in updatePlayType.
                updatePlayType(0);
                break;
            case R.id.rl_aliPay:
                updatePlayType(1);
                break;
            case R.id.rl_balancePlay:
                updatePlayType(2);
                break;
            case R.id.tv_circle:     //帮帮用户协议
                startActivity(new Intent(context, ProtocolActivity.class));
                break;
            case R.id.tv_time:      //配送时间
                initTimePicker();
                break;
            case R.id.tv_pickAddress:   //取货地址
                if (PersonManager.getIncetance().isLogin()) {
                    Intent address = new Intent(this, ShipAddressActivity.class);
                    address.putExtra("isClick", true);
                    startActivityForResult(address, REQUESTCODE_BUY);
                } else {
                    startActivity(new Intent(context, LoginActivity.class));
                }
                break;
            case R.id.rl_buyAddress:      //购买地址
                // Picking an address needs a login. The address list opens with the isClick extra,
                // and its result returns under REQUESTCODE_BUY.
                if (PersonManager.getIncetance().isLogin()) {
                    Intent address = new Intent(this, ShipAddressActivity.class);
                    address.putExtra("isClick", true);
                    startActivityForResult(address, REQUESTCODE_BUY);
                } else {
                    startActivity(new Intent(context, LoginActivity.class));
                }
                break;
            case R.id.rl_consignee:    //收货地址
                if (PersonManager.getIncetance().isLogin()) {
                    Intent address = new Intent(this, ShipAddressActivity.class);
                    address.putExtra("isClick", true);
                    // This is the same address picker, but its result returns under
                    // REQUESTCODE_CONS and fills the delivery address.
                    startActivityForResult(address, REQUESTCODE_CONS);
                } else {
                    startActivity(new Intent(context, LoginActivity.class));
                }
                break;
            case R.id.tv_fyxq:  //费用详情
                onCostDetails();
                break;
        }
    }

    /**
     * 费用详情
     */
    private void onCostDetails() {
        // The checks run in order: both addresses, then a delivery time, then a goods value. Only
        // the first failing check is reported.
        if (buyPoi == null || conPoi == null) {
            ToastUtils.show(context, "请选择购买/收货地址");
        } else if (TextUtils.isEmpty(delivery)) {
            ToastUtils.show(context, "请选择配送时间");
        } else if (TextUtils.isEmpty(et_shopEvaluate.getText())) {
            ToastUtils.show(context, "请先选择商品预估价值");
        } else {
            String startContext = "";
            // The start-fee note comes from the first delivery fee entry. If there are no entries,
            // the note stays empty.
            if (categoryBean.getOrder().getDelivery_fee_info().getFees() != null && categoryBean.getOrder().getDelivery_fee_info().getFees().size() > 0) {
                startContext = categoryBean.getOrder().getDelivery_fee_info().getFees().get(0).getNote();
            }
            // The builder carries both coordinates and the same fee parts that imputedPrice sums,
            // plus the category start fee, to the cost detail screen.
            FeeDetailBean bean = new FeeDetailBean.Builder().startLocation_x(buyPoi.getLocation_x()).startLocation_y(buyPoi.getLocation_y())
                    .endLocation_x(conPoi.getLocation_x()).endLocation_y(conPoi.getLocation_y())
                    .startFee(categoryBean.getCategory().getStart_fee()).startTimeFee(startTimeFee).costDistance(disFee)
                    .startContext(startContext).stroeFee(shopEvaluate())
                    .smallFee(progressFree)
                    .build();
            Intent intent = new Intent(context, RunDeliveryCostsActivity.class);
            Bundle bundle = new Bundle();
            // The fee details travel to RunDeliveryCostsActivity as one Serializable extra,
            // "feeData".
            bundle.putSerializable("feeData", bean);
            intent.putExtras(bundle);
            startActivity(intent);
        }

    }


    private void updateRemarkLength(int length) {
        // For example, 42 typed characters show as "42/100".
        tv_remarkLength.setText(length + "/100");
    }

    private void updatePlayType(int type) {
        // Callers must pass 0, 1 or 2, because type is used directly as an index into this array.
        // The selected payment option's check mark is shown and the other two are hidden.
        View[] views = new View[]{iv_weChatPay, iv_aliPay, iv_balancePlay};
        pay_type = type == 0 ? "wechat" : type == 1 ? "alipay" : "credit";
        for (View view : views) {
            view.setVisibility(View.GONE);
        }
        views[type].setVisibility(View.VISIBLE);
    }


    private void initTimePicker() {
        //判断选择时间面板是否显示
        if (categoryBean != null && !mBottomSheetLayout.isSheetShowing()) {
            mBottomSheetLayout.showWithSheetView(timePanel);
            // The panel is filled with the day list from the settings, starting at index 0.
            timePanel.refreshPanel(categoryBean.getOrder().getDelivery_times().getTimes(), 0);
        } else {
            mBottomSheetLayout.dismissSheet();
        }

    }

    @Override
    public void setTime(String time, String startTimeFee) {             //配送时间点击拿到的数据
        // The chosen slot replaces any default from initTime, its fee updates the total, and then
        // the sheet closes.
        this.delivery = time;
        this.tv_time.setText(time);
        this.startTimeFee = startTimeFee;
        tv_TiemFree.setText(startTimeFee + " 元");
        imputedPrice();
        mBottomSheetLayout.dismissSheet();
    }

    /**
     * 初始化帮我购买相关数据
     */
    private void initHelpBuyData() {
        // The content stays hidden behind the loading view until onSuccess makes the sheet and
        // bottom bar visible.
        emptyLayout.showLoading();
        // The service id is looked up by its label. A null id skips the request and shows the
        // error view.
        String runTypeID = ErrandManager.getInstance(context).getRunTypeID("帮我购买");
        if (runTypeID != null) {
            ErrandManager.getInstance(context).getServicePager(runTypeID, new ErrandManager.ErrandOrderListener() {
                @Override
                public void onSuccess(CategoryBean category) {
                    emptyLayout.hide();
                    mBottomSheetLayout.setVisibility(View.VISIBLE);
                    rl_bottom.setVisibility(View.VISIBLE);

                    categoryBean = category;
                    // An empty tip_max hides the tip row and leaves the tip at 0. Otherwise the
                    // maximum text is parsed as an integer.
                    if (!TextUtils.isEmpty(category.getCategory().getTip_max()))
                        seekBar.setMax(Integer.parseInt(category.getCategory().getTip_max()));
                    else rl_tip.setVisibility(View.GONE);
                    // The list is cleared first so a retry does not add the labels a second time.
                    if (clalssifys.size() > 0)
                        clalssifys.clear();
                    clalssifys.addAll(Arrays.asList(categoryBean.getCategory().getLabel()));
                    classifyAdapter.notifyDataSetChanged();

                    // initTime runs only after categoryBean is assigned, because it reads the
                    // delivery times from it.
                    initTime();
                }

                @Override
                public void onError(String msg) {
                    // Only the exact "please log in" message shows the login prompt. Every other
                    // message shows the generic error view.
                    if (msg.equals("请先登录"))
                        emptyLayout.showNoLogin();
                    else
                        emptyLayout.showError();
                }
            });
        } else {
            emptyLayout.showError();
        }
    }

    /**
     * 初始化配送时间
     */
    private void initTime() {
        if (categoryBean != null && categoryBean.getOrder() != null) {
            // Picks the first slot of the first day as the default, so an order can be placed
            // without opening the time panel. A first day with no slot leaves no default.
            if (categoryBean.getOrder().getDelivery_times() != null && categoryBean.getOrder().getDelivery_times().getTimes() != null && categoryBean.getOrder().getDelivery_times().getTimes().size() > 0
                    && categoryBean.getOrder().getDelivery_times().getTimes().get(0).getTimes() != null && categoryBean.getOrder().getDelivery_times().getTimes().get(0).getTimes().size() > 0) {
                // For example, day "Today" with slot "09:00" to "10:00" gives a delivery value of
                // "Today 09:00-10:00".
                String day = categoryBean.getOrder().getDelivery_times().getTimes().get(0).getDays();
                CategoryBean.Order.Delivery.Times.Time time = categoryBean.getOrder().getDelivery_times().getTimes().get(0).getTimes().get(0);
                delivery = day + " " + time.getStart() + "-" + time.getEnd();
                startTimeFee = time.getFee();
                tv_TiemFree.setText(time.getFee() + " 元");
                imputedPrice();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 2 marks a picked address. Any other result leaves the earlier address in
        // place.
        if (resultCode == 2) {
            if (requestCode == REQUESTCODE_BUY) {            //购买地址
                buyPoi = (MyAddressBean.Address) data.getExtras().getSerializable("address");
                // The label is capped at 35 characters in total. For example, a 30-character
                // address and an 8-character number make 38, so only the address is shown.
                if (buyPoi.getAddress().length() + buyPoi.getNumber().length() > 35) {
                    tv_buyAddress.setText(buyPoi.getAddress());
                } else {
                    tv_buyAddress.setText(buyPoi.getAddress() + buyPoi.getNumber());
                }
                // Each new address triggers a fresh distance fee request.
                getAddressFee();
            } else if (requestCode == REQUESTCODE_CONS) {     //收货地址
                conPoi = (MyAddressBean.Address) data.getExtras().getSerializable("address");
                if (conPoi.getAddress().length() + conPoi.getNumber().length() > 35) {
                    tv_consignee.setText(conPoi.getAddress());
                } else {
                    tv_consignee.setText(conPoi.getAddress() + conPoi.getNumber());
                }
                getAddressFee();
            }
        }
    }

    /**
     * The goods value typed into et_shopEvaluate. Empty text or text that is not a number, such
     * as a lone ".", counts as 0.
     */
    private double shopEvaluate() {
        try {
            // The parse accepts any text Double.parseDouble reads.
            return Double.parseDouble(et_shopEvaluate.getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 帮我购买计算的价格
     * =商品价格+小费+配送时间段费用+配送距离费用
     */
    private void imputedPrice() {
        // As a worked example, a value of 100, a tip of 5, a time fee of "3" and a distance fee of
        // 8.5 give a total of 116.5.
        free = shopEvaluate();
        free = free + progressFree;
        // An empty time fee adds nothing. A non-empty one must be numeric text.
        free = TextUtils.isEmpty(startTimeFee) ? free : free + Double.parseDouble(startTimeFee);
        free = free + disFee;
        // The total is shown with Java's default double formatting, for example "116.5元".
        tv_money.setText("商品费用+配送费+小费: " + free + "元");
    }

    /**
     * 计算距离公里数的费用
     */
    private void getAddressFee() {
        // A fee needs a delivery address. If no buy address was picked, the delivery address is
        // copied into buyPoi as the start, and a later buy pick overwrites it.
        if (conPoi != null) {
            if (buyPoi == null) {
                buyPoi = conPoi;
            }
            // The weight defaults to 5 when the field is empty, matching the weight label.
            String weight = "5";
            if (!TextUtils.isEmpty(shopWight.getText())) {
                weight = shopWight.getText().toString();
            }
            // For example, weight 5, start 120.1 and 30.2, and delivery id 7 give
            // "&goods_weight=5&s_x=120.1&s_y=30.2&end_address_id=7".
            String pam = "&goods_weight=" + weight + "&s_x=" + buyPoi.getLocation_x() + "&s_y=" + buyPoi.getLocation_y() + "&end_address_id=" + conPoi.getId();
            String typeId = ErrandManager.getInstance(context).getRunTypeID("帮我购买");
            // Without a service id, no request is sent and disFee keeps its previous value.
            if (!TextUtils.isEmpty(typeId)) {
                ShopManger.getInstance(context).getAddressFee(typeId, pam, new ShopManger.AddressFeeListener() {
                    @Override
                    public void onSuccess(double total_fee) {
                        // The reply arrives asynchronously, so the shown total updates only when
                        // this callback runs.
                        disFee = total_fee;
                        imputedPrice();
                    }
                });
            }
        } else {
            // With no delivery address set, the distance part drops to 0 and the total is
            // refreshed.
            disFee = 0;
            imputedPrice();
        }
    }

    /**
     * 下单
     */
    private void placeOrder() {
        // A type must be chosen, and "其他" also needs typed text in et_type.
        if (TextUtils.isEmpty(shopName) || (shopName.equals("其他") && TextUtils.isEmpty(et_type.getText()))) {        //判断是否选择了商品类型
            ToastUtils.show(context, "请先选择物品类型");
        } else {
            if (shopName.equals("其他")) {
                // After this replacement shopName no longer equals "其他", so a second tap on place
                // order uses the typed text as it was then.
                shopName = et_type.getText().toString();     //获取商品类型
            }
            // The checks run in order: weight, goods value, the delivery label text, then delivery
            // time. Only the first gap is reported.
            if (TextUtils.isEmpty(shopWight.getText())) {     //判断是否输入了物品重量
                ToastUtils.show(context, "请先选择物品重量");
            } else if (TextUtils.isEmpty(et_shopEvaluate.getText())) {
                ToastUtils.show(context, "请先选择商品预估价值");
            } else if (TextUtils.isEmpty(tv_consignee.getText())) {      //判断是输入了收货地址
                ToastUtils.show(context, "请选择收货地址");
            } else if (TextUtils.isEmpty(delivery)) {
                ToastUtils.show(context, "请选择配送时间");
            } else {
                String remark = "";
                if (!TextUtils.isEmpty(et_remark.getText())) {
                    remark = et_remark.getText().toString();
                }
                // With no buy address picked, the delivery address serves as the start, the same
                // fallback getAddressFee uses.
                if (buyPoi == null) {
                    buyPoi = conPoi;
                }
                String runTypeID = ErrandManager.getInstance(context).getRunTypeID("帮我购买");
                // The tip is sent as text, for example 5 becomes "5". The delivery value splits
                // into day and time range as described at the delivery field.
                ShopManger.getInstance(context).onTakeSendPlaceOrder(runTypeID, shopName, buyPoi, conPoi.getId(), shopWight.getText().toString(), progressFree + "", pay_type,
                        delivery.split(" ")[0], delivery.split(" ")[1], et_shopEvaluate.getText().toString(), startTimeFee, remark, new ShopManger.BBRunListener() {
                            @Override
                            public void onSuccess(String orderId) {
                                // Payment starts only after the server returns an order id.
                                onPay(orderId);
                            }
                        }
                );
            }
        }
    }

    private void onPay(String orederId) {
        order_id = orederId;
        // The payment type, total and order id are recorded before any payment request is sent.
        PayManager.getInstance().save(this, PayEnum.BANGBANG, free + "", order_id);
        if (pay_type.equals("wechat")) {
            // The WeChat flag is set before the signed payment data is requested. The other two
            // branches do not set it.
            PayManager.getInstance().setWxPay(true);
            ShopManger.getInstance(context).onWeChatPay("errander", orederId, new ShopManger.WeChatPayListener() {
                @Override
                public void onSucced(WechatPayBean weChatPayBean, String packages) {
                    // The server's signed parameters and package string go straight into a WeChat
                    // PayReq.
                    wechartPay(weChatPayBean, packages);
                }
            });
        } else if (pay_type.equals("alipay")) {    //支付宝支付
            ShopManger.getInstance(context).onAliPay("errander", orederId, new ShopManger.AliPayListener() {
                @Override
                public void onSucced(String orderInfo) {
                    // The signed order string from the server is handed to the Alipay SDK.
                    alipays(orderInfo);
                }
            });
        } else if (pay_type.equals("credit")) {      //余额支付
            ShopManger.getInstance(context).onCreditPay("errander", orederId, new ShopManger.CreditListener() {
                @Override
                public void onSucced() {
                    // The balance path gets its result directly from the server, and both outcomes
                    // open the result screen.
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
     * 微信支付
     *
     * @param weChatPayBean
     * @param packages
     */
    public void wechartPay(WechatPayBean weChatPayBean, String packages) {
        //生成一个微信支付请求对象
        PayReq request = new PayReq();
        //给上述请求对象注入所需的支付参数
        Logger.d("支付参数为 " + weChatPayBean.toString());
        // Each request field is copied from the server's bean, while the package value is passed
        // in separately.
        request.appId = weChatPayBean.getAppid();
        request.partnerId = weChatPayBean.getPartnerid();
        request.prepayId = weChatPayBean.getPrepayid();
        request.packageValue = packages;
        request.nonceStr = weChatPayBean.getNoncestr();
        request.timeStamp = weChatPayBean.getTimestamp();
        request.sign = weChatPayBean.getPaySign();
        //调用微信客户端打开微信支付页面
        api.sendReq(request);
        Logger.d(" req.appId-->" + request.appId + " req.partnerId-->" + request.partnerId + " req.prepayId-->" + request.prepayId
                + " req.nonceStr->" + request.nonceStr + " req.timeStamp-->" + request.timeStamp + " req.packageValue-->" + request.packageValue
                + " req.sign-->" + request.sign);
    }

    /**
     * 支付宝支付
     */
    private void alipays(final String orderInfo) {
        // PayTask.pay blocks until the payment ends, so it runs on a new thread rather than the
        // main thread.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(HelpBuyActivity.this);
                // 调用支付接口，获取支付结果
                String result = alipay.pay(orderInfo, true);

                // The result is posted to mHandler so that parsing it and opening the result
                // screen happen on the main thread.
                Message msg = new Message();
                msg.what = ALI_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 跳转到支付结果页
     */
    private void toPayResultActivity() {
        // The Alipay and balance paths end here. Finishing removes the order form from the back
        // stack.
        context.startActivity(new Intent(HelpBuyActivity.this, WXPayEntryActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
