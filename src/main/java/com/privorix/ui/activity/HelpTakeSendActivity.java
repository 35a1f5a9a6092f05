/*
 * Collects a pick-up-and-deliver errand order, keeps its price up to date as the user edits it,
 * then places the order and starts the chosen payment. initView wires the form and calls
 * initHelpTakeData, which loads a CategoryBean holding the item labels, the tip ceiling and the
 * delivery slots. Address picks return through onActivityResult and trigger getAddressFee. The
 * tip, the slot fee and the distance fee all feed imputedPrice, which keeps the running total in
 * free. placeOrder validates the form, uploads any photos and calls payOrder, whose returned order
 * id goes to onPay. onPay dispatches on pay_type to WeChat, to Alipay on a background thread that
 * reports back through mHandler, or to credit, and each of these ends in toPayResultActivity.
 */
package com.privorix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.privorix.R;
import com.privorix.help.ErrandManager;
import com.privorix.help.FeeDetailBean;
import com.privorix.help.adapter.HelpBuyClassifyAdapter;
import com.privorix.net.bean.CategoryBean;
import com.privorix.net.bean.MyAddressBean;
import com.privorix.net.bean.PayResult;
import com.privorix.net.bean.WechatPayBean;
import com.privorix.picture.ImagePickerAdapter;
import com.privorix.shop.PersonManager;
import com.privorix.shop.ShopManger;
import com.privorix.shop.pay.PayEnum;
import com.privorix.shop.pay.PayManager;
import com.privorix.shop.pay.ToMainOrOrderListener;
import com.privorix.ui.base.BaseActivity;
import com.privorix.ui.bottomsheet.PictureSelectPanel;
import com.privorix.utils.ToastUtils;
import com.privorix.widet.EmptyLayout;
import com.privorix.widet.SelectTimePanel;
import com.privorix.wxapi.WXPayEntryActivity;
import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as the SelectTimeListener for timePanel, so a chosen delivery slot arrives in setTime.
 */
public class HelpTakeSendActivity extends BaseActivity  implements SelectTimePanel.SelectTimeListener, ToMainOrOrderListener {
    @BindView(R.id.title)
    TextView textView;
    @BindView(R.id.bottom_sheet_layout)
    BottomSheetLayout mBottomSheetLayout;
    private ImagePickerAdapter adapter;
    /**
     * The same list object is handed to ImagePickerAdapter in initPictureRecycle, and
     * onActivityResult edits it in place before calling setImages.
     */
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * Caps the photo count, and the picker is limited to the slots still free. For example, with
     * one photo already chosen it allows 3 - 1 = 2 more.
     */
    private int maxImgCount = 3;
    @BindView(R.id.pictureRecyclerView)
    RecyclerView pictureRecyclerView;
    private PictureSelectPanel pictureSelectPanel;
    private SelectTimePanel timePanel;
    private TimePickerView pvTime;
    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.tv_pickAddress)
    TextView tv_pickAddress;
    @BindView(R.id.tv_consignee)
    TextView tv_consignee;
    @BindView(R.id.classify_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_TiemFree)
    TextView tv_TiemFree;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.tv_weights)
    TextView tv_weight;
    @BindView(R.id.tv_evaluate)
    TextView tv_evaluate;
    @BindView(R.id.et_shopWeight)
    EditText shopWight;
    @BindView(R.id.et_shopEvaluate)
    EditText et_shopEvaluate;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.et_type)
    EditText et_type;

    @BindView(R.id.iv_weChatPay)
    ImageView iv_weChatPay;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    @BindView(R.id.rl_tip)
    RelativeLayout rl_tip;
    @BindView(R.id.emptyLayout)
    EmptyLayout emptyLayout;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_placeOrder)
    TextView tv_placeOrder;
    @BindView(R.id.iv_aliPay)
    ImageView iv_aliPay;
    @BindView(R.id.iv_balancePlay)
    ImageView iv_balancePlay;
    @BindView(R.id.tv_remarkLength)
    TextView tv_remarkLength;
    @BindView(R.id.tv_circle)
    TextView tv_circle;
    @BindView(R.id.rl_type)
    RelativeLayout rl_type;

    @BindView(R.id.rl_weChatPay)
    RelativeLayout rl_weChatPay;
    @BindView(R.id.rl_aliPay)
    RelativeLayout rl_aliPay;
    @BindView(R.id.rl_balancePlay)
    RelativeLayout rl_balancePlay;

    @BindView(R.id.seekbar)
    SeekBar seekBar;

    private HelpBuyClassifyAdapter classifyAdapter;
    /**
     * Both request codes open ShipAddressActivity, and onActivityResult uses the code to decide
     * whether the returned address fills the pick-up side or the receiving side.
     */
    public static final int REQUESTCODE_PICK = 1003;
    public static final int REQUESTCODE_CONS = 1004;
    /**
     * Starts with a non-empty label, so placeOrder's item-type check passes even if no classify
     * item is ever tapped.
     */
    private String shopName = "物品";
    private String goodsType;
    private MyAddressBean.Address pickPoi,conPoi;
    private String delivery;
    private String order_id;
    /**
     * Must agree with the updatePlayType(0) call in initView. The only values used are "wechat",
     * "alipay" and "credit".
     */
    private String pay_type = "wechat";
    /**
     * Holds the uploaded photo URLs for the current submit. placeOrder clears it first.
     */
    List<String> list = new ArrayList<> ();

    private static final int ALI_PAY_FLAG = 1;
    /**
     * Created on the thread that builds the activity, so the Alipay result posted from the worker
     * thread in alipays is handled here, where views and startActivity can be used.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ALI_PAY_FLAG:
                    Logger.d("支付宝支付返回-->" + (String) msg.obj);
                    PayResult payResult = new PayResult((String) msg.obj);
                    String memo = payResult.getMemo();
                    // Only the memo "支付成功" counts as success, and any other memo is recorded as a
                    // failure. Either way the result screen is opened.
                    PayManager.getInstance().setIspaySucced(memo.equals("支付成功"));
                    toPayResultActivity();

                    break;
                default:
                    break;
            }
        }
    };

    private CategoryBean categoryBean;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_takesend);

    }


    /**
     * 跳转费用详情界面
     */
    private void onCostDetails(){

        // Both addresses and a delivery time must be set before the fee breakdown is built. The
        // breakdown carries the same start-time fee, distance fee and tip that imputedPrice adds
        // up, plus the category start fee and message.
        if (pickPoi == null || conPoi == null){
            ToastUtils.show(context,"请选择取货/收货地址");
        }else {
            //请选择送达时间
            if (TextUtils.isEmpty(delivery)){
                ToastUtils.show(context,"请选择配送时间");
            }else {

                String s = "";
                // The fee message is optional, and when it is empty the breakdown gets "".
                if (!TextUtils.isEmpty(categoryBean.getOrder().getDelivery_fee_info().getMessage())){
                    s = categoryBean.getOrder().getDelivery_fee_info().getMessage();
                }

                FeeDetailBean bean = new FeeDetailBean.Builder()
                        .startLocation_x(pickPoi.getLocation_x())
                        .startLocation_y(pickPoi.getLocation_y())
                        .endLocation_x(conPoi.getLocation_x())
                        .endLocation_y(conPoi.getLocation_y())
                        .startFee(categoryBean.getCategory().getStart_fee())
                        .startTimeFee(startTimeFee)
                        .costDistance(disFee)
                        .startContext(s)
                        .smallFee(progressFree)
                        .build();

                Intent intent = new Intent(context,RunDeliveryCostsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("feeData",bean);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    }

    @Override
    public void initView() {
        initImagePicker(maxImgCount);
        pictureSelectPanel = new PictureSelectPanel(context);
        timePanel = new SelectTimePanel(context);
        timePanel.setTimeSelectListener(this);
        textView.setText("帮我取送");
        initRecycler();
        // Index 0 selects WeChat, matching the default pay_type.
        updatePlayType(0);
        updateRemarkLength(TextUtils.isEmpty(et_remark.getText()) ? 0 : et_remark.getText().length());
        // Weight is sent as goods_weight in the distance-fee request, so every edit re-queries the
        // fee. A second watcher on the same field, added below, only updates the weight label.
        shopWight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                getAddressFee();
            }
        });

        et_remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateRemarkLength(TextUtils.isEmpty(et_remark.getText()) ? 0 : et_remark.getText().length());
            }
        });

        shopWight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field shows 5, the same default weight that getAddressFee and payOrder
                // send.
                if (TextUtils.isEmpty(shopWight.getText())){
                    tv_weight.setText("5 公斤");
                }else {
                    tv_weight.setText(shopWight.getText() + " 公斤");
                }
            }
        });
        et_shopEvaluate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field shows 0, matching the "0" shopFee that payOrder sends.
                if (TextUtils.isEmpty(et_shopEvaluate.getText())){
                    tv_evaluate.setText("0 元");
                }else {
                    tv_evaluate.setText(et_shopEvaluate.getText()  + " 元");
                }
            }
        });

        //进度条设置监听
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The tip is the integer progress, from 0 up to the tip_max set in
                // initHelpTakeData. It is stored before imputedPrice runs so that the new total
                // includes it.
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

        // Retry hides the error view and repeats the whole category load.
        emptyLayout.setErrorButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("点击了重新加载", "--->重新加载");
                emptyLayout.hide();
                initHelpTakeData();
            }
        });
        // The login button replaces this screen, so the form is loaded again when it is reopened.
        emptyLayout.setmNoLoginButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context,LoginActivity.class));
                finish();
            }
        });
        initHelpTakeData();
    }

    List<String> clalssifys;
    /**
     * clalssifys is the adapter's own backing list, so initHelpTakeData refills it in place and
     * only needs notifyDataSetChanged. The photo strip is also set up here, so selImageList exists
     * once initView has finished.
     */
    private void initRecycler(){
        clalssifys = new ArrayList<> ();
        LinearLayoutManager layoutManager = new LinearLayoutManager (this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager (layoutManager);
        classifyAdapter = new HelpBuyClassifyAdapter (context, R.layout.item_sendtype, clalssifys);
        recyclerView.setAdapter (classifyAdapter);
        classifyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                shopName = clalssifys.get(position);
                classifyAdapter.setSelect(position);
                classifyAdapter.notifyDataSetChanged();
                // Choosing the "其他" label shows the free-text type row, and placeOrder then
                // requires that text and sends it as the goods type.
                if (clalssifys.get(position).equals("其他")){
                    rl_type.setVisibility(View.VISIBLE);
                }else {
                    rl_type.setVisibility(View.GONE);
                }

            }
        });
        initPictureRecycle();
    }
    private void updateRemarkLength(int size){
        // The text shows the current remark length over a 100-character count.
        tv_remarkLength.setText(size + "/100");
    }
    /**
     * Index 0, 1 and 2 map to "wechat", "alipay" and "credit" and to the matching check mark in
     * views. All three marks are hidden first, so only one stays visible. For example, type 1 sets
     * "alipay" and shows iv_aliPay.
     */
    private void updatePlayType(int type){
        View[] views = {iv_weChatPay,iv_aliPay,iv_balancePlay};
        pay_type = type == 0 ? "wechat" : (type == 1) ? "alipay" : "credit";
        for (View v : views){
            v.setVisibility(View.GONE);
        }
        views[type].setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.back, R.id.tv_fyxq,R.id.rl_pickAddress, R.id.rl_consignee,R.id.tv_time,
            R.id.tv_placeOrder, R.id.rl_weChatPay,R.id.rl_aliPay,R.id.rl_balancePlay,R.id.tv_circle})
    public void onClick (View view) {
        // One ButterKnife handler serves every view id listed in @OnClick, and the switch
        // dispatches on the clicked id.
        switch (view.getId ()) {
            case R.id.back:
                Log.d("支付失败", "在这销毁---》5");
                finish();
                break;
            case R.id.tv_circle:
                startActivity(new Intent(context,ProtocolActivity.class));
                break;
            //费用详情
            case R.id.tv_fyxq:
                onCostDetails();
                break;
            case R.id.rl_pickAddress:
                // Choosing an address needs a logged-in user. Otherwise the login screen opens,
                // and no result comes back to this screen.
                if (PersonManager.getIncetance().isLogin()) {
                    Intent intent = new Intent (this, ShipAddressActivity.class);
                    intent.putExtra ("isClick", true);
                    startActivityForResult (intent, REQUESTCODE_PICK);
                }else {
                    startActivity(new Intent(context,LoginActivity.class));
                }

                break;
            case R.id.rl_consignee:
                if (PersonManager.getIncetance().isLogin()) {
                    Intent intent = new Intent (this, ShipAddressActivity.class);
                    intent.putExtra ("isClick",true);
                    startActivityForResult (intent, REQUESTCODE_CONS);
                }else {
                    startActivity(new Intent(context,LoginActivity.class));

                }
                break;
            case R.id.tv_time:
                // Each tap toggles the delivery-time sheet.
                initTimePicker();
                break;
            case R.id.tv_placeOrder:
                //点击下单
                placeOrder();
                break;
            case R.id.rl_weChatPay:
                updatePlayType(0);
                break;
            case R.id.rl_aliPay:
                updatePlayType(1);
                break;
            case R.id.rl_balancePlay:
                updatePlayType(2);
                break;
        }
    }

    private void initTimePicker(){
        // The slots come from categoryBean, so before the category data has loaded this only
        // dismisses the sheet. Otherwise it toggles the sheet and refreshes the panel with the
        // loaded slots and 0.
        if (categoryBean != null) {
            if (mBottomSheetLayout.isSheetShowing()) {
                mBottomSheetLayout.dismissSheet();
            } else {
                mBottomSheetLayout.showWithSheetView(timePanel);
                timePanel.refreshPanel(categoryBean.getOrder().getDelivery_times().getTimes() , 0);
            }
        }else {
            mBottomSheetLayout.dismissSheet();
        }
    }

    /**
     * 选择照片
     */
    private void showPicturePanel(){
        // Toggles the sheet. The listener is installed again on each call, and the newest one
        // replaces the old.
        if (mBottomSheetLayout.isSheetShowing()) {
            mBottomSheetLayout.dismissSheet();
        } else {
            mBottomSheetLayout.showWithSheetView(pictureSelectPanel);
        }
        pictureSelectPanel.setListener(new PictureSelectPanel.OnPictureListener() {
            @Override
            public void onTakePhoto() {
                mBottomSheetLayout.dismissSheet();
                // Limits the picker to the remaining slots before opening it. The camera path
                // differs from onAlbum only by the "TAKE" extra.
                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                Intent intent = new Intent (HelpTakeSendActivity.this, ImageGridActivity.class);
                intent.putExtra ("TAKE", true);
                startActivityForResult (intent, REQUEST_CODE_SELECT);
            }

            @Override
            public void onAlbum() {
                mBottomSheetLayout.dismissSheet();
                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                Intent intent1 = new Intent (HelpTakeSendActivity.this, ImageGridActivity.class);
                startActivityForResult (intent1, REQUEST_CODE_SELECT);
            }

            @Override
            public void onCancel() {
                mBottomSheetLayout.dismissSheet();
            }
        });
    }

    private void initPictureRecycle(){
        selImageList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager (this, LinearLayoutManager.HORIZONTAL, false);
        pictureRecyclerView.setLayoutManager (layoutManager);
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        pictureRecyclerView.setHasFixedSize(true);
        pictureRecyclerView.setAdapter (adapter);
        adapter.setOnItemClickListener (new ImagePickerAdapter.OnRecyclerViewItemClickListener () {
            @Override
            public void onItemClick(View view, int position) {
                // Position -1 is the add tile and opens the source panel. Any other position
                // previews the whole current list, and the preview returns its kept items with
                // RESULT_CODE_BACK.
                switch (position) {
                    case -1://添加图片
                        showPicturePanel();
                        break;
                    default: {
                        //                        打开预览
                        Intent intentPreview = new Intent (HelpTakeSendActivity.this, ImagePreviewDelActivity.class);
                        intentPreview.putExtra (ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapter.getImages ());
                        intentPreview.putExtra (ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
                        intentPreview.putExtra (ImagePicker.EXTRA_FROM_ITEMS, true);
                        startActivityForResult (intentPreview, REQUEST_CODE_PREVIEW);
                        break;
                    }
                }
            }
        });
    }

    /**
     * progressFree is the tip, and free is the total last shown by imputedPrice, which onPay
     * records as the amount. startTimeFee is the chosen slot's fee as text, parsed in
     * imputedPrice, with "0" until a slot is set.
     */
    private int progressFree = 0;   //这个是小费
    private double free = 0.0;
    private String startTimeFee = "0";
    /**
     * Holds the last list handed back by the picker or the preview.
     */
    ArrayList<ImageItem> images = null;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult (requestCode, resultCode, data);

        // Results are sorted by result code first. New picks are appended to selImageList, while a
        // preview return replaces the whole list so that photos deleted there disappear.
        if (resultCode ==  ImagePicker.RESULT_CODE_ITEMS){  //添加图片返回
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra (ImagePicker.EXTRA_RESULT_ITEMS);
                Log.d("图片大小--->",images.get(0).size / 1024 + "kb");
                if (images != null) {
                    selImageList.addAll (images);
                    adapter.setImages (selImageList);
                }
            }
        }else  if (resultCode == ImagePicker.RESULT_CODE_BACK){ //预览界面返回点击删除图片
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra (ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        }

        // Result code 2 marks an address chosen in ShipAddressActivity. When name plus address
        // exceed 35 characters only the address is shown. For example, a 10-character name and a
        // 30-character address total 40, so only the address appears.
        if (resultCode == 2) {
            if (requestCode == REQUESTCODE_PICK) {
                pickPoi = (MyAddressBean.Address) data.getExtras().getSerializable ("address");
                if (pickPoi.getName().length() + pickPoi.getAddress().length() > 35){
                    tv_pickAddress.setText(pickPoi.getAddress());
                }else {
                    tv_pickAddress.setText(pickPoi.getName() + pickPoi.getAddress ());
                }
                // Re-prices the distance fee. The fee is requested only once both addresses are
                // set.
                getAddressFee();
            } else if (requestCode == REQUESTCODE_CONS) {
                conPoi = (MyAddressBean.Address) data.getExtras().getSerializable ("address");
                if (conPoi.getName().length() + conPoi.getAddress().length() > 35){
                    tv_consignee.setText(conPoi.getAddress());
                }else {
                    tv_consignee.setText(conPoi.getName() + conPoi.getAddress ());
                }
                getAddressFee();
            }
        }
    }


    /**
     * With either address missing the distance fee drops to 0 and the total is recomputed at once.
     * Otherwise the fee is fetched asynchronously, and the callback stores it in disFee and then
     * recomputes. When no run-type id is found, no request is made.
     */
    private void getAddressFee(){
        if (pickPoi == null || conPoi == null){
            disFee = 0;
            imputedPrice();
        }else {
            String goodweight = "5";
            if (!TextUtils.isEmpty(shopWight.getText())){
                goodweight = shopWight.getText().toString();
            }
            // The parameters start with "&" so they can be appended to a request that already has
            // a query string. An empty weight is priced as "5", the weight shown and sent.
            String pam = "&start_address_id=" + pickPoi.getId() + "&end_address_id=" +
                    conPoi.getId() + "&goods_weight=" + goodweight;
            // The run-type id is looked up by the service label "帮我取送". The same lookup is used in
            // initHelpTakeData and payOrder.
            String id = ErrandManager.getInstance(context).getRunTypeID("帮我取送");
            if (!TextUtils.isEmpty(id)){
                ShopManger.getInstance(context).getAddressFee(id, pam, new ShopManger.AddressFeeListener() {
                    @Override
                    public void onSuccess(double fee) {
                        disFee = fee;
                        imputedPrice();
                    }
                });
            }
        }

    }


    private double disFee = 0;
    /**
     * Shows the loading view until the category call finishes. On success the form and bottom bar
     * become visible and categoryBean is stored. A "请先登录" error shows the login prompt, and any
     * other error, or a missing id, shows the retry view.
     */
    private void initHelpTakeData(){
        emptyLayout.showLoading();
        String id = ErrandManager.getInstance(context).getRunTypeID("帮我取送");
        if (id != null){
            ErrandManager.getInstance(context).getServicePager(id, new ErrandManager.ErrandOrderListener() {
                @Override
                public void onSuccess(CategoryBean bean) {
                    emptyLayout.hide();
                    scrollView.setVisibility(View.VISIBLE);
                    rl_bottom.setVisibility(View.VISIBLE);

                    categoryBean = bean;

                    if (!TextUtils.isEmpty(bean.getCategory().getTip_max())){
                        // tip_max is parsed as an integer seekbar maximum, so "20" allows tips
                        // from 0 to 20. With no tip_max the tip row is hidden.
                        seekBar.setMax(Integer.parseInt(bean.getCategory().getTip_max()));
                    }else {
                        rl_tip.setVisibility(View.GONE);
                    }

                    // The list is cleared before it is refilled, so a retry after an error does
                    // not duplicate the labels.
                    if (clalssifys.size() > 0){
                        clalssifys.clear();
                    }
                    clalssifys.addAll(Arrays.asList(categoryBean.getCategory().getLabel()));
                    classifyAdapter.notifyDataSetChanged();

                    // initTime reads categoryBean, so it must run after the assignment above.
                    initTime();
                }

                @Override
                public void onError(String msg) {
                    if (!TextUtils.isEmpty(msg) && msg.equals("请先登录")){
                        emptyLayout.showNoLogin();
                    }else {
                        emptyLayout.showError();
                    }

                }
            });
        }else {
            emptyLayout.showError();
        }
    }
    /**
     * The first slot of the first day becomes the default delivery time, so an order can be placed
     * without opening the picker. A first day with no slot leaves no default. delivery must be
     * "<day> <start>-<end>" with no spaces inside the day, because payOrder splits it on spaces.
     * For example, "今天 10:00-11:00" gives "今天" and "10:00-11:00".
     */
    private void initTime(){
        if (categoryBean != null && categoryBean.getOrder() != null
                && categoryBean.getOrder().getDelivery_times() != null
                && categoryBean.getOrder().getDelivery_times().getTimes() != null
                && categoryBean.getOrder().getDelivery_times().getTimes() .size() > 0
                && categoryBean.getOrder().getDelivery_times().getTimes().get(0).getTimes() != null
                && categoryBean.getOrder().getDelivery_times().getTimes().get(0).getTimes().size() > 0){
            String day = ((CategoryBean.Order.Delivery.Times) categoryBean.getOrder().getDelivery_times().getTimes() .get(0)).getDays();
            CategoryBean.Order.Delivery.Times.Time time = (CategoryBean.Order.Delivery.Times.Time) ((CategoryBean.Order.Delivery.Times) categoryBean.getOrder().getDelivery_times().getTimes() .get(0)).getTimes().get(0);
            delivery = day + " " + time.getStart() + "-" + time.getEnd();
            startTimeFee = time.getFee();
            tv_TiemFree.setText(time.getFee() + " 元");
            imputedPrice();
        }
    }


    @Override
    public void setTime(String time,String s) {
        // The slot text becomes delivery and must use the "<day> <start>-<end>" shape that
        // payOrder splits. The slot fee is stored before the total is recomputed, and then the
        // sheet closes.
        delivery = time;
        tv_time.setText(time);
        startTimeFee = s;
        tv_TiemFree.setText(s + " 元");
        imputedPrice();
        mBottomSheetLayout.dismissSheet();
    }

    private void imputedPrice(){
        // Rebuilds the total from zero each time as tip + slot fee + distance fee. For example,
        // tip 3, slot fee "2.5" and distance fee 6.0 give 11.5, shown as "配送费+小费: 11.5元".
        free = 0;
        free += progressFree;
        if (!TextUtils.isEmpty(startTimeFee)){
            free += Double.parseDouble(startTimeFee);
        }
        free += disFee;
        tv_money.setText("配送费+小费: " + free + "元");
    }


    private void placeOrder(){
        // The checks run in order: item type, then both address labels, then delivery time. Only
        // the first failing check shows a toast. The address labels are filled only when a pick
        // returns, so empty labels mean no address was chosen.
        if (TextUtils.isEmpty(shopName)  || (shopName.equals("其他") && TextUtils.isEmpty(et_type.getText()))){
            ToastUtils.show(context,"请先选择物品类型");
        }else {
            goodsType = shopName;
            if (shopName.equals("其他")){
                goodsType = et_type.getText().toString();
            }
            if (TextUtils.isEmpty(tv_pickAddress.getText()) || TextUtils.isEmpty(tv_consignee.getText())){
                ToastUtils.show(context,"请选择收/送地址");
            }else {
                if (TextUtils.isEmpty(tv_pickAddress.getText()) || TextUtils.isEmpty(tv_consignee.getText())){
                    ToastUtils.show(context,"请选择收/送地址");
                }else {
                    if (TextUtils.isEmpty(delivery)) {
                        ToastUtils.show(context, "请选择配送时间");
                    } else {
                        // Clearing the list keeps URLs from an earlier attempt from counting
                        // toward this one.
                        list.clear();

                        //有图片时
                        if (selImageList != null && selImageList.size() > 0) {
                            // All uploads start at once. payOrder runs when the number of URLs
                            // reaches selImageList's size, so the URLs end up in completion order.
                            // If an upload fails, the count never reaches that size and no order
                            // is placed.
                            for (ImageItem item : selImageList) {
                                ShopManger.getInstance(context).upImag(item.path, new ShopManger.UpImagListener() {
                                    @Override
                                    public void onUpError() {
                                        ToastUtils.show(context, "上传头像失败");
                                    }

                                    @Override
                                    public void onSuccess(String url) {
                                        list.add(url);
                                        if (selImageList != null){
                                            Log.d("上传图片", "list 长度==" + list.size() + "    selImageList长度=" + selImageList.size());
                                        }
                                        if (selImageList != null && selImageList.size() == list.size()){
                                            payOrder(list);
                                        }

                                    }
                                });

                            }
                        }else {
                            // With no photos the order is placed at once with the empty list.
                            payOrder(list);
                        }

                    }
                }
            }
        }

    }

    /**
     * Blank fields fall back to defaults before submitting: weight "5", item value "0" and note
     * "". delivery is split on spaces into the day and the time range, as described for initTime.
     * The tip is sent as a whole-number string, and the new order id goes to onPay.
     */
    private void payOrder(List<String> list){
        ErrandManager manager = ErrandManager.getInstance(context);
        String id = manager.getRunTypeID("帮我取送");
        String note = "";
        if (!TextUtils.isEmpty(et_remark.getText())){
            note = et_remark.getText().toString();
        }
        String shopWights = "5";
        if (!TextUtils.isEmpty(shopWight.getText())){
            shopWights = shopWight.getText().toString();
        }
        String shopFee = "0";
        if (!TextUtils.isEmpty(et_shopEvaluate.getText())){
            shopFee = et_shopEvaluate.getText().toString();
        }
        ShopManger.getInstance(context).onTakeSendPlaceOrder(id, goodsType, pickPoi.getId(),
                conPoi.getId(), shopWights, progressFree+"", pay_type,
                delivery.split(" ")[0], delivery.split(" ")[1], shopFee,
                startTimeFee, note, list, new ShopManger.BBRunListener() {
                    @Override
                    public void onSuccess(String orderId) {
                        onPay(orderId);
                    }
                });
    }

    /**
     * The order and the current total free are recorded with PayManager under BANGBANG before any
     * payment starts. The method then branches on pay_type, and any other value starts no payment.
     */
    private void onPay(String orderId){
        order_id = orderId;
        PayManager.getInstance().save(this, PayEnum.BANGBANG, free+"", order_id);

        if (pay_type.equals("wechat")){
            // Only the WeChat path sets this flag.
            PayManager.getInstance().setWxPay(true);
            ShopManger.getInstance(context).onWeChatPay("errander", orderId, new ShopManger.WeChatPayListener() {
                @Override
                public void onSucced(WechatPayBean bean, String packageValue) {
                    wechartPay(bean,packageValue);
                }
            });
        }else if (pay_type.equals("alipay")){
            ShopManger.getInstance(context).onAliPay("errander", orderId, new ShopManger.AliPayListener() {
                @Override
                public void onSucced(String s) {
                    alipays (s);
                }
            });
        }else if (pay_type.equals("credit")){
            // Credit payment finishes within the call, and both success and failure set the
            // outcome flag and then open the result screen.
            ShopManger.getInstance(context).onCreditPay("errander", orderId, new ShopManger.CreditListener() {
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
     * 微信支付
     */
    public void wechartPay (WechatPayBean bean, String packageValue)  {

        // Copies the server-signed fields into a WeChat PayReq. packageValue arrives separately
        // from the callback, not from the bean.
        PayReq req = new PayReq ();
        Logger.d("支付参数为 "+bean.toString());
        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid ();
        req.prepayId = bean.getPrepayid ();
        req.packageValue = packageValue;
        req.nonceStr = bean.getNoncestr ();
        req.timeStamp = bean.getTimestamp ();
        req.sign = bean.getPaySign ();
        api.sendReq (req);

        Logger.d("req.appId-->" + req.appId + " req.partnerId-->" + req.partnerId + " req.prepayId-->" +
                req.prepayId + " req.nonceStr->" + req.nonceStr + " req.timeStamp-->" +
                req.timeStamp + " req.packageValue-->" + req.packageValue + " req.sign-->" +
                req.sign);

    }

    /**
     * 支付宝支付方法
     */
    private void alipays (final String orderInfo) {
        // PayTask.pay blocks until the Alipay flow ends, so it runs on a new thread. Its result
        // string is posted to mHandler under ALI_PAY_FLAG.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(HelpTakeSendActivity.this);
                // 调用支付接口，获取支付结果
                String result = alipay.pay(orderInfo, true);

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
     * 跳转支付界面
     */
    private void toPayResultActivity(){
        // All three payment paths end here. The screen opens WXPayEntryActivity and then finishes,
        // so the form is closed.
        context.startActivity(new Intent(this,WXPayEntryActivity.class));
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
