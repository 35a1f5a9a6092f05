/*
 * Shared app constants: payment app IDs, user-facing Chinese status and login strings, loading
 * delays in milliseconds, and string keys such as isLogin, phone and latitude.
 */
package com.privorix;

/**
 * 常量类
 */
public class BBDW {
    public static final String APP_ID="YOUR_WECHAT_APP_ID";//微信APP_ID
    public static final String ALIPAYAPP_ID="YOUR_ALIPAY_APP_ID";//阿里支付APP_ID
    public static final String NET_ERROR="网络异常";
    public static final String LOADING="加载中...";
    public static final String RELOAD="重新加载";
    public static final int LOADING_TIME=1000;//基础加载时间.单位:ms
    public static final int LOADING_TIME_LNT=2000;//基础加载时间.单位:ms
    public static final String NO_LOGIN ="请先登陆";
    public static final String LOGIN ="立即登陆";
    /**
     * From here down, the constants are key strings rather than display text.
     */
    public static final String ISLOGIN ="isLogin";
    public static final String FIRST_OPEN ="firstOpen";
    public static final String LOGIN_PASSWORD ="login_password";
    public static final String LOGIN_PHONE ="phone";
    public static final String CITY ="City";
    public static final String LATITUDE ="latitude";
    public static final String LONGTITUDE ="longtitude";
    public static final String FULLADDRESS ="fullAddress";
    public static final String SPECIFICADDRESS ="specificAddress";
}
