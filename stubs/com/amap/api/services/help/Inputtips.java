// Stand-in for AMap search's Inputtips (the SDK asks AMap's servers): tips are the places of the
// stand-in's place list (core.PlaceList) whose name, address or type holds the keyword, within the
// query's city when city limit is set, delivered with code 1000 on the main looper.
package com.amap.api.services.help;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PlaceList;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> list, int rCode);
    }

    private InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        final List<Tip> tips = new ArrayList<>();
        for (PlaceList.Place p : PlaceList.all()) {
            if (p.matches(query.keyword) && (!query.cityLimit || p.inCity(query.city))) {
                tips.add(new Tip(p));
            }
        }
        PlaceList.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetInputtips(tips, AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }
}
