/*
 * Gson model of an order's courier: title, mobile and avatar strings, read through getters only.
 */
package com.privorix.net.bean;

/**
 * 外卖订单的配送员（可能为空）。avatar 可不带 http://。
 */
public class Deliver {
    private String title;
    private String mobile;
    private String avatar;

    public String getTitle() {
        return title;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAvatar() {
        return avatar;
    }
}
