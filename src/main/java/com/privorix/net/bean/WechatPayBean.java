/*
 * Gson fills the six pay fields by name, so each field name, including the camel-case paySign,
 * must match its reply key; timestamp is kept as text.
 */
package com.privorix.net.bean;

/**
 * 微信支付参数，填进 PayReq。package 的值另外传。
 */
public class WechatPayBean {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String paySign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPaySign() {
        return paySign;
    }
}
