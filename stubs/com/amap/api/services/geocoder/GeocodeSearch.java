// Stand-in for AMap search's GeocodeSearch (the SDK asks AMap's servers): reverse geocoding answers
// with the address of the nearest place in the stand-in's place list (core.PlaceList), with code
// 1000, on the main looper.
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PlaceList;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        PlaceList.Place nearest = null;
        for (PlaceList.Place p : PlaceList.all()) {
            if (nearest == null || p.distanceTo(query.getPoint()) < nearest.distanceTo(query.getPoint())) {
                nearest = p;
            }
        }
        final RegeocodeResult result = new RegeocodeResult(query, new RegeocodeAddress(nearest));
        PlaceList.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRegeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }
}
