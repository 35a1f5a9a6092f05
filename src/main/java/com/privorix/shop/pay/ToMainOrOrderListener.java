package com.privorix.shop.pay;

/**
 * 返回订单页面或则主页面
 */

public interface ToMainOrOrderListener {


}
