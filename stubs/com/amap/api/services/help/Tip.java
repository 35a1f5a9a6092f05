// Stand-in for AMap search's Tip: one input suggestion (a place's name, district, address and point).
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceList;

public class Tip {
    private String name;
    private String district;
    private String address;
    private LatLonPoint point;

    Tip(PlaceList.Place place) {
        name = place.name;
        district = place.province + place.city + place.district;
        address = place.address;
        point = place.point();
    }

    public String getName() {
        return name;
    }

    /**
     * Province, city and district, e.g. 广东省深圳市南山区.
     */
    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    public LatLonPoint getPoint() {
        return point;
    }

    @Override
    public String toString() {
        return "name:" + name + " district:" + district + " address:" + address;
    }
}
