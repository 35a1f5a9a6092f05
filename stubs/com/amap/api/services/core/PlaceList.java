// Part of the AMap search stand-in (no counterpart in the SDK, which asks AMap's servers): the
// place list the searches answer from, read from the class path (/com/amap/api/services/places.json,
// invented places in one city), with the matching, distance and main-looper delivery they share.
package com.amap.api.services.core;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.List;

public final class PlaceList {
    public static class Place {
        public String id = "";
        public String name = "";
        public String type = "";
        public String address = "";
        public String province = "";
        public String city = "";
        public String district = "";
        public String township = "";
        public String neighborhood = "";
        public String building = "";
        public String adcode = "";
        public double lat;
        public double lon;

        public LatLonPoint point() {
            return new LatLonPoint(lat, lon);
        }

        /**
         * True for an empty city, or one naming this place's city ("深圳" or "深圳市") or adcode.
         */
        public boolean inCity(String c) {
            return TextUtils.isEmpty(c) || city.replace("市", "").equals(c.replace("市", "")) || adcode.equals(c);
        }

        /**
         * True for an empty keyword, or one found in the name, address or type.
         */
        public boolean matches(String keyword) {
            return TextUtils.isEmpty(keyword) || name.contains(keyword) || address.contains(keyword) || type.contains(keyword);
        }

        /**
         * True for an empty category, or when one of its "|"-separated types is in this place's type.
         */
        public boolean ofCategory(String ctgr) {
            if (TextUtils.isEmpty(ctgr)) {
                return true;
            }
            for (String t : ctgr.split("\\|")) {
                if (!t.isEmpty() && type.contains(t)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Great-circle distance in metres.
         */
        public float distanceTo(LatLonPoint p) {
            double r = Math.PI / 180;
            double a = Math.pow(Math.sin((lat - p.getLatitude()) * r / 2), 2)
                    + Math.cos(lat * r) * Math.cos(p.getLatitude() * r) * Math.pow(Math.sin((lon - p.getLongitude()) * r / 2), 2);
            return (float) (2 * 6371000 * Math.asin(Math.sqrt(a)));
        }
    }

    private static List<Place> places;

    public static synchronized List<Place> all() {
        if (places == null) {
            try (Reader reader = new InputStreamReader(PlaceList.class.getResourceAsStream("/com/amap/api/services/places.json"), "UTF-8")) {
                places = new Gson().fromJson(reader, new TypeToken<List<Place>>() {}.getType());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return places;
    }

    /**
     * Delivers a result on the main looper, as the async SDK calls do.
     */
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
