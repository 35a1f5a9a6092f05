/*
 * Shows the details of one booking order: its goods, store, payment state, status and, if present,
 * the review left for it. initView() reads the order id from the intent, sets up the goods list
 * and asks ShopManger for the order; the success callback stores the result in bean and fills the
 * screen through setView() and then setEvaluateData(). A click on the address row opens a map app
 * with the store as destination, while a click on the status label either reopens the store or
 * starts payment, depending on the text setView() put on it. bean stays null until that callback
 * runs.
 */
package com.privorix.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privorix.R;
import com.privorix.net.bean.MakeBean;
import com.privorix.net.bean.MakeOrderBean;
import com.privorix.shop.ShopManger;
import com.privorix.shop.adapter.CommentPirceAdapter;
import com.privorix.ui.activity.shopdetails.ShopContentActivity;
import com.privorix.ui.base.BaseActivity;
import com.privorix.utils.ToastUtils;
import com.privorix.widet.RoundAngleImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 预约详情
 */
public class CompletesSubscribeActivity extends BaseActivity {

    @BindView(R.id.tv_orderNumber)
    TextView tv_orderNumber;

    @BindView(R.id.tv_pay)
    TextView tv_pay;

    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.tv_status)
    TextView tv_status;

    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.text)
    TextView text;

    @BindView(R.id.tv_allInCost)
    TextView tv_allInCost;
    @BindView(R.id.tv_sf)
    TextView tv_sf;

    /**
     * Order id read from the "id" intent extra in initView() and passed to the order request in
     * initData().
     */
    private String id;
    @BindView(R.id.tv_shopName)
    TextView tv_shopName;

    @BindView(R.id.shop_recyclerView)
    RecyclerView shop_recyclerView;
    /**
     * Backing list shared with the goods adapter; setView() refills this same instance, so it must
     * not be reassigned after initRecyclerView().
     */
    List<MakeOrderBean.Good> goods = new ArrayList<>( );
    private BaseQuickAdapter adapter;
    @BindView(R.id.tv_addTime)
    TextView tv_addTime;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    /**
     * Null until the order request succeeds; the address and status clicks and both fill methods
     * read from it.
     */
    private MakeOrderBean bean;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_subscribe);
    }

    @Override
    public void initView() {
        id = getIntent().getStringExtra("id");
        title.setText("预约详情");
        text.setText("我的预约");
        text.setVisibility(View.VISIBLE);
        // The adapter has to exist before initData() runs, because the response handler calls
        // adapter.notifyDataSetChanged().
        initRecyclerView();
        initData();

    }

    @OnClick({R.id.back, R.id.rl_address, R.id.text, R.id.tv_status})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rl_address:
                // Stops with a message when the order, the store or either coordinate is missing,
                // so the map branches below always have both coordinates.
                if (bean == null || bean.getStore() == null || TextUtils.isEmpty(bean.getStore().getLocation_x()) || TextUtils.isEmpty(bean.getStore().getLocation_y())) {
                    ToastUtils.show(context, "商家地址错误,请联系平台更正...");
                    break;
                }
                // Map apps are tried in a fixed order and only the first one found installed is
                // launched; in every branch location_x is used as latitude and location_y as
                // longitude.
                if (checkApkExist(context, "com.autonavi.minimap")) {
                    //高德地图
                    StringBuffer stringBuffer = new StringBuffer("androidamap://route?sourceApplication=")
                            .append("amap");
                    stringBuffer.append("&dlat=").append(bean.getStore().getLocation_x())
                            .append("&dlon=").append(bean.getStore().getLocation_y())
                            .append("&dname=").append(bean.getStore().getTitle())
                            .append("&dev=").append(0)
                            .append("&t=").append(0);
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(stringBuffer.toString()));
                    // Pins the intent to that map app, so the route opens there and not in another
                    // handler of the scheme.
                    intent.setPackage("com.autonavi.minimap");
                    startActivity(intent);
                } else if (checkApkExist(context, "com.baidu.BaiduMap")) {
                    //百度地图
                    toBaidu(Double.parseDouble(bean.getStore().getLocation_x()), Double.parseDouble(bean.getStore().getLocation_y()));
                } else if (checkApkExist(context, "com.tencent.map")) {
                    //腾讯地图
                    StringBuffer stringBuffer = new StringBuffer("qqmap://map/routeplan?type=drive")
                            .append("&tocoord=")
                            .append(bean.getStore().getLocation_x())
                            .append(",").append(bean.getStore().getLocation_y())
                            .append("&to=" + bean.getStore().getTitle());
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(stringBuffer.toString()));
                    intent.setPackage("com.tencent.map");
                    startActivity(intent);
                } else {
                    ToastUtils.show(context, "请先下载地图软件");
                }
                break;
            case R.id.text:
                // Opens the booking list and closes this screen, so this screen is not left
                // underneath it.
                startActivity(new Intent(context, MySubscribeActivity.class));
                finish();
                break;
            case R.id.tv_status:
                // The action depends on the label currently shown, so these strings must match the
                // ones setView() produces: reorder for the completed one, pay for the unpaid one.
                if (tv_status.getText().toString().equals("已完成")) {
                    Intent intent = new Intent(context, ShopContentActivity.class);
                    intent.putExtra("id", bean.getStore().getId());
                    context.startActivity(intent);
                    finish();
                } else if (tv_status.getText().toString().equals("未支付")) {
                    // Copies the fields the payment screen needs from the order and store into a
                    // serializable Make, passed under the "store" key.
                    MakeBean.Make make = new MakeBean.Make();
                    make.setLogo(bean.getStore().getLogo());
                    make.setFinal_fee(bean.getOrder().getFinal_fee());
                    make.setTitle(bean.getStore().getTitle());
                    make.setOrdersn(bean.getOrder().getOrdersn());
                    make.setId(bean.getOrder().getId());
                    // addtime is in seconds; multiplying by 1000 gives the milliseconds getHHmm()
                    // expects, e.g. "90" becomes 90000.
                    make.setAddtime(getHHmm(Long.parseLong(bean.getOrder().getAddtime()) * 1000l));
                    Intent intent = new Intent(context, PayOrderActivity.class);
                    Bundle bundles = new Bundle();
                    bundles.putSerializable("store", make);
                    intent.putExtra("payType", PayOrderActivity.YD);
                    intent.putExtras(bundles);
                    context.startActivity(intent);
                    finish();
                }
                break;
        }

    }

    private void initRecyclerView() {
        // Vertical scrolling is turned off, so the goods list does not scroll by itself inside
        // this screen.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        shop_recyclerView.setLayoutManager(linearLayoutManager);
        // Each row shows the thumbnail, the title with its count, e.g. title "Tea" and goods_num 2
        // give "Tea    x2", and goods_price after the currency sign.
        adapter = new BaseQuickAdapter<MakeOrderBean.Good, BaseViewHolder>(R.layout.item_arrivalorder, goods) {
            @Override
            protected void convert(BaseViewHolder helper, MakeOrderBean.Good item) {
                Glide.with(context).load(item.getThumb()).into((ImageView) helper.getView(R.id.iv_img));
                helper.setText(R.id.tv_shopName, item.getGoods_title() + "    x" + item.getGoods_num());
                helper.setText(R.id.tv_totalPrices, "￥ " + item.getGoods_price());
            }
        };
        shop_recyclerView.setAdapter(adapter);
    }

    private void initData() {
        // Only onSuccess is handled here; the screen is filled only when that callback fires.
        ShopManger.getInstance(context).onMakeOrderPartticula(id,
                new ShopManger.MakeOrderPartticulaListener( ) {
                    @Override
                    public void onSuccess(MakeOrderBean makeOrderBean) {
                        bean = makeOrderBean;
                        // Both fill methods read the bean stored just above, so it must be
                        // assigned before they run.
                        setView( );
                        setEvaluateData( );
                    }
                });
    }

    /**
     * 将毫秒时间戳格式化为 yyyy-MM-dd HH:mm:ss
     *
     * @param timestamp
     * @return
     */
    public String getHHmm(long timestamp) {
        // A new formatter is made on each call; it uses the default locale, and format() uses the
        // default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Log.d("时间", sdf.format(timestamp));
        return sdf.format(timestamp);
    }

    private void setView() {
        // Clears and refills the list instead of replacing it, because the adapter holds a
        // reference to goods.
        goods.clear();
        goods.addAll(bean.getGoods( ));
        adapter.notifyDataSetChanged();
        tv_shopName.setText(bean.getStore( ).getTitle( ));
        tv_allInCost.setText("￥" + bean.getOrder( ).getFinal_fee( ));
        // is_pay "0" shows the unpaid label; any other value shows the paid amount, e.g. final_fee
        // 25 gives "实付￥25".
        tv_sf.setText(bean.getOrder( ).getIs_pay( ).equals("0") ? "未支付" : "实付￥" + bean.getOrder( ).getFinal_fee( ));
        tv_addTime.setText(bean.getOrder( ).getYy_time( ));
        tv_address.setText(bean.getStore( ).getAddress( ));
        tv_phone.setText(bean.getStore( ).getTelephone( ));
        tv_phone.setText(bean.getStore( ).getTelephone( ));
        tv_orderNumber.setText(bean.getOrder( ).getOrdersn( ));

        tv_pay.setText(bean.getOrder( ).getIs_pay( ).equals("0") ? "未支付" : "在线支付");

        // Same seconds-to-milliseconds conversion as in the payment branch of onClick(); a
        // non-numeric addtime throws NumberFormatException.
        tv_time.setText(getHHmm(Long.parseLong(bean.getOrder( ).getAddtime( )) * 1000l));
        // ShopManger turns the payment, status and review flags into an action label, and
        // getStatus() maps the pay and review actions to state labels; onClick() compares against
        // this result.
        tv_status.setText(getStatus(ShopManger.getInstance( )
                .getMakeStatus(bean.getOrder( ).getIs_pay( ), bean.getOrder( ).getStatus( ), bean.getOrder( ).getIs_comment( ))));
        // Only the completed and unpaid labels get a custom background, and only the unpaid one
        // switches its text to white; any other label keeps the layout's styling.
        if (tv_status.getText( ).toString( ).equals("已完成")) {
            tv_status.setBackgroundResource(R.drawable.corners_none_bg);
        } else if (tv_status.getText( ).toString( ).equals("未支付")) {
            tv_status.setBackgroundResource(R.drawable.corners_bt_bg);
            tv_status.setTextColor(getResources( ).getColor(R.color.white));
        }
    }

    private String getStatus(String s) {
        // Maps only these two action labels to states, e.g. "去支付" becomes "未支付"; any other label
        // is returned unchanged, and a null argument throws NullPointerException.
        if (s.equals("去支付")) s = "未支付";
        else if (s.equals("去评价")) s = "未评价";
        return s;
    }

    private boolean checkApkExist(Context context, String packageName) {
        // A null or empty package name counts as not installed, without querying the package
        // manager.
        if (packageName == null || "".equals(packageName)) return false;
        try {
            // getApplicationInfo throws NameNotFoundException for a package it does not know, and
            // that case is returned as false.
            context.getPackageManager( ).getApplicationInfo(packageName,
                    PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 将坐标转换为百度坐标后调起百度地图驾车导航
     *
     * @param gg_lat
     * @param gg_lon
     */
    public void toBaidu(double gg_lat,double gg_lon) {
        // x holds the longitude and y the latitude for the formula below; the caller passes
        // location_x as gg_lat.
        double x = gg_lon;
        double y = gg_lat;
        // Works in polar form: the radius and angle get small sine and cosine corrections, then
        // fixed offsets are added, e.g. input (0, 0) gives z = 0, theta = 0.000003, bd_lon =
        // 0.0065 and bd_lat = 0.006.
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * Math.PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * Math.PI);
        double bd_lon = z * Math.cos(theta) + 0.0065;
        double bd_lat = z * Math.sin(theta) + 0.006;
        Intent it = new Intent();
        // No package is set on this intent, so the system picks the handler for the baidumap
        // scheme.
        it.setData(Uri.parse("baidumap://map/direction?destination=latlng:" + bd_lat + "," + bd_lon + "|name:" + bean.getStore().getTitle() + "&mode=driving&src=" + getPackageName()));
        startActivity(it);
    }

    /**
     * 评价信息
     */

    @BindView(R.id.bar_stroe)
    RatingBar bar_stroe;
    @BindView(R.id.iv_stroe)
    RoundAngleImageView iv_stroe;
    @BindView(R.id.tv_stroeTime)
    TextView tv_stroeTime;
    @BindView(R.id.tv_stroeName)
    TextView tv_stroeName;

    @BindView(R.id.tv_stroeDate)
    TextView tv_stroeDate;

    @BindView(R.id.ll_evaluate)
    LinearLayout ll_evaluate;

    @BindView(R.id.picreGridView)
    RecyclerView picreGridView;


    private void setEvaluateData() {
        // The review block is made visible only when the order carries a comment; otherwise its
        // visibility stays as the layout sets it.
        if (bean.getComment() != null) {
            ll_evaluate.setVisibility(View.VISIBLE);
            MakeOrderBean.Comment comment = bean.getComment();
            MakeOrderBean.Store store = bean.getStore();
            // Each field is written only when its value is non-empty, so a missing value leaves
            // the layout's default text or image.
            if (!TextUtils.isEmpty(comment.getAddtime_cn())) tv_stroeTime.setText(comment.getAddtime_cn());

            if (!TextUtils.isEmpty(store.getLogo())) Glide.with(context).load(store.getLogo()).into(iv_stroe);

            if (!TextUtils.isEmpty(store.getTitle())) tv_stroeName.setText("店家   " + store.getTitle());

            if (!TextUtils.isEmpty(comment.getGoods_quality())) {
                // goods_quality is parsed as the rating, so a non-numeric value throws
                // NumberFormatException.
                bar_stroe.setRating(Float.parseFloat(comment.getGoods_quality()));
            }

            if (!TextUtils.isEmpty(comment.getNote())) tv_stroeDate.setText(comment.getNote());

            if (comment.getThumbs() != null) {
                // Arrays.asList wraps the thumbs array as a fixed-size list, which the grid shows
                // three per row.
                List<String> drr = Arrays.asList(comment.getThumbs());
                GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
                CommentPirceAdapter picreAdapter = new CommentPirceAdapter(context, R.layout.item_comment_picture, drr);
                picreGridView.setLayoutManager(gridLayoutManager);
                picreGridView.setAdapter(picreAdapter);
                picreAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener( ) {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        ArrayList<String> iamges = new ArrayList<>( );
                        if (adapter.getData() != null) {
                            for (String image : (List<String>) adapter.getData()) {
                                if (image.startsWith("http://") || image.startsWith("https://")) {
                                    iamges.add(image);
                                } else {
                                    iamges.add("http://" + image);
                                }
                            }

                        }
                        // The list keeps the adapter's order one to one, so the clicked position
                        // points to the same image in the viewer.
                        BigImageActivity.showBigImage(CompletesSubscribeActivity.this, iamges, position);
                    }
                });
            }
        }
    }

}
