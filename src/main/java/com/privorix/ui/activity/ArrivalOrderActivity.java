/*
 * Shows one order's details, loaded by the "id" intent extra, and offers reorder, payment,
 * delivery-cost and contact actions. initView starts the fetch through ShopManger, then builds the
 * goods list and contact panel. The success callback fills every view and stores orderDetailBean
 * and the courier's phoneNumber, which the click handlers and the contact panel read later. It
 * maps the order's status fields to a TakeOutEnum. That value sets the action button's text,
 * whether the delivery section shows, and whether the evaluation block is filled. The action
 * button's click reads that same text to choose between reordering and paying.
 */
package com.privorix.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privorix.R;
import com.privorix.net.bean.Deliver;
import com.privorix.net.bean.OrderDetailBean;
import com.privorix.shop.ShopManger;
import com.privorix.shop.TakeOutEnum;
import com.privorix.shop.adapter.CommentPirceAdapter;
import com.privorix.shop.bean.OrderBean;
import com.privorix.ui.activity.shopdetails.ShopContentActivity;
import com.privorix.ui.base.BaseActivity;
import com.privorix.ui.bottomsheet.ContactPanel;
import com.privorix.utils.DateUtil;
import com.privorix.utils.ToastUtils;
import com.privorix.widet.RoundAngleImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ArrivalOrderActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_boxFee)
    TextView tv_boxFee;
    @BindView(R.id.tv_yh)
    TextView tv_yh;
    @BindView(R.id.tv_note)
    TextView tv_note;
    @BindView(R.id.tv_packFee)
    TextView tv_packFee;
    @BindView(R.id.tv_deliveryFee)
    TextView tv_deliveryFee;
    @BindView(R.id.tv_allInCost)
    TextView tv_allInCost;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_HarvestAddress)
    TextView tv_HarvestAddress;
    @BindView(R.id.tv_namePhone)
    TextView tv_namePhone;
    @BindView(R.id.tv_orderNumber)
    TextView tv_orderNumber;
    @BindView(R.id.tv_addtime)
    TextView tv_addtime;
    @BindView(R.id.tv_payType)
    TextView tv_payType;
    @BindView(R.id.shop_recyclerView)
    RecyclerView shop_recyclerView;
    @BindView(R.id.tv_again_shop)
    TextView tv_again_shop;
    private Context mContext;
    /**
     * Courier mobile taken from the Deliver returned with the order; stays null when no Deliver
     * came back, so courier call and chat then show a toast instead.
     */
    private String phoneNumber;
    /**
     * Backing rows for shop_recyclerView; the callback refills this same instance in place and
     * notifies the adapter that was built around it.
     */
    private List<OrderDetailBean.Good> list = new ArrayList<>();
    private BaseQuickAdapter adapter;
    private ContactPanel contactPanel;
    @BindView(R.id.bottom_sheet_layout)
    BottomSheetLayout bottom_sheet_layout;

    @BindView(R.id.tv_runTime)
    TextView tv_runTime;
    @BindView(R.id.tv_runName)
    TextView tv_runName;
    @BindView(R.id.tv_runDate)
    TextView tv_runDate;
    @BindView(R.id.bar_run)
    RatingBar bar_run;
    @BindView(R.id.bar_stroe)
    RatingBar bar_stroe;
    @BindView(R.id.tv_stroeName)
    TextView tv_stroeName;
    @BindView(R.id.iv_stroe)
    RoundAngleImageView iv_stroe;
    @BindView(R.id.iv_run)
    RoundAngleImageView iv_run;
    @BindView(R.id.tv_stroeTime)
    TextView tv_stroeTime;
    @BindView(R.id.tv_stroeDate)
    TextView tv_stroeDate;
    @BindView(R.id.ll_evaluate)
    LinearLayout ll_evaluate;
    @BindView(R.id.ll_psData)
    LinearLayout ll_psData;
    @BindView(R.id.picreGridView)
    RecyclerView picreGridView;
    @BindView(R.id.rl_distribution)
    RelativeLayout rl_distribution;
    /**
     * Null until the order fetch succeeds; the click handlers and setEvaluateData read it
     * afterwards.
     */
    private OrderDetailBean orderDetailBean;
    @BindView(R.id.tv_sf)
    TextView tv_sf;
    @BindView(R.id.tv_contactStro)
    TextView tv_contactStro;

    @Override
    public void initView() {
        // Starts the order fetch first, then creates the contact panel shared by the store and
        // courier buttons and sets up the goods list.
        initData();
        mContext = this;
        contactPanel = new ContactPanel(this);
        title.setText("订单详情");
        initRecyclerView();
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_arrivalorder);
    }


    /**
     * tv_ContactCourier has no bound field here; it is wired only for clicks.
     */
    @OnClick({R.id.back, R.id.tv_again_shop, R.id.rl_distribution, R.id.tv_contactStro, R.id.tv_ContactCourier})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Sends the whole loaded order, serialized under "order", with SHOP_TYPE to the
            // delivery cost screen and closes this one.
            case R.id.rl_distribution:
                Intent intent1 = new Intent(this, DeliveryCostsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("order", orderDetailBean);
                intent1.putExtra("type", DeliveryCostsActivity.SHOP_TYPE);
                intent1.putExtras(bundle);
                context.startActivity(intent1);
                finish();
                break;

            case R.id.tv_again_shop://再来一单   去支付
                // The action depends on the button's current text, set in onSucceed: the reorder
                // label for evaluated orders, the pay label for unpaid ones. Any other status
                // label makes this click do nothing.
                if (tv_again_shop.getText().toString().equals("再来一单")) {
                    Intent intent = new Intent(context, ShopContentActivity.class);
                    intent.putExtra("id", orderDetailBean.getStore().getId());
                    startActivity(intent);
                    finish();
                } else if (tv_again_shop.getText().toString().equals("去支付")) {
                    // Copies id, logo, final fee, store title, order number and add time from the
                    // loaded detail into the OrderBean.Order sent to the payment screen under
                    // "store".
                    OrderBean.Order order = new OrderBean.Order();
                    order.setId(orderDetailBean.getOrder().getId());
                    order.setLogo(orderDetailBean.getStore().getLogo());
                    order.setFinal_fee(orderDetailBean.getOrder().getFinal_fee());
                    order.setTitle(orderDetailBean.getStore().getTitle());
                    order.setOrdersn(orderDetailBean.getOrder().getOrdersn());
                    // addtime is a seconds string, multiplied by 1000 into milliseconds for the
                    // formatter, e.g. "1500" becomes 1500000.
                    order.setAddtime(getHHmm(Long.parseLong(orderDetailBean.getOrder().getAddtime()) * 1000));
                    Intent payIntent = new Intent(context, PayOrderActivity.class);
                    Bundle bundles = new Bundle();
                    bundles.putSerializable("store", order);
                    payIntent.putExtra("payType", PayOrderActivity.STROE);
                    payIntent.putExtras(bundles);
                    context.startActivity(payIntent);
                    finish();
                }
                break;
            case R.id.tv_contactStro:
                // Contact type 0 selects the store and 1 selects the courier in setContactPanel.
                setContactPanel(0);
                break;
            case R.id.tv_ContactCourier:
                setContactPanel(1);
                break;
        }
    }


    //初始化订单详情列表
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        shop_recyclerView.setLayoutManager(linearLayoutManager);
        // Each row shows the goods image, the title with an optional quantity suffix, and the
        // price prefixed with ￥; tapping the title opens the store page and closes this screen.
        adapter = new BaseQuickAdapter<OrderDetailBean.Good, BaseViewHolder>(R.layout.item_arrivalorder, list) {
            @Override
            protected void convert(BaseViewHolder helper, OrderDetailBean.Good item) {
                Glide.with(context).load(item.getThumb()).into((ImageView) helper.getView(R.id.iv_img));
                helper.setText(R.id.tv_shopName, item.getGoods_title());
                helper.getView(R.id.tv_shopName).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, ShopContentActivity.class);
                        intent.putExtra("id", orderDetailBean.getStore().getId());
                        startActivity(intent);
                        finish();
                    }
                });
                // Overwrites the plain title set above when a quantity exists, e.g. title "Rice"
                // with num "2" shows "Rice     X2".
                if (item.getGoods_num() != null) {
                    helper.setText(R.id.tv_shopName, item.getGoods_title() + "     X" + item.getGoods_num());
                }
                if (item.getGoods_price() != null) {
                    helper.setText(R.id.tv_totalPrices, "￥" + item.getGoods_price());
                }
            }
        };
        shop_recyclerView.setAdapter(adapter);
    }


    //格式化为年月日时分秒
    public String getHHmm(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Log.d("时间", sdf.format(time));
        return sdf.format(time);
    }

    /**
     * onSucceed receives the detail bean and a Deliver that may be null; every view update below
     * happens inside that callback.
     */
    private void initData() {
        String id = getIntent().getStringExtra("id");
        ShopManger.getInstance(context).getOrderDetails(id, new ShopManger.OrderDetailListener() {
            @Override
            public void onSucceed(OrderDetailBean bean, Deliver deliver) {
                orderDetailBean = bean;
                if (deliver != null) {
                    phoneNumber = deliver.getMobile();
                }
                List<OrderDetailBean.Good> data = bean.getGoods();
                tv_name.setText(bean.getStore().getTitle());
                // Fee fields get a ￥ prefix, while the final fee below is shown as returned,
                // without one.
                tv_boxFee.setText("￥" + bean.getOrder().getBox_price());
                tv_yh.setText("￥" + bean.getOrder().getDiscount_fee());
                tv_note.setText(bean.getOrder().getNote());
                tv_packFee.setText("￥" + bean.getOrder().getPack_fee());
                tv_deliveryFee.setText("￥" + bean.getOrder().getDelivery_fee());
                tv_allInCost.setText(bean.getOrder().getFinal_fee());
                tv_time.setText(bean.getOrder().getDelivery_day());
                tv_HarvestAddress.setText(bean.getOrder().getAddress());
                // Joins the receiver as "name(sex)mobile" with no spaces.
                tv_namePhone.setText(bean.getOrder().getUsername() + "(" + bean.getOrder().getSex() + ")" + bean.getOrder().getMobile());
                tv_orderNumber.setText(bean.getOrder().getOrdersn());
                // Same seconds-to-milliseconds conversion as in the pay branch of onClick.
                tv_addtime.setText(DateUtil.getHHmmss(Long.parseLong(bean.getOrder().getAddtime()) * 1000));
                // Status, payment flag, delivery status and comment flag are parsed to ints and
                // mapped to a TakeOutEnum. The button shows that enum's label unless one of the
                // two branches below replaces it.
                TakeOutEnum typeEnum = ShopManger.getInstance().getShopOrderType(Integer.parseInt(bean.getOrder().getStatus())
                        , Integer.parseInt(bean.getOrder().getIs_pay())
                        , Integer.parseInt(bean.getOrder().getDelivery_status()), Integer.parseInt(bean.getOrder().getIs_comment()));
                tv_again_shop.setText(typeEnum.getLabel());
                // setEvaluateData reads orderDetailBean, so it must run after the field is
                // assigned at the top of this callback.
                if (typeEnum == TakeOutEnum.HAVEEVALUATIN) {//显示再来一单
                    tv_again_shop.setText("再来一单");
                    tv_again_shop.setBackgroundResource(R.drawable.corners_none_bg);
                    setEvaluateData(deliver);
                } else if (typeEnum == TakeOutEnum.NONEPAYMENT) {
                    tv_again_shop.setText("去支付");
                    tv_again_shop.setBackgroundResource(R.drawable.corners_bt_bg);//去支付；
                    tv_again_shop.setTextColor(getResources().getColor(R.color.white));
                }

                // Only is_pay "1" shows the payment method; otherwise both payment labels read
                // unpaid and the total is blanked, overriding the final fee set earlier.
                if (bean.getOrder().getIs_pay().equals("1")) {
                    tv_payType.setText(bean.getOrder().getPay_type_cn());
                } else {
                    tv_payType.setText("未支付");
                    tv_sf.setText("未支付");
                    tv_allInCost.setText("");
                }

                //等待接单、制作中、待取餐、已取消、未支付时隐藏配送信息，其他状态显示
                boolean isPeiS = (typeEnum == TakeOutEnum.WATITING || typeEnum == TakeOutEnum.MAKEING || typeEnum == TakeOutEnum.FORPICKUP
                        || typeEnum == TakeOutEnum.CANCEL || typeEnum == TakeOutEnum.NONEPAYMENT);
                // isPeiS true means the delivery block is hidden.
                ll_psData.setVisibility(isPeiS ? View.GONE : View.VISIBLE);

                // Clearing before addAll keeps the list holding only this order's goods if the
                // callback runs again.
                if (list.size() > 0) {
                    list.clear();
                }
                list.addAll(data);
                adapter.notifyDataSetChanged();
            }
        });
    }

    //联系商家或配送员弹窗
    private void setContactPanel(final int contactType) {
        if (!bottom_sheet_layout.isSheetShowing()) {
            bottom_sheet_layout.showWithSheetView(contactPanel);
        } else {
            bottom_sheet_layout.dismissSheet();
        }
        contactPanel.setListener(new ContactPanel.OnContactListener() {
            @Override
            public void onCallPhone() {
                // Picks the store telephone for type 0 and the courier phone otherwise; an empty
                // result shows a no-phone toast instead of calling.
                String callPhone = "";
                if (contactType == 0) {
                    if (orderDetailBean != null && !TextUtils.isEmpty(orderDetailBean.getStore().getTelephone())) {
                        callPhone = orderDetailBean.getStore().getTelephone();
                    }
                } else {
                    callPhone = phoneNumber;
                }

                // TextUtils.isEmpty is also true for null, which covers a courier phone that was
                // never set.
                if (TextUtils.isEmpty(callPhone)) {
                    ToastUtils.show(context, "没有留联系电话");
                } else {
                    getPhonePermission(callPhone);
                }
                bottom_sheet_layout.dismissSheet();
            }

            @Override
            public void onIM() {
                bottom_sheet_layout.dismissSheet();
                if (contactType == 0) {
                    if (orderDetailBean != null && !TextUtils.isEmpty(orderDetailBean.getStore().getId())) {
                        Intent intent = new Intent(context, ChatActivity.class);
                        intent.putExtra("userId", "store" + orderDetailBean.getStore().getId());
                        intent.putExtra("chatType", 1);
                        startActivity(intent);
                    } else {
                        ToastUtils.show(context, "号码没有提供...");
                    }
                } else {
                    if (!TextUtils.isEmpty(phoneNumber)) {
                        Intent intent = new Intent(context, ChatActivity.class);
                        intent.putExtra("userId", "pt" + phoneNumber);
                        intent.putExtra("chatType", 1);
                        startActivity(intent);
                    } else {
                        ToastUtils.show(context, "没提供联系方式.....");
                    }
                }
                bottom_sheet_layout.dismissSheet();
            }

            @Override
            public void onCancel() {
                bottom_sheet_layout.dismissSheet();
            }
        });
    }

    //设置评价内容
    private void setEvaluateData(Deliver deliver) {
        if (orderDetailBean != null && orderDetailBean.getComment() != null) {
            ll_evaluate.setVisibility(View.VISIBLE);
            OrderDetailBean.Comment comment = orderDetailBean.getComment();
            OrderDetailBean.Store store = orderDetailBean.getStore();

            if (deliver != null) {
                if (!TextUtils.isEmpty(deliver.getAvatar())) {
                    if (deliver.getAvatar().startsWith("http://") || deliver.getAvatar().startsWith("https://")) {
                        Glide.with(context).load(deliver.getAvatar()).into(iv_run);
                    } else {
                        Glide.with(context).load("http://" + deliver.getAvatar()).into(iv_run);
                    }
                }

                if (!TextUtils.isEmpty(deliver.getTitle())) {
                    tv_runName.setText("配送员   " + deliver.getTitle());
                }
            }
            // One comment time fills both the courier and the store rows.
            if (!TextUtils.isEmpty(comment.getAddtime_cn())) {
                tv_runTime.setText(comment.getAddtime_cn());
                tv_stroeTime.setText(comment.getAddtime_cn());
            }
            if (!TextUtils.isEmpty(comment.getDelivery_service())) {
                // Ratings arrive as strings and are parsed to floats, e.g. "4.5" sets four and a
                // half stars.
                bar_run.setRating(Float.parseFloat(comment.getDelivery_service()));
            }
            if (!TextUtils.isEmpty(comment.getD_note())) {
                tv_runDate.setText(comment.getD_note());
            }
            if (!TextUtils.isEmpty(store.getLogo())) {
                Glide.with(context).load(store.getLogo()).into(iv_stroe);
            }
            if (!TextUtils.isEmpty(store.getTitle())) {
                tv_stroeName.setText("店家   " + store.getTitle());
            }
            if (!TextUtils.isEmpty(comment.getGoods_quality())) {
                bar_stroe.setRating(Float.parseFloat(comment.getGoods_quality()));
            }
            if (!TextUtils.isEmpty(comment.getNote())) {
                tv_stroeDate.setText(comment.getNote());
            }

            // This local list shadows the goods field and wraps the thumbs array for a
            // three-column picture grid.
            if (comment.getThumbs() != null) {
                List<String> list = Arrays.asList(comment.getThumbs());
                GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
                CommentPirceAdapter picreAdapter = new CommentPirceAdapter(context, R.layout.item_comment_picture, list);
                picreGridView.setLayoutManager(gridLayoutManager);
                picreGridView.setAdapter(picreAdapter);
                picreAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        ArrayList<String> iamges = new ArrayList<String>();
                        if (adapter.getData() != null) {
                            for (String s : (List<String>) adapter.getData()) {
                                if (s.startsWith("http://") || s.startsWith("https://")) {
                                    iamges.add(s);
                                } else {
                                    iamges.add("http://" + s);
                                }
                            }
                        }
                        BigImageActivity.showBigImage(ArrivalOrderActivity.this, iamges, position);
                    }
                });
            }
        }
    }


    /**
     * Requests CALL_PHONE. The rationale step resumes the request at once without showing
     * anything. When granted, ACTION_CALL with a tel: URI places the call directly.
     */
    private void getPhonePermission(final String callPhone) {
        AndPermission.with(this)
                .permission(Manifest.permission.CALL_PHONE)
                .rationale(new Rationale() {
                    @Override
                    public void showRationale(Context context, List<String> permissions, RequestExecutor executor) {
                        executor.execute();
                    }
                })
                .onGranted(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        Log.d("权限", "同意了权限");
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + callPhone));
                        context.startActivity(intent);
                    }
                })
                .onDenied(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // When the user has chosen never to be asked again, the app's permission
                        // settings are opened; a plain denial only shows a toast.
                        if (AndPermission.hasAlwaysDeniedPermission(ArrivalOrderActivity.this, permissions)) {
                            AndPermission.permissionSetting(ArrivalOrderActivity.this).execute();
                        } else {
                            ToastUtils.show(context, "您已拒绝了电话权限");
                            Log.d("权限", "拒绝了权限");
                        }
                    }
                }).start();
    }
}
