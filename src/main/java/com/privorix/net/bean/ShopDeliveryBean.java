/*
 * Serializable holder for delivery charges and the start and end coordinates of a delivery, with
 * plain getters and setters. All values are Strings except discount_fee. The class does no
 * arithmetic, so it never derives one figure from another.
 */
package com.privorix.net.bean;

import java.io.Serializable;

/**
 * 配送费用
 */
public class ShopDeliveryBean implements Serializable {

    /**
     * Stored as given; nothing here computes it from startFee, shopFee, box_fee, pack_fee or
     * psFee.
     */
    private String finalFee;
    //距离
    private String distance;
    /**
     * Plain string with no format enforced; the class never parses it.
     */
    private String startData;
    //开始配送费
    private String startFee;
    //过度配送费用
    private String shopFee;
    //盒子费用
    private String box_fee;
    //打包费用
    private String pack_fee;

    /**
     * The only numeric field: it defaults to 0.0 when never set, while the String fields default
     * to null.
     */
    private double discount_fee;

    public String getPsFee() {
        return psFee;
    }

    public void setPsFee(String psFee) {
        this.psFee = psFee;
    }

    //配送费用
    private String psFee;
    //起点经度
    private String startLocation_x;
    //起点纬度
    private String startLocation_y;
    //终点经度
    private String endLocation_x;
    //终点纬度
    private String endLocation_y;

    /**
     * Coordinates are kept as strings, so getters return exactly what was set, with no parsing or
     * range check; callers that need numbers must parse them.
     */
    public String getStartLocation_x() {
        return startLocation_x;
    }

    public void setStartLocation_x(String startLocation_x) {
        this.startLocation_x = startLocation_x;
    }

    public String getStartLocation_y() {
        return startLocation_y;
    }

    public void setStartLocation_y(String startLocation_y) {
        this.startLocation_y = startLocation_y;
    }

    public String getEndLocation_x() {
        return endLocation_x;
    }

    public void setEndLocation_x(String endLocation_x) {
        this.endLocation_x = endLocation_x;
    }

    public String getEndLocation_y() {
        return endLocation_y;
    }

    public double getDiscount_fee() {
        return discount_fee;
    }

    public void setDiscount_fee(double discount_fee) {
        this.discount_fee = discount_fee;
    }

    public void setEndLocation_y(String endLocation_y) {
        this.endLocation_y = endLocation_y;
    }

    public String getShopFee() {
        return shopFee;
    }

    public void setShopFee(String shopFee) {
        this.shopFee = shopFee;
    }

    public String getStartFee() {
        return startFee;
    }

    public void setStartFee(String startFee) {
        this.startFee = startFee;
    }

    public String getStartData() {
        return startData;
    }

    public void setStartData(String startData) {
        this.startData = startData;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getFinalFee() {
        return finalFee;
    }

    public void setFinalFee(String finalFee) {
        this.finalFee = finalFee;
    }

    public String getBox_fee() {
        return box_fee;
    }

    public void setBox_fee(String box_fee) {
        this.box_fee = box_fee;
    }

    public String getPack_fee() {
        return pack_fee;
    }

    public void setPack_fee(String pack_fee) {
        this.pack_fee = pack_fee;
    }
}
