// Stand-in for AMap search's RegeocodeAddress: the address found for a point.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PlaceList;

public class RegeocodeAddress {
    private final PlaceList.Place place;

    RegeocodeAddress(PlaceList.Place place) {
        this.place = place;
    }

    /**
     * Province, city, district, township and street address, e.g. 广东省深圳市南山区粤海街道科苑路15号.
     */
    public String getFormatAddress() {
        return place.province + place.city + place.district + place.township + place.address;
    }

    public String getProvince() {
        return place.province;
    }

    public String getCity() {
        return place.city;
    }

    public String getDistrict() {
        return place.district;
    }

    public String getTownship() {
        return place.township;
    }

    public String getNeighborhood() {
        return place.neighborhood;
    }

    public String getBuilding() {
        return place.building;
    }
}
