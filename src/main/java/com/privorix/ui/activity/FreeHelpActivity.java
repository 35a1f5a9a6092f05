/*
 * Builds, submits and pays for a "自由帮助" errand order. initView wires the widgets and calls
 * initHelpFreeData, which loads a CategoryBean holding the item labels, the start fee and the
 * delivery time slots. Until that bean arrives, the time panel and the price total stay inert.
 * Tip, estimate and slot fee all feed imputedPrice, which keeps finalFee and the total label
 * current. Placing an order validates the form, uploads any picked images, sends the order through
 * ShopManger, and onPay then starts WeChat, Alipay or balance payment according to pay_type.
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
import com.privorix.help.adapter.FreeHelpAdapter;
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

public class FreeHelpActivity extends BaseActivity implements SelectTimePanel.SelectTimeListener, ToMainOrOrderListener {
    /**
     * Request codes keep the image grid result (100) apart from the preview result (101);
     * onActivityResult pairs each with the ImagePicker result code it expects.
     */
    public static final int REQUEST_CODE_PREVIEW = 101;
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * ALI_PAY_FLAG is only a Message.what for mHandler and REQUESTCODE only an activity request
     * code, so sharing the value 1 causes no overlap.
     */
    private static final int ALI_PAY_FLAG = 1;
    private static final int REQUESTCODE = 1;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.rl_type)
    RelativeLayout rl_type;
    @BindView(R.id.et_type)
    EditText et_type;
    @BindView(R.id.et_estimate)
    EditText et_estimate;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_TiemFree)
    TextView tv_TiemFree;
    @BindView(R.id.tv_helpFee)
    TextView tv_helpFee;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.tv_remarkLength)
    TextView tv_remarkLength;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_placeOrder)
    TextView tv_placeOrder;
    @BindView(R.id.rl_address)
    RelativeLayout rl_address;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.seekbar)
    SeekBar seekBar;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.tv_circle)
    TextView tv_circle;
    @BindView(R.id.bottom_sheet_layout)
    BottomSheetLayout mBottomSheetLayout;
    @BindView(R.id.classify_recyclerView)
    RecyclerView classify_recyclerView;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    @BindView(R.id.pictureRecyclerView)
    RecyclerView pictureRecyclerView;
    @BindView(R.id.iv_weChatPay)
    ImageView iv_weChatPay;
    @BindView(R.id.iv_aliPay)
    ImageView iv_aliPay;
    @BindView(R.id.iv_balancePlay)
    ImageView iv_balancePlay;
    @BindView(R.id.rl_weChatPay)
    RelativeLayout rl_weChatPay;
    @BindView(R.id.rl_aliPay)
    RelativeLayout rl_aliPay;
    @BindView(R.id.rl_balancePlay)
    RelativeLayout rl_balancePlay;
    @BindView(R.id.emptyLayout)
    EmptyLayout emptyLayout;
    /**
     * The adapter shares the clalssifys list instance, so initHelpFreeData refills that list in
     * place and then notifies instead of replacing it.
     */
    FreeHelpAdapter classifyAdapter;
    List<String> clalssifys;
    private PictureSelectPanel pictureSelectPanel;

    /**
     * Cap on attached images; the picker limit is this minus what is already selected, e.g. 3 - 1
     * = 2 more.
     */
    private int maxImgCount = 3;
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    private ImagePickerAdapter adapter;
    private SelectTimePanel timePanel;//时间选择面板
    private TimePickerView pvTime;
    /**
     * Payment channel key sent with the order and tested in onPay; updatePlayType sets it to
     * wechat, alipay or credit.
     */
    private String pay_type = "wechat";
    /**
     * Last total from imputedPrice; onPay saves it with the order id through PayManager.
     */
    private double finalFee;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_freehelp);
    }

    @Override
    public void initView() {
        initImagePicker(maxImgCount);//图片选择器
        pictureSelectPanel = new PictureSelectPanel(context);//图片选择面板
        timePanel = new SelectTimePanel(context);//初始化选择时间面板视图
        timePanel.setTimeSelectListener(this);
        title.setText("自由帮助");
        initRecycle();
        // Makes WeChat the default so pay_type and the visible check icon agree from the start.
        updatePlayType(0);
        // Counts any text already in the field, or shows 0 when it is empty.
        updateRemarkLength(!TextUtils.isEmpty(et_remark.getText()) ? et_remark.getText().length() : 0);
        et_remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {//更新备注长度
                // Recounts after every edit, so the counter follows typing, pasting and deleting.
                updateRemarkLength(TextUtils.isEmpty(et_remark.getText()) ? 0 : et_remark.getText().length());
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is whole yuan of tip; it is stored before imputedPrice reads it, so
                // progress 5 adds 5.0 to the total.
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
        et_estimate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputes on every edit; imputedPrice counts empty or unparsable text as 0,
                // while the fee label echoes the raw text.
                imputedPrice();
                if (TextUtils.isEmpty(et_estimate.getText())) {
                    tv_helpFee.setText("0 元");
                } else {
                    tv_helpFee.setText(et_estimate.getText() + " 元");
                }
            }
        });
        // categoryBean is still null at this point and the load is asynchronous, so this call
        // takes the dismiss branch.
        initTimePicker();//初始化时间
        emptyLayout.setErrorButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("点击了重新加载", "--->重新加载");
                // Hides the error view so the showLoading call in initHelpFreeData takes over
                // before the reload.
                emptyLayout.hide();
                initHelpFreeData();
            }
        });

        emptyLayout.setmNoLoginButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the login screen and closes this one.
                startActivity(new Intent(context, LoginActivity.class));
                finish();
            }
        });
        initHelpFreeData();
    }


    /**
     * Butter Knife routes the listed view ids here; the three payment rows map to indexes 0, 1 and
     * 2 of updatePlayType.
     */
    @OnClick({R.id.back, R.id.rl_address, R.id.tv_time, R.id.tv_placeOrder, R.id.rl_weChatPay, R.id.rl_aliPay,
            R.id.rl_balancePlay, R.id.tv_fyxq, R.id.tv_circle})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rl_address://选择帮助地点
                // Picking an address needs a login; the address screen is opened with isClick set,
                // and its reply comes back to onActivityResult under REQUESTCODE.
                if (PersonManager.getIncetance().isLogin()) {
                    Intent intent2 = new Intent(this, ShipAddressActivity.class);
                    intent2.putExtra("isClick", true);
                    startActivityForResult(intent2, REQUESTCODE);
                } else {
                    startActivity(new Intent(context, LoginActivity.class));
                }
                break;
            case R.id.tv_time://选择配送时间
                // Acts as a toggle: it opens the time panel when data is loaded and no sheet
                // shows, and otherwise closes the current sheet.
                initTimePicker();
                break;
            case R.id.rl_weChatPay://微信支付
                updatePlayType(0);
                break;
            case R.id.rl_aliPay://支付宝支付
                updatePlayType(1);
                break;
            case R.id.rl_balancePlay://余额支付
                updatePlayType(2);
                break;
            case R.id.tv_placeOrder://下单
                placeOrder();
                break;
            case R.id.tv_circle:
                startActivity(new Intent(context, ProtocolActivity.class));
                break;
            case R.id.tv_fyxq://费用明细
                onCostDetails();
                break;
        }
    }

    /**
     * 费用明细
     */
    private void onCostDetails() {
        // Address, time slot and estimate are checked in that order, with one toast for the first
        // gap; only then are the fee parts packed into a FeeDetailBean for
        // RunDeliveryCostsActivity.
        if (freePoi == null) {
            ToastUtils.show(context, "请选择帮助地址");
        } else if (TextUtils.isEmpty(delivery)) {
            ToastUtils.show(context, "请选择帮助时间");
        } else if (TextUtils.isEmpty(et_estimate.getText())) {
            ToastUtils.show(context, "请输入帮助费用");
        } else {
            String fees = "";
            // Getting here implies categoryBean is loaded, because delivery is set only by
            // initTime or by the time panel, which opens only after loading; only the first fee
            // note becomes the start-fee text, and a null or empty list leaves it blank.
            if (categoryBean.getOrder().getDelivery_fee_info().getFees() != null && categoryBean.getOrder().getDelivery_fee_info().getFees().size() > 0) {
                fees = categoryBean.getOrder().getDelivery_fee_info().getFees().get(0).getNote();
            }
            // smallFee carries the seek bar tip, and startTimeFee the fee of the chosen slot.
            FeeDetailBean feeDetailBean = new FeeDetailBean.Builder()
                    .help(true)
                    .helpFee(et_estimate.getText().toString())
                    .endLocation_x(freePoi.getLocation_x())
                    .endLocation_y(freePoi.getLocation_y())
                    .startFee(categoryBean.getCategory().getStart_fee())
                    .startContext(fees)
                    .startTimeFee(startTimeFee)
                    .smallFee(progressFree)
                    .build();
            Intent intent = new Intent(context, RunDeliveryCostsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("feeData", feeDetailBean);
            intent.putExtras(bundle);
            startActivity(intent);
        }

    }

    /**
     * Sets up the horizontal label list; its backing list starts empty and initHelpFreeData fills
     * it.
     */
    private void initRecycle() {
        clalssifys = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        classify_recyclerView.setLayoutManager(linearLayoutManager);
        classifyAdapter = new FreeHelpAdapter(context, R.layout.item_freehelptype, clalssifys);
        classify_recyclerView.setAdapter(classifyAdapter);
        classifyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap records the label as shopName and marks it selected; the label 其他 reveals
                // rl_type so a custom item type can be typed, which placeOrder then requires.
                shopName = clalssifys.get(position);
                classifyAdapter.setSelect(position);
                classifyAdapter.notifyDataSetChanged();
                if (clalssifys.get(position).equals("其他")) {
                    rl_type.setVisibility(View.VISIBLE);
                } else {
                    rl_type.setVisibility(View.GONE);
                }
            }
        });
        initPictureRecycle();
    }

    private void updateRemarkLength(int length) {
        // Displayed as count over 100, so 42 characters show as 42/100.
        tv_remarkLength.setText(length + "/100");
    }

    private void updatePlayType(int i) {
        final View[] views = {iv_weChatPay, iv_aliPay, iv_balancePlay};
        // Index 0 is wechat, 1 is alipay, and 2 falls through to credit.
        pay_type = i == 0 ? "wechat" : i == 1 ? "alipay" : "credit";
        // All three check icons are hidden first, so only the chosen one stays visible.
        for (View view : views) {
            view.setVisibility(View.GONE);
        }
        views[i].setVisibility(View.VISIBLE);
    }

    private void initTimePicker() {
        // Any sheet already showing is closed instead, so a second tap on tv_time closes the
        // panel.
        if (categoryBean == null || mBottomSheetLayout.isSheetShowing()) {
            mBottomSheetLayout.dismissSheet();
        } else {
            mBottomSheetLayout.showWithSheetView(timePanel);
            // The panel receives the full list of days from the loaded category.
            timePanel.refreshPanel(categoryBean.getOrder().getDelivery_times().getTimes(), 0);
        }
    }

    /**
     * Toggles the picture panel and installs its listener again on each call; both photo actions
     * close the sheet and open ImageGridActivity limited to the remaining slots.
     */
    private void showPicturePanel() {
        if (!mBottomSheetLayout.isSheetShowing()) {
            mBottomSheetLayout.showWithSheetView(pictureSelectPanel);
        } else {
            mBottomSheetLayout.dismissSheet();
        }
        pictureSelectPanel.setListener(new PictureSelectPanel.OnPictureListener() {
            @Override
            public void onTakePhoto() {//拍照
                mBottomSheetLayout.dismissSheet();
                // With 2 of 3 images already chosen, the picker allows 1 more.
                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                Intent intent = new Intent(FreeHelpActivity.this, ImageGridActivity.class);
                // TAKE marks the camera path; the album path below opens the same grid without it.
                intent.putExtra("TAKE", true);
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }

            @Override
            public void onAlbum() {
                mBottomSheetLayout.dismissSheet();
                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                Intent intent = new Intent(FreeHelpActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }

            @Override
            public void onCancel() {
                mBottomSheetLayout.dismissSheet();
            }
        });
    }


    /**
     * selImageList is the one list that the adapter shows and placeOrder uploads; onActivityResult
     * edits it and hands it back with setImages.
     */
    private void initPictureRecycle() {
        selImageList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        pictureRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        pictureRecyclerView.setHasFixedSize(true);
        pictureRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position -1 opens the picture source panel; any other position opens the preview
                // with the current images and the tapped index.
                switch (position) {
                    case -1:
                        showPicturePanel();
                        break;
                    default:
                        //打开预览
                        Intent intentPreview = new Intent(FreeHelpActivity.this, ImagePreviewDelActivity.class);
                        intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapter.getImages());
                        intentPreview.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
                        intentPreview.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
                        startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
                        break;
                }
            }
        });
    }

    /**
     * Holds the last batch returned by the picker or preview and is read only inside
     * onActivityResult.
     */
    ArrayList<ImageItem> images = null;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Picker results are appended to the selection, while preview results replace the whole
        // selection with the returned list.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        } else if (resultCode == 2 && requestCode == REQUESTCODE) {//地址
            freePoi = (MyAddressBean.Address) data.getExtras().getSerializable("address");
            if (freePoi.getName().length() + freePoi.getAddress().length() > 35) {
                tv_address.setText(freePoi.getAddress());
            } else {
                tv_address.setText(freePoi.getName() + freePoi.getAddress());
            }
            imputedPrice();
        }
    }

    /**
     * Loaded category data: labels, start fee, fee notes and delivery time slots.
     */
    private CategoryBean categoryBean;//配送数据
    /**
     * Fee of the chosen time slot as text; imputedPrice parses it and payOrder sends it as is.
     */
    private String startTimeFee;//分时段时间的费用

    /**
     * Requires the run-type id for "自由帮助". When it is null, no request is made and the retry
     * view shows.
     */
    private void initHelpFreeData() {
        // Shows the loading state before the run-type lookup.
        emptyLayout.showLoading();
        String id = ErrandManager.getInstance(context).getRunTypeID("自由帮助");
        if (id != null) {
            ErrandManager.getInstance(context).getServicePager(id, new ErrandManager.ErrandOrderListener() {
                @Override
                public void onSuccess(CategoryBean bean) {
                    // On success the hidden content views appear, the labels are refilled in
                    // place, the first label is preselected, and initTime fills in a default slot.
                    emptyLayout.hide();
                    mBottomSheetLayout.setVisibility(View.VISIBLE);
                    scrollView.setVisibility(View.VISIBLE);
                    rl_bottom.setVisibility(View.VISIBLE);
                    categoryBean = bean;
                    if (clalssifys.size() > 0) {
                        clalssifys.clear();
                    }
                    // Clearing and then adding keeps the list instance the adapter holds.
                    clalssifys.addAll(Arrays.asList(categoryBean.getCategory().getLabel()));
                    if (clalssifys.size() > 0) {
                        // shopName defaults to the first label, so an order can be placed without
                        // tapping one.
                        shopName = clalssifys.get(0);
                        classifyAdapter.setSelect(0);
                    }
                    classifyAdapter.notifyDataSetChanged();
                    initTime();
                }

                @Override
                public void onError(String msg) {
                    // The message 请先登录 switches to the login prompt; any other error shows the
                    // retry view.
                    if (msg.equals("请先登录")) {
                        emptyLayout.showNoLogin();
                    } else {
                        emptyLayout.showError();
                    }
                }
            });
        } else {
            emptyLayout.showError();
        }
    }

    /**
     * Chosen slot as "date start-end"; an empty value blocks ordering and the cost details.
     */
    private String delivery;

    /**
     * Defaults to the first slot of the first day. The format "date start-end" matches the split
     * on a space in payOrder. The guard checks the list of days and the slots of the first day.
     */
    private void initTime() {
        if (categoryBean == null || categoryBean.getOrder() == null || categoryBean.getOrder().getDelivery_times() == null || categoryBean.getOrder().getDelivery_times().getTimes() == null || categoryBean.getOrder().getDelivery_times().getTimes().size() <= 0) {
            return;
        }
        if (categoryBean.getOrder().getDelivery_times().getTimes().get(0).getTimes() == null || categoryBean.getOrder().getDelivery_times().getTimes().get(0).getTimes().size() <= 0) {
            return;
        }
        String date = categoryBean.getOrder().getDelivery_times().getTimes().get(0).getDays();
        CategoryBean.Order.Delivery.Times.Time time = categoryBean.getOrder().getDelivery_times().getTimes().get(0).getTimes().get(0);
        // A day string D with a slot from 09:00 to 10:00 gives "D 09:00-10:00".
        delivery = date + " " + time.getStart() + "-" + time.getEnd();
        startTimeFee = time.getFee();
        // Only the fee label changes here; tv_time is set only by setTime.
        tv_TiemFree.setText(time.getFee() + " 元");
        imputedPrice();
    }

    @Override
    public void setTime(String date, String feeTime) {
        delivery = date;
        tv_time.setText(date);
        startTimeFee = feeTime;
        tv_TiemFree.setText(feeTime + " 元");
        imputedPrice();
        mBottomSheetLayout.dismissSheet();
    }

    /**
     * Start fee cached from the category; it keeps its last value when the field is empty.
     */
    double startFree = 0.0;
    private int progressFree = 0;

    /**
     * Total = tip + slot fee + start fee + estimate; tip 5, slot fee "2", start fee "8" and
     * estimate "20" give 35.0, shown as 帮助费用+小费: 35.0元. Nothing changes before categoryBean loads.
     */
    private void imputedPrice() {
        double start = progressFree;
        if (categoryBean != null) {
            if (!TextUtils.isEmpty(categoryBean.getCategory().getStart_fee())) {
                startFree = Double.parseDouble(categoryBean.getCategory().getStart_fee());
            }
            double startTimeFee1 = 0;
            if (!TextUtils.isEmpty(startTimeFee)) {
                startTimeFee1 += Double.parseDouble(startTimeFee);
            }
            double helpFee1 = 0;
            if (!TextUtils.isEmpty(et_estimate.getText())) {
                try {
                    // Estimate text that does not parse, such as a lone ".", counts as 0.
                    helpFee1 = Double.parseDouble(et_estimate.getText().toString());
                } catch (NumberFormatException e) {
                    helpFee1 = 0;
                }
            }
            finalFee = start + startTimeFee1 + startFree + helpFee1;
            tv_money.setText("帮助费用+小费: " + finalFee + "元");
        }
    }

    /**
     * shopName is the tapped label; itemType is what placeOrder actually sends.
     */
    private String shopName;
    private String itemType;

    private void placeOrder() {
        // An empty label, or 其他 with no custom text, stops the order first; estimate, address and
        // time slot are checked after it, in that order.
        if (TextUtils.isEmpty(shopName) || (shopName.equals("其他") && TextUtils.isEmpty(et_type.getText()))) {
            ToastUtils.show(context, "请先选择物品类型");
            return;
        }
        // For "其他", the text typed into et_type is sent as the item type instead of shopName.
        itemType = shopName;
        if (shopName.equals("其他")) {
            itemType = et_type.getText().toString();
        }
        if (TextUtils.isEmpty(et_estimate.getText())) {
            ToastUtils.show(context, "请输入费用预估");
            return;
        }
        if (TextUtils.isEmpty(tv_address.getText())) {
            ToastUtils.show(context, "请选择帮助地址");
            return;
        }
        if (TextUtils.isEmpty(delivery)) {
            ToastUtils.show(context, "请选择配送时间");
            return;
        }
        // list collects uploaded image URLs; it is emptied first so a repeated attempt starts
        // fresh.
        list.clear();
        if (selImageList == null || selImageList.size() <= 0) {
            // With no images the order goes out at once with an empty URL list.
            payOrder(list);
        } else {
            for (ImageItem item : selImageList) {
                // Each image is uploaded on its own; every success appends its URL, and the one
                // that makes list as long as selImageList calls payOrder, so URLs follow the order
                // in which callbacks arrive.
                ShopManger.getInstance(context).upImag(item.path, new ShopManger.UpImagListener() {
                    @Override
                    public void onUpError() {
                        ToastUtils.show(context, "上传头像失败");
                    }

                    @Override
                    public void onSuccess(String url) {
                        list.add(url);
                        if (selImageList != null) {
                            Log.d("上传图片", "list 长度==" + list.size() + "    " + "selImageList长度=" + selImageList.size());
                        }
                        if (selImageList != null && selImageList.size() == list.size()) {
                            payOrder(list);
                        }
                    }
                });
            }
        }
    }

    /**
     * Shared between placeOrder and the upload callbacks; it is passed to payOrder once all
     * uploads report success.
     */
    private List<String> list = new ArrayList<>();

    private void payOrder(List<String> urls) {
        // Remark is sent as an empty string when the field is empty.
        String remark = "";
        if (!TextUtils.isEmpty(et_remark.getText())) {
            remark = et_remark.getText().toString();
        }
        // The run-type id is looked up again rather than cached from the load.
        String id = ErrandManager.getInstance(context).getRunTypeID("自由帮助");
        // delivery is split at spaces: index 0 is the date and index 1 the time range, so "D
        // 09:00-10:00" sends D and 09:00-10:00. The tip goes as whole yuan and the estimate as raw
        // text; the returned order id goes to onPay.
        ShopManger.getInstance(context).onTakeSendPlaceOrder(id, itemType, remark, freePoi,
                "" + progressFree, pay_type, delivery.split(" ")[0], delivery.split(" ")[1], "" + startTimeFee,
                et_estimate.getText().toString(),
                urls, new ShopManger.BBRunListener() {
                    @Override
                    public void onSuccess(String id) {
                        onPay(id);
                    }
                });
    }

    private String order_id;
    private MyAddressBean.Address freePoi;

    /**
     * PayManager records the channel type, total and order id before the branch on pay_type;
     * balance payment reports its outcome here, while WeChat and Alipay hand off to their SDKs.
     */
    private void onPay(String id) {
        order_id = id;
        PayManager.getInstance().save(this, PayEnum.BANGBANG, "" + finalFee, id);
        if (pay_type.equals("wechat")) {
            // Marks the pending payment as WeChat before the signed parameters are requested.
            PayManager.getInstance().setWxPay(true);
            ShopManger.getInstance(context).onWeChatPay("errander", id, new ShopManger.WeChatPayListener() {
                @Override
                public void onSucced(WechatPayBean wechatPayBean, String packageValue) {
                    wechartPay(wechatPayBean, packageValue);
                }
            });
        } else if (pay_type.equals("alipay")) {
            ShopManger.getInstance(context).onAliPay("errander", id, new ShopManger.AliPayListener() {
                @Override
                public void onSucced(String orderInfo) {
                    alipays(orderInfo);
                }
            });
        } else if (pay_type.equals("credit")) {
            ShopManger.getInstance(context).onCreditPay("errander", id, new ShopManger.CreditListener() {
                @Override
                public void onSucced() {
                    // Balance outcomes set the PayManager success flag either way and then go to
                    // the result screen.
                    PayManager.getInstance().setIspaySucced(true);
                    toPayResultActivity();
                }

                @Override
                public void onError(String error) {
                    PayManager.getInstance().setIspaySucced(false);
                    toPayResultActivity();
                }
            });
        }
    }

    /**
     * Copies the server-signed fields into a PayReq; packageValue arrives separately from the
     * callback, and api sends the request.
     */
    public void wechartPay(WechatPayBean bean, String packageValue) {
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
     * PayTask.pay waits for the user to finish paying, so it runs on a new thread, and the result
     * string is posted to mHandler.
     */
    private void alipays(String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(FreeHelpActivity.this);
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
     * Built on the main thread at field setup, so handleMessage runs there and may start
     * activities.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ALI_PAY_FLAG:
                    Logger.d("支付宝支付返回-->" + (String) msg.obj);
                    PayResult payResult = new PayResult((String) msg.obj);
                    // Success means the memo equals 支付成功 exactly; any other memo counts as
                    // failure.
                    PayManager.getInstance().setIspaySucced(payResult.getMemo().equals("支付成功"));
                    toPayResultActivity();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Balance and Alipay outcomes both end here after setting the PayManager flag;
     * WXPayEntryActivity opens and this screen closes.
     */
    private void toPayResultActivity() {
        context.startActivity(new Intent(this, WXPayEntryActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
