/*
 * Shows a delivery fee breakdown and a map with the route's two ends, using a FeeDetailBean taken
 * from the launching intent's extras under "feeData". initView reads the bean, fills the fee rows
 * and total, prepares marker icons and attaches map listeners. Once the map loads, markers are
 * placed and the camera moves to the end point. When both start coordinates are present, a
 * distance lookup through ShopManger later rewrites the end marker's snippet and, for non-help
 * orders, the mileage label.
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
import com.privorix.help.FeeDetailBean;
import com.privorix.shop.ShopManger;
import com.privorix.ui.activity.poi.adapter.InforWindAdapter;
import com.privorix.ui.base.BaseActivity;

public class RunDeliveryCostsActivity extends BaseActivity implements AMap.OnMapLoadedListener,AMap.OnMapClickListener{
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.tv_startFee)
    TextView tv_startFee;
    @BindView(R.id.tv_start)
    TextView tv_start;
    @BindView(R.id.tv_lcFee)
    TextView tv_lcFee;
    @BindView(R.id.lc_Fees)
    TextView lc_Fees;
    @BindView(R.id.tv_finalFree)
    TextView tv_finalFree;
    @BindView(R.id.rl_store)
    RelativeLayout rl_store;
    @BindView(R.id.rl_smll)
    RelativeLayout rl_smll;
    @BindView(R.id.tv_store)
    TextView tv_store;
    @BindView(R.id.tv_smallFee)
    TextView tv_smallFee;
    @BindView(R.id.tv_timeFee)
    TextView tv_timeFee;

    public final static int RUN_TYPE=1;
    public final static int SHOP_TYPE=2;

    private FeeDetailBean bean;
    /**
     * Kept from onCreate so initView can forward it to the MapView, which needs its own onCreate
     * call with the same bundle.
     */
    Bundle savedInstanceState;
    private BitmapDescriptor startBitmap;
    private BitmapDescriptor endBitmap;
    private Marker mStartMark;
    private Marker mEndMark;
    private InforWindAdapter adapter;
    /**
     * Stays null until initAMap first runs, so listeners and the info window adapter are attached
     * only once.
     */
    AMap aMap;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_rundelivery);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
    }

    /**
     * Order matters here: getIntentData must fill bean before initBitmap reads bean.isHelp(), and
     * map.onCreate runs before initAMap asks the MapView for its map.
     */
    @Override
    public void initView() {
        title.setText("费用明细");
        getIntentData();
        map.onCreate(savedInstanceState);
        initBitmap();
        initAMap();
    }

    private void getIntentData() {
        // Assumes the extras and the "feeData" entry both exist; a missing bundle or bean fails
        // here, before any view is filled.
        bean= (FeeDetailBean) getIntent().getExtras().getSerializable("feeData");
        if(!TextUtils.isEmpty(bean.getStartContext())){
            tv_start.setText("("+bean.getStartContext()+")");
        }
        setRunFee();
    }

    @OnClick(R.id.back)
    public void onClick(View view){
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
        }
    }


    private void initAMap() {
        if (aMap == null) {
            aMap =map.getMap();
            aMap.setOnMapClickListener(this);
            aMap.getUiSettings().setZoomControlsEnabled(false);
            aMap.getUiSettings().setGestureScaleByMapCenter(true);

            adapter = new InforWindAdapter();
            aMap.setInfoWindowAdapter(adapter);
            aMap.setOnMapLoadedListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        map.onResume();
        // Raises both markers above other overlays again when the screen returns; each null check
        // skips a marker that was not created because the map had not loaded yet.
        if(mStartMark!=null)mStartMark.setToTop();
        if(mEndMark!=null)mEndMark.setToTop();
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

    private void initBitmap() {
        startBitmap = BitmapDescriptorFactory.fromResource(R.drawable.adress_ship);
        // Help orders get a distinct end icon; onMapLoaded draws no start marker for them, though
        // startBitmap is still created.
        if(bean.isHelp()) {
            endBitmap = BitmapDescriptorFactory.fromResource(R.drawable.helpx);
        }else{
            endBitmap = BitmapDescriptorFactory.fromResource(R.drawable.adress_receipt);
        }
    }

    @Override
    public void onMapLoaded() {
        if(bean!=null) {
            // The x value goes into the latitude slot of LatLng and y into longitude, both parsed
            // from strings; a non-numeric coordinate throws NumberFormatException.
            if(!bean.isHelp()) createStartPosition(Double.parseDouble(bean.getStartLocation_x()), Double.parseDouble(bean.getStartLocation_y()));
            createEndPosition(Double.parseDouble(bean.getEndLocation_x()), Double.parseDouble(bean.getEndLocation_y()));
            //默认显示终点
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(bean.getEndLocation_x()), Double.parseDouble(bean.getEndLocation_y())), 13));
            if(mEndMark!=null) mEndMark.showInfoWindow();
        }
    }

    private void createStartPosition(double x, double y) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.anchor(0.5f, 0.5f);
        markerOptions.position(new LatLng(x,y));
        markerOptions.icon(startBitmap);
        mStartMark = aMap.addMarker(markerOptions);
        mStartMark.setClickable(false);
    }

    private void createEndPosition(double x, double y) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.anchor(0.5f, 0.5f);
        markerOptions.position(new LatLng(x,y));
        markerOptions.icon(endBitmap).title("").snippet("2km以内");
        mEndMark = aMap.addMarker(markerOptions);
        // Distance is only requested when both start coordinates are non-empty; otherwise the
        // snippet keeps "2km以内".
        if(bean!=null&&!TextUtils.isEmpty(bean.getStartLocation_y())&&!TextUtils.isEmpty(bean.getStartLocation_x()))getJuli();
    }
    private void getJuli(){
        ShopManger.getInstance().getMapDis(bean.getStartLocation_y()+","+bean.getStartLocation_x(), bean.getEndLocation_y()+","+bean.getEndLocation_x(), new ShopManger.MapDisListener() {
            @Override
            public void onSucced(String dis) {
                String str="2km以内";
                // The reply is read as metres: "3500" gives 3.5 and then "3.5km", while 2000 or
                // less keeps "2km以内"; a non-numeric reply throws.
                if(Double.parseDouble(dis)>2000) str=(Double.parseDouble(dis)/1000)+"km";
                mEndMark.setSnippet(str);
                if(!bean.isHelp()) lc_Fees.setText("里程费("+str+")");
            }
        });
    }


    /**
     * An optional fee with a negative value hides its row and adds nothing; otherwise it is shown
     * and added to the total.
     */
    private void setRunFee() {//计算跑腿的价格
        double finalFee=0d;
        if(bean!=null){

            if(bean.getStroeFee()<0d){
               rl_store.setVisibility(View.GONE);
            }else{
                finalFee+=bean.getStroeFee();
                tv_store.setText("￥ "+bean.getStroeFee());
            }
            if(bean.getSmallFee()<0){
               rl_smll.setVisibility(View.GONE);
            }else{
                finalFee+=bean.getSmallFee();
                tv_smallFee.setText("￥ "+bean.getSmallFee());
            }
            lc_Fees.setText(bean.isHelp()?"帮助费用":"里程费");

            tv_startFee.setText("￥ "+bean.getStartFee());
            tv_timeFee.setText("￥ "+bean.getStartTimeFee());
            // The time fee is always added; the start fee is added on its own only for help
            // orders, while run orders add getCostDistance() in full instead.
            finalFee+=(Double.parseDouble(bean.getStartTimeFee()));
            if(bean.isHelp()){
                tv_lcFee.setText("￥ "+bean.getHelpFee());
                finalFee+=(Double.parseDouble(bean.getHelpFee()));
                finalFee+=(Double.parseDouble(bean.getStartFee()));
            }else{
                // For run orders the mileage row shows distance cost minus start fee, e.g. 15.0
                // minus "10" gives ￥ 5.0; when that difference is negative the row keeps its
                // layout text.
                if(bean.getCostDistance()-Double.parseDouble(bean.getStartFee())>=0)tv_lcFee.setText("￥ "+(bean.getCostDistance()-Double.parseDouble(bean.getStartFee())));
                finalFee+=(bean.getCostDistance());
            }

            // Example for a run order: store 3.0, small 2.0, time "1" and distance cost 15.0 give
            // 3.0 + 2.0 + 1.0 + 15.0 = 21.0, shown as "费用合计: 21.0元".
            tv_finalFree.setText("费用合计: "+finalFee+"元");

        }
    }

    @Override
    public void onMapClick(LatLng latLng) {

    }
}
