/*
 * Map home screen for errand services. initView prepares the MapView and icons, then starts
 * location and the home page request independently. The page response fills four service tiles
 * with images chosen by category title; on failure it shows an error layout whose retry button
 * repeats the request. Each location fix sends its coordinates to a second endpoint, whose
 * response redraws one marker per returned entry plus a centre marker labelled with the returned
 * count. The fragment forwards its own lifecycle to the MapView, and onDestroy also stops the
 * location task.
 */
package com.privorix.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.privorix.R;
import com.privorix.help.ErrandManager;
import com.privorix.http.GsonHttpResponseHandler;
import com.privorix.http.JsonResponseInter;
import com.privorix.map.LocationTask;
import com.privorix.map.OnLocationGetListener;
import com.privorix.map.PositionEntity;
import com.privorix.map.Utils;
import com.privorix.net.bean.PaogeBean;
import com.privorix.shop.PersonManager;
import com.privorix.shop.bean.RunPageBean;
import com.privorix.ui.activity.FreeHelpActivity;
import com.privorix.ui.activity.HelpBuyActivity;
import com.privorix.ui.activity.HelpTakeSendActivity;
import com.privorix.ui.activity.RateActvity;
import com.privorix.ui.activity.ShopMallActivity;
import com.privorix.ui.activity.poi.adapter.FujinAdapter;
import com.privorix.ui.base.BaseFragment;
import com.privorix.utils.HttpUtil;
import com.privorix.utils.ToastUtils;
import com.privorix.widet.EmptyLayout;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ErrandFragment extends BaseFragment implements OnLocationGetListener {
    /**
     * Single instance handed out by getInstance and kept for the life of the process.
     */
    private static ErrandFragment instance;
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.ll_load)
    LinearLayout ll_load;
    @BindView(R.id.iv_shop)
    ImageView iv_shop;
    @BindView(R.id.iv_buy)
    ImageView iv_buy;
    @BindView(R.id.iv_pick)
    ImageView iv_pick;
    @BindView(R.id.iv_order)
    ImageView iv_order;
    @BindView(R.id.iv_refresh)
    ImageView iv_refresh;
    @BindView(R.id.iv_freehelp)
    ImageView iv_freehelp;
    @BindView(R.id.rl_take)
    RelativeLayout rl_take;
    @BindView(R.id.rl_shop)
    RelativeLayout rl_shop;
    @BindView(R.id.rl_buy)
    RelativeLayout rl_buy;
    @BindView(R.id.freehelp)
    RelativeLayout freehelp;
    @BindView(R.id.emptyLayout)
    EmptyLayout emptyLayout;
    @BindView(R.id.rl_content)
    RelativeLayout rl_content;
    AMap aMap;
    private Marker mInitialMark;
    private LatLng mRecordPositon;
    /**
     * Cleared after the first fix, so mStartPosition keeps only the first location received.
     */
    private boolean mIsFirst = true;
    private boolean mIsFirstShow = true;
    private BitmapDescriptor initBitmap;
    private BitmapDescriptor startBitmap;
    private BitmapDescriptor paogeDesc;
    /**
     * Holds the centre marker drawn by createInitialPosition; it is emptied and refilled on each
     * response.
     */
    private List<Marker> myMarks = new ArrayList<>();
    /**
     * Markers drawn by createPaogePosition; they are removed and rebuilt on each response.
     */
    private List<Marker> mInitialMarks = new ArrayList<>();
    private LatLng mStartPosition;
    private LocationTask mLocationTask;
    private FujinAdapter adapter;
    /**
     * Kept from onCreate because MapView.onCreate is called only later, in initView.
     */
    private Bundle savedInstanceState;
    private boolean isShow = false; //是否已经显示过附近跑腿信息窗口
    /**
     * The latest fix; it stays null until the first one arrives, and while null clickRefresh does
     * nothing.
     */
    private LatLng initLocation;

    /**
     * Creates the instance on first use and returns the same one on every later call; the lock
     * only guards that first creation.
     */
    public static ErrandFragment getInstance() {
        if (instance == null) {
            synchronized (ErrandFragment.class) {
                if (instance == null) {
                    instance = new ErrandFragment();
                }
            }
        }
        return instance;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Saved before anything else so that initView can pass it to the MapView.
        this.savedInstanceState = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    @Override
    public int setLayoutView() {
        return R.layout.fragment_errand;
    }

    @Override
    public void initView(View view) {
        Log.d("ErrandFragment", "-----------initView--");
        // The MapView needs its own onCreate with the saved state before initAMap calls getMap.
        map.onCreate(savedInstanceState);
        ll_load.setAlpha(0.95f);
        // The icons must exist before initAMap, which passes startBitmap into the location style.
        initBitmap();
        initAMap();
        // Retry only hides the error layout and repeats the page request; location is not
        // restarted.
        emptyLayout.setErrorButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("点击了重新加载", "--->重新加载");
                emptyLayout.hide();
                getHomePager();
            }
        });

        // Location and the page request run independently, and either may finish first.
        initLocation();
        getHomePager();
    }

    /**
     * iv_refresh recentres the map; each of the other five ids opens one activity with no extras.
     */
    @OnClick({R.id.iv_refresh, R.id.rl_shop, R.id.rl_buy, R.id.rl_take, R.id.iv_order,R.id.freehelp})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_refresh:
                clickRefresh();
                break;
            case R.id.rl_shop:
                Intent shop = new Intent(getActivity(), ShopMallActivity.class);
                startActivity(shop);
                break;
            case R.id.rl_buy:
                Intent buy = new Intent(getActivity(), HelpBuyActivity.class);
                startActivity(buy);
                break;
            case R.id.rl_take:
                Intent take = new Intent(getActivity(), HelpTakeSendActivity.class);
                startActivity(take);
                break;
            case R.id.iv_order:
                Intent comment = new Intent(getActivity(), RateActvity.class);
                startActivity(comment);
                break;
            case R.id.freehelp:
                Intent freehelp = new Intent(getActivity(), FreeHelpActivity.class);
                startActivity(freehelp);
                break;
        }
    }

    /**
     * 初始位置
     */
    private void createInitialPosition(double lat, double lng, int num) {
        // Removes the previous centre marker, so only one exists however many fixes arrive.
        for (Marker m : myMarks) {
            m.remove();
        }
        myMarks.clear();

        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.anchor(0.5f, 0.5f);
        markerOptions.position(new LatLng(lat, lng));
        markerOptions.icon(initBitmap);
        // The count is used as both title and snippet; the 0.5 anchor centres the icon on the
        // point, and showInfoWindow opens the window drawn by the adapter set in initAMap.
        markerOptions.title(num + "").snippet(num + "");
        mInitialMark = aMap.addMarker(markerOptions);
        mInitialMark.setClickable(false);
        mInitialMark.showInfoWindow();
        myMarks.add(mInitialMark);
    }

    private void initAMap() {
        // Setup runs only while aMap is unset.
        if (aMap == null) {
            adapter = new FujinAdapter();
            aMap = map.getMap();
            aMap.getUiSettings().setZoomControlsEnabled(false);
            aMap.getUiSettings().setGestureScaleByMapCenter(true);
            aMap.setInfoWindowAdapter(adapter);
            // Starts at zoom 15, the same level clickRefresh returns to.
            aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
            aMap.setMyLocationEnabled(true);

            MyLocationStyle myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
            myLocationStyle.myLocationIcon(startBitmap);//设置定位蓝点的图标
            myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW);//只定位一次
            myLocationStyle.strokeWidth(2);
            // An alpha of 50 out of 255 gives a faint ring and fill around the location point.
            myLocationStyle.strokeColor(Color.argb(50, 58, 132, 247));
            myLocationStyle.radiusFillColor(Color.argb(50, 58, 132, 247));
            aMap.setMyLocationStyle(myLocationStyle);
        }
    }

    /**
     * 定位
     */
    private void initLocation() {
        // Registering this makes onLocationGet the callback for fixes from the shared task.
        mLocationTask = LocationTask.getInstance(getContext().getApplicationContext());
        mLocationTask.setOnLocationGetListener(this);
        mLocationTask.startLocate();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The MapView lifecycle has to be forwarded by hand; pause and destroy below mirror the
        // fragment's own.
        map.onResume();
        if (mInitialMark != null) {
            // Brings the centre marker above the other markers on return.
            mInitialMark.setToTop();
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
        if (map != null) {
            map.onDestroy();
        }
        // mLocationTask is set only in initLocation, which initView calls, so teardown relies on
        // the view having been created.
        Utils.removeMarkers();
        mLocationTask.stopLocate();
        mLocationTask.onDestroy();
    }

    /**
     * 初始化图片描述信息
     */

    private void initBitmap() {
        initBitmap = BitmapDescriptorFactory.fromResource(R.drawable.near_pg);
        startBitmap = BitmapDescriptorFactory.fromResource(R.mipmap.point1);
        paogeDesc = BitmapDescriptorFactory.fromResource(R.drawable.ic_pg);
    }

    /**
     * 定位返回
     */
    @Override
    public void onLocationGet(PositionEntity entity) {

        Log.e("onLocationGet", "onLocationGet" + entity.address + "线程为:" + Thread.currentThread().getName());

        // Every fix sends a fresh request with its coordinates; that response redraws both marker
        // sets.
        getPaoGeData(entity.latitue, entity.longitude);

        Log.d("定位", "" + entity.latitue + "--" + entity.longitude);
        PersonManager.getIncetance().saveLocation(entity);
        // Replaced on every fix, so clickRefresh recentres on the latest location.
        initLocation = new LatLng(entity.latitue, entity.longitude);
        if (mIsFirst) {
            Log.e("地图", "第一次。" + initLocation.latitude + "--" + initLocation.longitude);
            double lat = initLocation.latitude;
            double lng = initLocation.longitude;
            mStartPosition = initLocation;
            mIsFirst = false;
        }

        Log.d("首页地图", "mInitialMark != null :" + (mInitialMark != null ? true : false) + "---isShow" + isShow);
        // Delayed 500 ms on the main looper because the centre marker comes from a separate
        // request. If that request has not finished yet, nothing happens and isShow stays false
        // until a later fix.
        new Handler(Looper.getMainLooper())
                .postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mInitialMark != null) {
                            mInitialMark.setToTop();
                        }
                        if (null != mInitialMark && !isShow) {
                            Logger.d("显示附近跑哥信息==>");
                            isShow = true;
                        }
                    }
                }, 500);
    }

    @Override
    public void onRegecodeGet(PositionEntity entity) {
        Log.e("onRegecodeGet ", "onRegecodeGet-" + entity.bildStr + entity.getBildStr() + "--" + entity.city + "--" + entity.address);
    }

    private void clickRefresh() {
        Log.e("重新定位", "===================   " + (initLocation != null));
        // Before the first fix there is nothing to recentre on, so the tap is ignored; otherwise
        // the camera animates to the fix at zoom 15.
        if (initLocation != null) {
            CameraUpdate cameraUpate = CameraUpdateFactory.newLatLngZoom(initLocation, 15);
            aMap.animateCamera(cameraUpate);

            Log.e("重新定位", "===================");
        }
    }

    private void getHomePager() {
        // The expected response has an outer message object holding errno and an inner message;
        // any errno other than "0" toasts the text and leaves the current layout unchanged.
        HttpUtil.getClient().post("https://wx.shop.example/app/index.php?i=2&c=entry&ctrl=errander&ac=index&do=mobile&m=we7_wmall&from=wxapp",
                new GsonHttpResponseHandler<String>(context, new JsonResponseInter() {

                    @Override
                    public void onSuccess(int statusCode, String successJson) {
                        Logger.d("跑腿首页返回 " + successJson);
                        try {

                            JSONObject jsonObject = new JSONObject(successJson).getJSONObject("message");
                            if (!jsonObject.getString("errno").equals("0")) {
                                ToastUtils.show(context, jsonObject.getString("message") + "");
                                return;
                            }
                            JSONObject obj = jsonObject.getJSONObject("message");

                            RunPageBean runPageBean = new Gson().fromJson(obj.toString(), RunPageBean.class);
                            // Content is shown only after parsing succeeds; an exception thrown
                            // anywhere in this block, including in the image loads, switches to
                            // the error layout.
                            emptyLayout.hide();
                            rl_content.setVisibility(View.VISIBLE);

                            ErrandManager.getInstance(getContext()).setRunPageBean(runPageBean);

                            // Each tile is found by exact category title; when no category
                            // matches, getImagUrl returns null and that null goes straight to
                            // Glide.
                            Glide.with(getContext())
                                    .load(getImagUrl("帮我取送", runPageBean))
                                    .into(iv_pick);

                            Glide.with(getContext())
                                    .load(getImagUrl("帮帮商城", runPageBean))
                                    .into(iv_shop);

                            Glide.with(getContext())
                                    .load(getImagUrl("自由帮助", runPageBean))
                                    .into(iv_freehelp);

                            Glide.with(getContext())
                                    .load(getImagUrl("帮我购买", runPageBean))
                                    .into(iv_buy);

                        } catch (Exception e) {
                            Log.d("ErrandFragment", "异常了---》1");
                            rl_content.setVisibility(View.GONE);
                            // Same handling as onFailure, so a parse error and an HTTP failure
                            // look the same on screen.
                            emptyLayout.hide();
                            emptyLayout.showError();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String errJson) {
                        Log.d("ErrandFragment", "异常了---》3");
                        rl_content.setVisibility(View.GONE);
                        emptyLayout.hide();
                        emptyLayout.showError();
                    }

                }));
    }

    /**
     * Linear search that returns the thumb of the first category whose title matches exactly, or
     * null when none do or the list is empty. Example: titles [帮我购买, 帮我取送] with title 帮我取送 return
     * the second entry's thumb. A null list throws, which onSuccess catches.
     */
    private String getImagUrl(String title, RunPageBean runPageBean) {

        String thumb = null;
        for (RunPageBean.Category category : runPageBean.getCategorys()) {
            if (category.getTitle().equals(title)) {
                thumb = category.getThumb();
                break;
            }
        }
        return thumb;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void getPaoGeData(final double lat, final double lng) {

        // Coordinates are appended by string concatenation; for example, lat 30.5 and lng 114.25
        // give &lat=30.5&lng=114.25.
        String url = "https://wx.shop.example/app/index.php?i=2&c=entry&ctrl=errander&ac=index&op=deliveryer&do=mobile&m=we7_wmall&from=wxapp" + "&lat=" + lat + "&lng=" + lng;

        Log.d("获取跑哥位置", "url-->" + url);
        HttpUtil.getClient().post(url,
                new GsonHttpResponseHandler<String>(context, new JsonResponseInter() {

                    @Override
                    public void onSuccess(int statusCode, String successJson) {

                        try {

                            JSONObject jsonObject = new JSONObject(successJson).getJSONObject("message");

                            // A non-zero errno shows the server message and leaves the existing
                            // markers in place.
                            if (!jsonObject.getString("errno").equals("0")) {
                                ToastUtils.show(context, jsonObject.getString("message") + "");
                                return;
                            }

                            JSONObject obj = jsonObject.getJSONObject("message");

                            PaogeBean paogeBean = new Gson().fromJson(obj.toString(), PaogeBean.class);
                            Logger.d("获取跑哥位置->" + paogeBean.getDeliveryer().size() + "==");
                            // The entry markers are drawn first, then the centre marker, which
                            // also opens its info window with the count.
                            createPaogePosition(paogeBean.getDeliveryer());
                            createInitialPosition(lat, lng, paogeBean.getNum());

                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String errJson) {

                    }

                }));
    }

    private void createPaogePosition(List<PaogeBean.PaoGe> paoges) {

        // Clears the previous response's markers, so repeated fixes do not stack markers.
        for (Marker m : mInitialMarks) {
            m.remove();
        }
        mInitialMarks.clear();
        PaogeBean.PaoGe paoGe = null;
        for (int i = 0; i < paoges.size(); i++) {
            paoGe = paoges.get(i);
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.anchor(0.5f, 0.5f);
            // location_x1 is used as latitude and location_y1 as longitude. A non-numeric value
            // throws NumberFormatException, which the caller's catch swallows; any markers added
            // before that entry stay on the map.
            markerOptions.position(new LatLng(Double.parseDouble(paoGe.getLocation_x1()), Double.parseDouble(paoGe.getLocation_y1())));

            markerOptions.icon(paogeDesc);
            Marker marker = aMap.addMarker(markerOptions);
            mInitialMarks.add(marker);
            marker.setClickable(false);
        }


    }

}
