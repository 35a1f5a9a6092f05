/*
 * Builds a custom info window for AMap markers: each getInfoWindow call inflates a fresh layout
 * and fills it from the marker. The marker's snippet is shown alone as a count and again inside a
 * message sentence. Returning null from getInfoContents leaves the whole window to getInfoWindow.
 */
package com.privorix.ui.activity.poi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.privorix.BApplication;
import com.privorix.R;

public class FujinAdapter implements AMap.InfoWindowAdapter {
    private Context context= BApplication.getInstance().getBaseContext();
    private LatLng latLng;
    private String snipet;
    private String agntName;
    private TextView tv_number;
    private TextView tv_msg;
    @Override
    public View getInfoWindow(Marker marker) {
        // initView must run before initData, because initData writes into the text views that
        // initView looks up.
        View view=initView();
        initData(marker);
        return view;
    }
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
    private void initData(Marker marker) {
        latLng=marker.getPosition();
        snipet=marker.getSnippet();
        agntName=marker.getTitle();
        tv_number.setText(snipet);
        tv_msg.setText("附近有"+snipet+"位跑哥等待为您服务");
    }
    private View initView() {
        View view= LayoutInflater.from(context).inflate(R.layout.gd_infowindow,null);
        tv_number=view.findViewById(R.id.tv_number);
        tv_msg=view.findViewById(R.id.tv_msg);
        return view;
    }
}
