/*
 * Gson fills both fields as text from the submit reply.
 */
package com.privorix.net.bean;

/**
 * 提交订单的结果；order_id 是整数文本，order_type 交给支付接口。
 */
public class SubmitOrderBean {
    private String order_id;
    private String order_type;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_type() {
        return order_type;
    }
}
