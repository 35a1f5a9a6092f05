/*
 * Describes one place. The constructor fixes coordinates, title and snippet, and the setters later
 * fill in city, adName, address, stressStr, specific and door. The display rule above chooses
 * between two text forms depending on whether specific is empty.
 */
package com.privorix.shop.bean;

import java.io.Serializable;

/**
 * 在地图或搜索页选中的地点，作为 "address" 经 Bundle 返回，所以是 Serializable。
 * specific 不为空时显示 stressStr + specific，否则拼 cityName + adName + snippet + title。
 */
public class PoiBean implements Serializable {
    /**
     * Longitude comes before latitude in the constructor, so swapping the arguments quietly gives
     * a different point.
     */
    private double longitude;
    private double latitude;
    private String title;
    private String snippet;
    private String cityName;
    private String adName;
    /**
     * address and door are stored but do not appear in either display form described above.
     */
    private String address;
    private String stressStr;
    private String specific;
    /**
     * door is set separately from specific and is only kept here.
     */
    private String door;

    public PoiBean(double longitude, double latitude, String title, String snippet) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.title = title;
        this.snippet = snippet;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStressStr() {
        return stressStr;
    }

    public void setStressStr(String stressStr) {
        this.stressStr = stressStr;
    }

    public String getSpecific() {
        return specific;
    }

    public void setSpecific(String specific) {
        this.specific = specific;
    }

    public String getDoor() {
        return door;
    }

    public void setDoor(String door) {
        this.door = door;
    }
}
