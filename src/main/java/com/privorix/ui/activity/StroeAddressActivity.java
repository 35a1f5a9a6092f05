/*
 * Shows one store's location on an AMap map. The store name and a "lat,lng" position string arrive
 * as intent extras. Once the map has loaded, a marker is placed there with the store name as its
 * snippet and its info window opened. The activity forwards its own lifecycle calls to the
 * MapView, keeping savedInstanceState from onCreate for use in initView. Tapping the map hides the
 * info window.
 */
package com.privorix.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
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
import com.privorix.ui.activity.poi.adapter.StoreAdapter;
import com.privorix.ui.base.BaseActivity;

public class StroeAddressActivity extends BaseActivity implements AMap.OnMapLoadedListener, AMap.OnMapClickListener {
    AMap aMap;
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    /**
     * Kept from onCreate because the MapView receives its create call later, in initView.
     */
    Bundle savedInstanceState;
    private BitmapDescriptor endBitmap;
    private Marker mEndMark;
    private String poi;
    private String stroeName;

    private StoreAdapter adapter;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_stroe_address);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public void initView() {
        title.setText("商家地址");
        getIntentData();
        // The map view gets its create call before initAMap asks it for the map.
        map.onCreate(savedInstanceState);
        initBitmap();
        initAMap();
    }

    private void getIntentData() {

        stroeName = getIntent().getStringExtra("stroeName");
        poi = getIntent().getStringExtra("poi");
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
        // The null check means a repeated call does not register the listeners and adapter a
        // second time.
        if (aMap == null) {
            aMap = map.getMap();
            aMap.setOnMapClickListener(this);
            aMap.getUiSettings().setZoomControlsEnabled(false);
            aMap.getUiSettings().setGestureScaleByMapCenter(true);//缩放手势时的中心点
            aMap.moveCamera(CameraUpdateFactory.zoomTo(15f));
            adapter = new StoreAdapter();
            // Info window content for the marker comes from StoreAdapter.
            aMap.setInfoWindowAdapter(adapter);
            aMap.setOnMapLoadedListener(this);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        map.onResume();
        // On returning to the screen, the store marker is raised above other overlays again.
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


    private void initBitmap() {

        endBitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.near_pg);
    }

    /**
     * The marker is placed only after the map reports it has loaded. For example, poi "30.1,120.2"
     * splits into latitude 30.1 and longitude 120.2, and the camera centres there at zoom 15.
     * Without a comma, no marker is created and the info window step is skipped.
     */
    @Override
    public void onMapLoaded() {
        // poi is "lat,lng"
        if (!TextUtils.isEmpty(poi) && poi.contains(",")) {
            createEndPosition(Double.parseDouble(poi.split(",")[0]), Double.parseDouble(poi.split(",")[1]));
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(poi.split(",")[0]), Double.parseDouble(poi.split(",")[1])), 15));
        }

        if (mEndMark != null) {
            mEndMark.showInfoWindow();
        }

    }


    private void createEndPosition(double lat, double lng) {
        MarkerOptions markerOptions = new MarkerOptions();
        // The icon is centred on the point. The title is empty and the snippet carries the store
        // name.
        markerOptions.anchor(0.5f, 0.5f);
        markerOptions.position(new LatLng(lat, lng));
        markerOptions.icon(endBitmap).title("").snippet(stroeName);
        mEndMark = aMap.addMarker(markerOptions);
    }


    @Override
    public void onMapClick(LatLng latLng) {
        if (mEndMark != null) {
            Log.e("地图", "hideInfoWindow===");
            mEndMark.hideInfoWindow();

            // After hiding the info window, the marker's icon is set back to endBitmap.
            mEndMark.setIcon(endBitmap);
        }
    }
}
