package com.privorix.http;

/**
 * 商家接口类
 */
public interface ShopApi {
    /**外卖商家接口*/
    String busineUrl="/app/index.php?i=2&c=entry&ctrl=wmall&ac=store&op=report&do=mobile&m=we7_wmall&from=wxapp";
    /**外卖商家上传接口*/
    String busineReportUrl="/app/index.php?i=2&c=entry&ctrl=wmall&ac=store&op=report&ta=post&do=mobile&m=we7_wmall&from=wxapp";
}
