/*
 * Shows a delivery cost breakdown next to an AMap map with start and end markers. onSHopDelivery
 * packs a ShopDeliveryBean as the "shopDelivery" extra. initView writes its values into the fee
 * rows, then creates the MapView, loads the marker icons and sets up the map. Markers are only
 * added in the map-loaded callback, and the MapView is forwarded resume, pause and destroy. When
 * both start coordinates are present, the end marker's snippet and the mileage label show the
 * bean's distance; otherwise the snippet keeps its default text.
 */
package com.privorix.ui.activity;

import android.app.Activity;
import android.content.Intent;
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
import com.privorix.net.bean.ShopDeliveryBean;
import com.privorix.ui.activity.poi.adapter.InforWindAdapter;
import com.privorix.ui.base.BaseActivity;

public class ShopDeliveryCostsActivity extends BaseActivity implements AMap.OnMapLoadedListener, AMap.OnMapClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_store)
    TextView tv_store;
    @BindView(R.id.rl_store)
    RelativeLayout rl_store;
    @BindView(R.id.tv_start)
    TextView tv_start;
    @BindView(R.id.tv_startFee)
    TextView tv_startFee;  //起送费
    @BindView(R.id.tv_lcFee)
    TextView tv_lcFee;  //配送费
    @BindView(R.id.tv_timeFee)
    TextView tv_timeFee; //时段费用
    @BindView(R.id.tv_finalFree)
    TextView tv_finalFree; //最终费用


    @BindView(R.id.tv_smallFee)
    TextView tv_smallFee;
    @BindView(R.id.rl_smll)
    RelativeLayout rl_smll;

    @BindView(R.id.rl_yh)
    RelativeLayout rl_yh;

    @BindView(R.id.tv_yh)
    TextView tv_yh; //优惠券
    @BindView(R.id.map)
    MapView map;
    /**
     * Taken once from the MapView in initAMap and null before that.
     */
    AMap aMap;

    private Marker mStartMark;
    private Marker mEndMark;
    private BitmapDescriptor startBitmap;
    private BitmapDescriptor endBitmap;


    public static final int RUN_TYPE = 1;
    public static final int SHOP_TYPE = 2;


    private ShopDeliveryBean bean;


    @BindView(R.id.lc_Fees)
    TextView lc_Fees;

    @BindView(R.id.rl_box)
    RelativeLayout rl_box;

    @BindView(R.id.rl_pack)
    RelativeLayout rl_pack;
    @BindView(R.id.tv_boxFee)
    TextView tv_boxFee;
    @BindView(R.id.tv_packFee)
    TextView tv_packFee;


    private InforWindAdapter adapter;
    Bundle savedInstanceState;


    @Override
    public void setContentView() {
        setContentView(R.layout.activity_shodelivery);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public void initView() {
        title.setText("费用明细");
        // The box, pack and discount rows are always shown on this screen.
        rl_box.setVisibility(View.VISIBLE);
        rl_pack.setVisibility(View.VISIBLE);
        rl_yh.setVisibility(View.VISIBLE);
        getIntentData();
        // The MapView needs its own onCreate before initAMap calls getMap.
        map.onCreate(savedInstanceState);
        initBitmap();
        initAMap();
    }


    private void getIntentData() {
        // The bean must be present under "shopDelivery". Each fee is shown as its string after a ￥
        // prefix, and the total as 费用合计:…元.
        bean = (ShopDeliveryBean) getIntent().getExtras().getSerializable("shopDelivery");
        tv_store.setText("￥ " + bean.getShopFee());
        tv_start.setText(bean.getStartData());
        tv_startFee.setText("￥ " + bean.getStartFee());
        tv_lcFee.setText("￥ " + bean.getPsFee());
        tv_finalFree.setText("费用合计:"+bean.getFinalFee()+"元");
        tv_yh.setText("￥" + bean.getDiscount_fee());
        tv_boxFee.setText("￥ " + bean.getBox_fee());
        tv_packFee.setText("￥ " + bean.getPack_fee());


    }


    @OnClick({R.id.back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;

        }
    }


    private void initAMap() {
        // The null check keeps the listeners and info window adapter from being set up a second
        // time.
        if (aMap == null) {
            aMap = map.getMap();
            aMap.setOnMapClickListener(this);
            aMap.getUiSettings().setZoomControlsEnabled(false);
            // Pinch zoom scales around the map centre.
            aMap.getUiSettings().setGestureScaleByMapCenter(true);
            adapter = new InforWindAdapter();
            aMap.setInfoWindowAdapter(adapter);

            // Markers are placed in onMapLoaded once this listener fires.
            aMap.setOnMapLoadedListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        map.onResume();
        // Markers are null until the map has loaded; once created, resuming raises them to the top
        // again.
        if (mStartMark != null) {
            mStartMark.setToTop();
        }
        if (mEndMark != null) {
            mEndMark.setToTop();
        }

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


    /**
     * 初始化图标
     */
    private void initBitmap() {
        // The ship icon marks the start and the receipt icon marks the end; both are used by the
        // create methods.
        startBitmap = BitmapDescriptorFactory.fromResource(R.drawable.adress_ship);
        endBitmap = BitmapDescriptorFactory.fromResource(R.drawable.adress_receipt);
    }


    /**
     * Markers are added only after the map has loaded. Coordinates arrive as strings: x is used as
     * latitude and y as longitude. End coordinates must parse as doubles; the start marker is
     * skipped when a start coordinate is empty. The camera centres on the end
     * point at zoom 13 and opens its info window.
     */
    @Override
    public void onMapLoaded() {
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.getStartLocation_x()) && !TextUtils.isEmpty(bean.getStartLocation_y())) {
                createStartPosition(Double.parseDouble(bean.getStartLocation_x()), Double.parseDouble(bean.getStartLocation_y()));
            }
            createEndPosition(Double.parseDouble(bean.getEndLocation_x()), Double.parseDouble(bean.getEndLocation_y()));
            // End x "30.5" and y "120.1" centre the camera on LatLng(30.5, 120.1) at zoom 13.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(bean.getEndLocation_x()), Double.parseDouble(bean.getEndLocation_y())), 13));
            if (mEndMark != null) {
                mEndMark.showInfoWindow();
            }
        }
    }

    private void createStartPosition(double latitude, double longitude) {
        MarkerOptions ooStart = new MarkerOptions();
        // An anchor of 0.5, 0.5 centres the icon on the coordinate.
        ooStart.anchor(0.5f, 0.5f);
        ooStart.position(new LatLng(latitude, longitude));
        ooStart.icon(startBitmap);
        mStartMark = (Marker) aMap.addMarker(ooStart);
        // The start marker ignores taps.
        mStartMark.setClickable(false);

    }


    private void createEndPosition(double latitude, double longitude) {
        MarkerOptions mOverlayOptions = new MarkerOptions();
        mOverlayOptions.anchor(0.5f, 0.5f);
        mOverlayOptions.position(new LatLng(latitude, longitude));
        // The title is empty and the snippet starts with default text, which is replaced by the
        // distance when start coordinates exist.
        mOverlayOptions.icon(endBitmap).title("").snippet("2km以内");
        mEndMark = (Marker) aMap.addMarker(mOverlayOptions);
        // This is the same test as the start check in onMapLoaded, so the distance shows only when
        // a start marker was drawn.
        if (bean != null && !TextUtils.isEmpty(bean.getStartLocation_y()) && !TextUtils.isEmpty(bean.getStartLocation_x())) {
            getJuli();

        }

    }

    //显示距离和里程费
    private void getJuli() {
        // A distance of "3.2" gives the snippet 3.2km and the label 里程费(3.2).
        mEndMark.setSnippet(bean.getDistance() + "km");
        lc_Fees.setText("里程费(" + bean.getDistance() + ")");
    }


    @Override
    public void onMapClick(LatLng latLng) {

    }

    /**
     * The bean must be non-null and Serializable, since getIntentData reads its fields as soon as
     * the screen starts.
     */
    public static void onSHopDelivery(Activity activity, ShopDeliveryBean shopDeliveryBean) {
        Intent intent = new Intent(activity, ShopDeliveryCostsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("shopDelivery", shopDeliveryBean); //运费 关联的实体类
        intent.putExtras(bundle);

        activity.startActivity(intent);
    }
}
