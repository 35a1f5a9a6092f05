/*
 * Callback pair that reports request success data or an error message, each tagged with an int.
 */
package com.privorix.http;

/**
 * 网络访问数据返回接口
 */
public interface JsonResponseInter {

    void onSuccess(int model, String data);

    void onFailure(int model, String errorMsg);
}
