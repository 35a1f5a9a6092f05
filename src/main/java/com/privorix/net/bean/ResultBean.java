package com.privorix.net.bean;

/**
 * 应答里的 message 对象（BaseResponse），JsonUtil 用 Gson 把它再转成目标类。
 */
public class ResultBean {
    private int errno;
    private Object message;
}
