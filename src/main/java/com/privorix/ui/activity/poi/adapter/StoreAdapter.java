/*
 * Builds the info window for a store marker on an AMap map. Each call inflates the shared
 * layout_infowindow with no parent and shows the marker's snippet in tv_msg. getInfoContents
 * returns null.
 */
package com.privorix.ui.activity.poi.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.privorix.BApplication;
import com.privorix.R;

/**
 * 店铺地址的信息窗,显示标记的 snippet(店铺名)
 */
public class StoreAdapter implements AMap.InfoWindowAdapter {
    @Override
    public View getInfoWindow(Marker marker) {
        View view = LayoutInflater.from(BApplication.getInstance().getBaseContext()).inflate(R.layout.layout_infowindow, null);
        ((TextView) view.findViewById(R.id.tv_msg)).setText(marker.getSnippet());
        return view;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
