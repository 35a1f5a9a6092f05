/*
 * Shows the detail of one errand order. initView creates the contact panel and a horizontal
 * picture strip, then initData reads the order "id" from the intent and requests the detail from
 * ShopManger. The success callback stores the result in runOrderDetailBean, fills the views by
 * order type and status, and then starts getDistance as a second request. runOrderDetailBean stays
 * null until that callback runs, so the distribution click checks for it and getDistance is called
 * only from inside the callback. The contact panel calls or chats using phoneNumber, which the
 * same callback captures.
 */
package com.privorix.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privorix.R;
import com.privorix.net.bean.ErrandListBean;
import com.privorix.shop.ShopManger;
import com.privorix.shop.bean.RunOrderDetailBean;
import com.privorix.ui.base.BaseActivity;
import com.privorix.ui.bottomsheet.ContactPanel;
import com.privorix.utils.DateUtil;
import com.privorix.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flipboard.bottomsheet.BottomSheetLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class RunOrderDetailActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.pickRecyclerView)
    RecyclerView pickRecyclerView;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_prices)
    TextView tv_prices;
    @BindView(R.id.rl_price)
    RelativeLayout rl_price;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.tv_HarvestAddress)
    TextView tv_HarvestAddress;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_namePhone)
    TextView tv_namePhone;
    @BindView(R.id.tv_payType)
    TextView tv_payType;
    @BindView(R.id.tv_orderNumber)
    TextView tv_orderNumber;
    @BindView(R.id.tv_addtime)
    TextView tv_addtime;
    @BindView(R.id.bottom_sheet_layout)
    BottomSheetLayout bottom_sheet_layout;
    @BindView(R.id.tv_contact)
    TextView tv_contact;
    @BindView(R.id.rl_picker)
    RelativeLayout rl_picker;
    @BindView(R.id.tv_sd)
    TextView tv_sd;
    @BindView(R.id.tv_sf)
    TextView tv_sf;
    @BindView(R.id.tv_allInCost)
    TextView tv_allInCost;
    @BindView(R.id.tv_bbData)
    TextView tv_bbData;
    @BindView(R.id.tv_deliveryFee)
    TextView tv_deliveryFee;
    @BindView(R.id.tv_tipsFee)
    TextView tv_tipsFee;
    @BindView(R.id.tv_discountFee)
    TextView tv_discountFee;
    @BindView(R.id.rl_distribution)
    RelativeLayout rl_distribution;
    @BindView(R.id.tv_note)
    TextView tv_note;
    @BindView(R.id.tv_distance)
    TextView tv_distance;
    @BindView(R.id.ll_psData)
    LinearLayout ll_psData;
    @BindView(R.id.tv_again_shop)
    TextView tv_again_shop;

    /**
     * Built once in initView; its listener is set again each time the sheet is toggled.
     */
    private ContactPanel contactPanel;
    /**
     * Picture addresses backing the horizontal adapter, filled from the order's thumbs.
     */
    private List<String> list = new ArrayList<>();
    private BaseQuickAdapter adapter;
    /**
     * Set only when the detail callback supplies a non-empty phone; otherwise it stays null and
     * both contact actions show a toast instead.
     */
    private String phoneNumber;
    /**
     * Null until the detail request succeeds.
     */
    RunOrderDetailBean runOrderDetailBean;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_run_order_detail);
    }

    @Override
    public void initView() {
        contactPanel = new ContactPanel(this);
        title.setText("订单详情");
        // initRecycle must run before initData so the adapter exists when thumbs arrive.
        initRecycle();
        initData();
    }

    @OnClick({R.id.back, R.id.tv_contact, R.id.rl_distribution})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rl_distribution:
                // Ignores taps that arrive before the detail has loaded.
                if (runOrderDetailBean != null) {
                    Intent intent = new Intent(this, DeliveryCostsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("order", runOrderDetailBean);
                    intent.putExtra("type", DeliveryCostsActivity.RUN_TYPE);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                    // This screen closes after launching the cost screen, so back does not return
                    // here.
                    finish();
                }
                break;
            case R.id.tv_contact:
                setContactPanel();
                break;
        }
    }

    private void initData() {
        String id = getIntent().getStringExtra("id");
        // Without an id no request is made and the views keep their layout defaults.
        if (!TextUtils.isEmpty(id)) {
            ShopManger.getInstance(context).getRunOrderDetail(id, new ShopManger.RunOrderDetailListener() {
                @Override
                public void onSuccess(RunOrderDetailBean bean, String psName, String psPhone) {
                    runOrderDetailBean = bean;
                    String type = bean.getOrder_type();
                    // The picture row is hidden unless the order has at least one thumb.
                    rl_picker.setVisibility(View.GONE);
                    if (bean.getThumbs() != null && bean.getThumbs().length > 0) {
                        rl_picker.setVisibility(View.VISIBLE);
                        String[] strings = bean.getThumbs();
                        for (int i = 0; i < strings.length; i++) {
                            list.add(strings[i]);
                        }
                        Log.e("图片", list.size() + " list 数组长度");
                        adapter.notifyDataSetChanged();
                    }

                    // The contact button is shown only when a phone number came back.
                    tv_contact.setVisibility(TextUtils.isEmpty(psPhone) ? View.GONE : View.VISIBLE);
                    if (!TextUtils.isEmpty(psPhone)) {
                        phoneNumber = psPhone;
                    }

                    // "buy" shows the goods price row and delivery labels; "delivery" uses the
                    // same labels without the price row; any other type is shown as free help with
                    // help labels.
                    if (type.equals("buy")) {
                        rl_price.setVisibility(View.VISIBLE);
                        tv_prices.setText("￥ " + bean.getGoods_price());
                        tv_name.setText("【帮我购买】"+bean.getGoods_name());
                        iv_img.setImageResource(R.drawable.help_buy);
                        tv_bbData.setText("配送信息");
                        tv_sd.setText("配送时间");
                        address.setText("配送地址");
                    } else if (type.equals("delivery")) {
                        tv_name.setText("【帮我取送】"+bean.getGoods_name());
                        tv_bbData.setText("配送信息");
                        tv_sd.setText("配送时间");
                        address.setText("配送地址");
                        iv_img.setImageResource(R.drawable.help_pick_up);
                    } else {
                        tv_name.setText("【自由帮助】"+bean.getGoods_name());
                        tv_bbData.setText("帮助信息");
                        tv_sd.setText("帮助时间");
                        address.setText("帮助地址");
                        iv_img.setImageResource(R.drawable.freehelp);
                    }

                    if (TextUtils.isEmpty(bean.getNote())) {
                        tv_note.setText("没有备注信息");
                    } else {
                        tv_note.setText(bean.getNote());
                    }

                    // Delivery, pay and comment status fields are parsed as integers, so they must
                    // hold integer text or parseInt throws NumberFormatException.
                    String types = ShopManger.getInstance().getRunOrderType(Integer.parseInt(bean.getDelivery_status()), Integer.parseInt(bean.getIs_pay()),
                            Integer.parseInt(bean.getIs_comment()), bean.getRefund_status(), bean.getStatus());
                    tv_again_shop.setText(types);
                    //去支付
                    if (types.equals("去支付")) {
                        // Only the pay label gets the highlighted style and a click handler; other
                        // labels keep the layout's style and get no listener here.
                        tv_again_shop.setBackgroundResource(R.drawable.corners_bt_bg);
                        tv_again_shop.setTextColor(getResources().getColor(R.color.white)); //去支付

                        tv_again_shop.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Builds an Errand carrying only id, fee, formatted add time,
                                // order number, category title and thumb; its other fields stay at
                                // their defaults.
                                ErrandListBean.Errand errand = new ErrandListBean.Errand();
                                errand.setId(runOrderDetailBean.getId());//id
                                errand.setFinal_fee(runOrderDetailBean.getFinal_fee());//钱
                                // addtime is in seconds and is multiplied by 1000 for
                                // milliseconds; for example "60" becomes 60000 before formatting.
                                errand.setAddtime(getHHmm(Long.parseLong(runOrderDetailBean.getAddtime()) * 1000));//下单时间
                                errand.setOrder_sn(runOrderDetailBean.getOrder_sn());//单号
                                errand.setTitle(runOrderDetailBean.getCategory().getTitle());//订单类型
                                errand.setThumb(runOrderDetailBean.getCategory().getThumb());//图片
                                Intent intent = new Intent(RunOrderDetailActivity.this, PayOrderActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("run", errand);
                                intent.putExtra("payType", PayOrderActivity.RUN);
                                intent.putExtras(bundle);
                                startActivity(intent);
                                finish();
                            }
                        });

                    }

                    //配送中，完成，评价
                    boolean isPeisog = types.equals("派送中") || types.equals("评价") || types.equals("已完成");
                    // The fee breakdown is shown only for the in-delivery, evaluate and finished
                    // labels.
                    ll_psData.setVisibility(isPeisog ? View.VISIBLE : View.GONE);
                    tv_deliveryFee.setText("￥" + bean.getDelivery_fee());
                    tv_tipsFee.setText("￥" + bean.getDelivery_tips());
                    tv_discountFee.setText("￥" + bean.getDiscount_fee());

                    // is_pay "0" sets the unpaid text; any other value shows the final fee.
                    if (bean.getIs_pay().equals("0")) {
                        tv_sf.setText("未支付");
                    } else {
                        tv_allInCost.setText(bean.getFinal_fee());
                    }

                    tv_time.setText(bean.getDelivery_time());
                    tv_namePhone.setText(bean.getAccept_username() + "(" + bean.getAccept_sex() + ")" + bean.getAccept_mobile());
                    tv_HarvestAddress.setText(bean.getAccept_address());
                    tv_orderNumber.setText(bean.getOrder_sn());
                    tv_payType.setText(bean.getPay_type_cn());
                    // Same seconds-to-milliseconds conversion as the pay handler, formatted by
                    // DateUtil.
                    tv_addtime.setText(DateUtil.getHHmmss(Long.parseLong(bean.getAddtime()) * 1000));

                    // Called last because it reads runOrderDetailBean, which is assigned at the
                    // top of this callback.
                    getDistance();
                }
            });
        }
    }

    /**
     * Formats epoch milliseconds as "yyyy-MM-dd HH:mm" in the device's default time zone, logging
     * and returning the same text.
     */
    public String getHHmm(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Log.d("时间", sdf.format(time));
        return sdf.format(time);
    }

    private void getDistance() {
        // If any of the four coordinates is empty, a fixed within-two-kilometres label is shown
        // and no distance request is made.
        if (TextUtils.isEmpty(runOrderDetailBean.getBuy_location_x()) ||
                TextUtils.isEmpty(runOrderDetailBean.getBuy_location_y()) ||
                TextUtils.isEmpty(runOrderDetailBean.getAccept_location_x()) ||
                TextUtils.isEmpty(runOrderDetailBean.getAccept_location_y())) {
            tv_distance.setText("两公里以内");
            return;
        }

        // Each point is sent as "y,x", with the y coordinate first.
        ShopManger.getInstance().getMapDis(
                runOrderDetailBean.getBuy_location_y() + "," + runOrderDetailBean.getBuy_location_x(),
                runOrderDetailBean.getAccept_location_y() + "," + runOrderDetailBean.getAccept_location_x(),
                new ShopManger.MapDisListener() {
                    @Override
                    public void onSucced(String dis) {
                        // dis is treated as metres: "3500" exceeds 2000 and shows 3.5公里, while
                        // "1500" or exactly "2000" shows the within-two-kilometres label.
                        if (Double.parseDouble(dis) > 2000) {
                            double distance = Double.parseDouble(dis);
                            tv_distance.setText(Double.parseDouble(dis) / 1000 + "公里");
                        } else {
                            tv_distance.setText("两公里以内");
                        }
                    }
                });
    }

    private void setContactPanel() {
        // Toggles the sheet; the listener below is registered on every toggle, before any button
        // in the panel can be pressed.
        if (!bottom_sheet_layout.isSheetShowing()) {
            bottom_sheet_layout.showWithSheetView(contactPanel);
        } else {
            bottom_sheet_layout.dismissSheet();
        }

        contactPanel.setListener(new ContactPanel.OnContactListener() {
            @Override
            public void onCallPhone() {
                if (!TextUtils.isEmpty(phoneNumber)) {
                    // ACTION_CALL places the call directly rather than opening the dialer.
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
                    context.startActivity(intent);
                } else {
                    ToastUtils.show(context, "号码没有提供...");
                }
                // The sheet is dismissed whether or not a number was available.
                bottom_sheet_layout.dismissSheet();
            }

            @Override
            public void onIM() {
                // Dismisses first, then opens chat with user id "pt" plus the phone number and
                // chatType 1.
                bottom_sheet_layout.dismissSheet();
                if (!TextUtils.isEmpty(phoneNumber)) {
                    Intent intent = new Intent(context, ChatActivity.class);
                    intent.putExtra("userId", "pt" + phoneNumber);
                    intent.putExtra("chatType", 1);
                    startActivity(intent);
                } else {
                    ToastUtils.show(context, "没提供联系方式.....");
                }
            }

            @Override
            public void onCancel() {
                bottom_sheet_layout.dismissSheet();
            }
        });
    }


    /**
     * Horizontal strip of order pictures backed by list.
     */
    private void initRecycle() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        pickRecyclerView.setLayoutManager(layoutManager);
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_picture, list) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                if (!item.startsWith("http://") && !item.startsWith("https://")) {
                    item = "http://" + item;
                }
                Log.e("图片", item);
                Glide.with((Context) context).load(item).into((ImageView) helper.getView(R.id.iv_picture));
            }
        };
        pickRecyclerView.setAdapter(adapter);
    }
}
