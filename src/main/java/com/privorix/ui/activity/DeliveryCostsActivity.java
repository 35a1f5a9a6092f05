/*
 * Shows the fee breakdown for one order on top of a map with its pickup and drop-off points. The
 * intent supplies a type, RUN_TYPE or SHOP_TYPE, and a serialized order of the matching bean
 * class. getIntentData fills the fee rows at once, while markers are added only after the map
 * reports it has loaded. Adding the end marker triggers a distance lookup through ShopManger,
 * whose callback rewrites the marker snippet and a distance label. The MapView is created from
 * initView with the saved bundle and receives the activity's resume, pause and destroy calls.
 */
package com.privorix.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.privorix.R;
import com.privorix.net.bean.OrderDetailBean;
import com.privorix.shop.ShopManger;
import com.privorix.shop.bean.RunOrderDetailBean;
import com.privorix.ui.activity.poi.adapter.InforWindAdapter;
import com.privorix.ui.base.BaseActivity;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class DeliveryCostsActivity extends BaseActivity implements AMap.OnMapLoadedListener, AMap.OnMapClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.tv_finalFree)
    TextView tv_finalFree;
    @BindView(R.id.tv_shopFee)
    TextView tv_shopFee;
    @BindView(R.id.tv_startFee)
    TextView tv_startFee;
    @BindView(R.id.tv_smallFee)
    TextView tv_smallFee;
    @BindView(R.id.tv_lcFee)
    TextView tv_lcFee;
    @BindView(R.id.tv_store)
    TextView tv_store;
    @BindView(R.id.rl_store)
    RelativeLayout rl_store;
    @BindView(R.id.rl_smll)
    RelativeLayout rl_smll;
    @BindView(R.id.rl_lc)
    RelativeLayout rl_lc;
    @BindView(R.id.rl_time)
    RelativeLayout rl_time;
    @BindView(R.id.tv_start)
    TextView tv_start;
    @BindView(R.id.lc_Fees)
    TextView lc_Fees;
    /**
     * Values expected in the "type" intent extra. Any other value, including the default -1, fills
     * no fees and draws no markers.
     */
    public final static int RUN_TYPE = 1;
    public final static int SHOP_TYPE = 2;
    public int type;
    private InforWindAdapter adapter;
    private Marker mStartMark;
    private Marker mEndMark;
    private BitmapDescriptor startBitmap;
    private BitmapDescriptor endBitmap;
    AMap aMap;
    private RunOrderDetailBean runOrder;
    private OrderDetailBean shopOrder;
    /**
     * Kept from onCreate so initView can hand it to map.onCreate.
     */
    Bundle savedInstanceState;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_delivery);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public void initView() {
        title.setText("费用明细");
        // getIntentData runs first because type and the order beans decide both the fee rows and
        // what onMapLoaded draws. The marker bitmaps are built before the load listener is
        // registered, since the markers created on load use them.
        getIntentData();
        map.onCreate(savedInstanceState);
        initBitmap();
        initAMap();
    }

    private void getIntentData() {
        type = getIntent().getIntExtra("type", -1);
        switch (type) {
            case RUN_TYPE:
                // Only the extra keyed "order" is read; its class must match the type, or the cast
                // throws ClassCastException.
                runOrder = (RunOrderDetailBean) getIntent().getExtras().getSerializable("order");
                if (runOrder != null)
                    setRunFee(runOrder);
                break;
            case SHOP_TYPE:
                shopOrder = (OrderDetailBean) getIntent().getExtras().getSerializable("order");
                if (shopOrder != null)
                    setRunFee(shopOrder);
                break;
        }
    }

    @OnClick(R.id.back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    private void initAMap() {
        // The null check keeps listener setup and the initial zoom of 15 from running more than
        // once.
        if (aMap == null) {
            aMap = map.getMap();
            aMap.setOnMapClickListener(this);
            aMap.getUiSettings().setZoomControlsEnabled(false);
            aMap.getUiSettings().setGestureScaleByMapCenter(true);
            adapter = new InforWindAdapter();
            aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
            aMap.setInfoWindowAdapter(adapter);
            aMap.setOnMapLoadedListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        map.onResume();
        // Raises both markers above other overlays on resume; either may still be null if the map
        // has not loaded yet.
        if (mStartMark != null)
            mStartMark.setToTop();
        if (mEndMark != null)
            mEndMark.setToTop();
    }

    @Override
    public void onPause() {
        super.onPause();
        map.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        map.onDestroy();
    }

    @Override
    public void onMapClick(LatLng latLng) {
    }

    private void initBitmap() {
        startBitmap = BitmapDescriptorFactory.fromResource(R.drawable.adress_ship);
        endBitmap = BitmapDescriptorFactory.fromResource(R.drawable.adress_receipt);
    }

    /**
     * The type checks read the runOrder field rather than the parameter; getIntentData passes that
     * same object. Type "help" shows the help cost, "buy" shows the estimated goods price, and any
     * other type hides the goods row. The tip row is hidden only for "help".
     */
    private void setRunFee(RunOrderDetailBean runOrderDetailBean) {
        rl_time.setVisibility(View.GONE);
        if (runOrder.getOrder_type().equals("help") || runOrder.getOrder_type().equals("buy")) {
            tv_shopFee.setText(runOrder.getOrder_type().equals("help") ? "帮助费用" : "商品预估费用");
            tv_store.setText("￥ " + runOrder.getGoods_price());
        } else {
            rl_store.setVisibility(View.GONE);
        }
        rl_smll.setVisibility(runOrder.getOrder_type().equals("help") ? View.GONE : View.VISIBLE);
        tv_smallFee.setText("￥ " + runOrder.getDelivery_tips());
        double deliveryFee = Double.parseDouble(runOrderDetailBean.getDelivery_fee());
        tv_finalFree.setText("费用合计: " + runOrderDetailBean.getFinal_fee() + "元");
        // The delivery fee is split into a fixed start fee of 5 and the remaining mileage fee,
        // subtracted with BigDecimal. For example, a fee of 8.5 shows 5 and 3.5. A fee of 5 or
        // less is shown whole as the start fee, with mileage 0.
        if (deliveryFee > 5) {
            tv_startFee.setText("￥ 5");
            tv_lcFee.setText("￥ " + BigDecimal.valueOf(deliveryFee).subtract(BigDecimal.valueOf(5)).toPlainString());
        } else {
            tv_startFee.setText("￥ " + runOrderDetailBean.getDelivery_fee());
            tv_lcFee.setText("￥ 0");
        }
    }

    /**
     * Shop orders show only the goods price and delivery fee; the tip, mileage and time rows are
     * hidden. The fee string is parsed to a double and printed back, so "3" appears as 3.0.
     */
    private void setRunFee(OrderDetailBean order) {
        rl_smll.setVisibility(View.GONE);
        rl_lc.setVisibility(View.GONE);
        rl_time.setVisibility(View.GONE);
        tv_shopFee.setText("商品费用");
        tv_store.setText("￥ " + order.getOrder().getPrice());
        double deliveryFee = Double.parseDouble(order.getOrder().getDelivery_fee());
        tv_startFee.setText("￥ " + deliveryFee);
        tv_finalFree.setText("费用合计: " + order.getOrder().getFinal_fee() + "元");
    }

    @Override
    public void onMapLoaded() {
        // For shop orders, the store is the start point and the order address the end, with the
        // camera centred on the end at zoom 15. Each location_x is used as latitude and each
        // location_y as longitude.
        switch (type) {
            case RUN_TYPE:
                createRun();
                break;
            case SHOP_TYPE:
                createStartPosition(Double.parseDouble(shopOrder.getStore().getLocation_x()), Double.parseDouble(shopOrder.getStore().getLocation_y()));
                createEndPosition(Double.parseDouble(shopOrder.getOrder().getLocation_x()), Double.parseDouble(shopOrder.getOrder().getLocation_y()));
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(shopOrder.getOrder().getLocation_x()),
                        Double.parseDouble(shopOrder.getOrder().getLocation_y())), 15));
                break;
        }
        // Opens the end marker's info window with its distance snippet; nothing opens when no end
        // marker was created.
        if (mEndMark != null)
            mEndMark.showInfoWindow();
    }

    private void createRun() {
        if (runOrder != null) {
            // Delivery and buy orders get both markers, from the buy location to the accept
            // location. Other types get only an end marker: at the buy location when its x value
            // is non-empty, otherwise at the accept location.
            if (runOrder.getOrder_type().equals("delivery") || runOrder.getOrder_type().equals("buy")) {
                createStartPosition(Double.parseDouble(runOrder.getBuy_location_x()), Double.parseDouble(runOrder.getBuy_location_y()));
                createEndPosition(Double.parseDouble(runOrder.getAccept_location_x()), Double.parseDouble(runOrder.getAccept_location_y()));
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(runOrder.getAccept_location_x()),
                        Double.parseDouble(runOrder.getAccept_location_y())), 15));
            } else {
                if (!TextUtils.isEmpty(runOrder.getBuy_location_x())) {
                    createEndPosition(Double.parseDouble(runOrder.getBuy_location_x()), Double.parseDouble(runOrder.getBuy_location_y()));
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(runOrder.getBuy_location_x()),
                            Double.parseDouble(runOrder.getBuy_location_y())), 15));
                } else {
                    createEndPosition(Double.parseDouble(runOrder.getAccept_location_x()), Double.parseDouble(runOrder.getAccept_location_y()));
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(runOrder.getAccept_location_x()),
                            Double.parseDouble(runOrder.getAccept_location_y())), 15));
                }
            }
        }
    }

    /**
     * The start marker is centred on its point and made unclickable, so tapping it opens no info
     * window.
     */
    private void createStartPosition(double lat, double lng) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.anchor(0.5f, 0.5f);
        markerOptions.position(new LatLng(lat, lng));
        markerOptions.icon(startBitmap);
        mStartMark = aMap.addMarker(markerOptions);
        mStartMark.setClickable(false);
    }

    private void createEndPosition(double lat, double lng) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.anchor(0.5f, 0.5f);
        markerOptions.position(new LatLng(lat, lng));
        // Starts with a within-2km snippet that getJuli may replace once the distance is known.
        markerOptions.icon(endBitmap).title("").snippet("2km以内");
        mEndMark = aMap.addMarker(markerOptions);
        // mEndMark is assigned before getJuli so the distance callback can update its snippet.
        getJuli();
    }

    private void getJuli() {
        switch (type) {
            case RUN_TYPE:
                getJuliRun();
                break;
            case SHOP_TYPE:
                ShopManger shopManger = ShopManger.getInstance();
                // Coordinates go to the distance lookup as "y,x", the reverse of the order used
                // for the map's LatLng.
                shopManger.getMapDis(shopOrder.getStore().getLocation_y() + "," + shopOrder.getStore().getLocation_x(),
                        shopOrder.getOrder().getLocation_y() + "," + shopOrder.getOrder().getLocation_x(), new ShopManger.MapDisListener() {
                            @Override
                            public void onSucced(String dis) {
                                String str = "2km以内";
                                // The distance is read as meters. Above 2000 it is shown in km
                                // with at most two decimals: 3456 becomes 3.46km, and 3000 becomes
                                // 3.0km because the formatted "3" is parsed back to a double.
                                // Locale.US fixes the decimal point so parseDouble can read the
                                // formatted text.
                                if (Double.parseDouble(dis) > 2000) {
                                    DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
                                    str = Double.parseDouble(df.format(Double.parseDouble(dis) / 1000)) + "km";
                                }
                                mEndMark.setSnippet(str);
                                // Shop orders put the distance in the delivery-fee label; run
                                // orders put it in the mileage-fee label.
                                tv_start.setText("配送费(" + str + ")");
                            }
                        });
                break;
        }
    }

    private void getJuliRun() {
        if (runOrder != null) {
            String str = "两公里以内";
            // Only delivery and buy orders have two points to measure; other types keep the fixed
            // within-two-kilometres text.
            if (runOrder.getOrder_type().equals("delivery") || runOrder.getOrder_type().equals("buy")) {
                ShopManger shopManger = ShopManger.getInstance();
                shopManger.getMapDis(runOrder.getBuy_location_y() + "," + runOrder.getBuy_location_x(),
                        runOrder.getAccept_location_y() + "," + runOrder.getAccept_location_x(), new ShopManger.MapDisListener() {
                            @Override
                            public void onSucced(String dis) {
                                String str = "2km以内";
                                if (Double.parseDouble(dis) > 2000) {
                                    DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
                                    str = Double.parseDouble(df.format(Double.parseDouble(dis) / 1000)) + "km";
                                }
                                mEndMark.setSnippet(str);
                                lc_Fees.setText("里程费(" + str + ")");
                            }
                        });
            } else {
                mEndMark.setSnippet(str);
                lc_Fees.setText("里程费(" + str + ")");
            }
        }
    }
}
