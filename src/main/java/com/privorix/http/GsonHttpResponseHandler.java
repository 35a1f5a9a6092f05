/*
 * Adapts the byte-based loopj callbacks to the string-based JsonResponseInter. Both the success
 * and failure bodies are decoded with the handler's charset. On failure, the listener always gets
 * some text.
 */
package com.privorix.http;

import android.content.Context;
import android.os.Looper;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

/**
 * 把状态码和应答正文（字符串）在主线程交给 JsonResponseInter，解析由调用方自己做。
 */
public class GsonHttpResponseHandler<T> extends AsyncHttpResponseHandler {
    private JsonResponseInter jsonResponseInter;

    public GsonHttpResponseHandler(Context context, JsonResponseInter jsonResponseInter) {
        // Callbacks are posted to the main looper whichever thread builds the handler.
        super(Looper.getMainLooper());
        this.jsonResponseInter = jsonResponseInter;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // getResponseString returns null for a null body, so onSuccess can hand the listener a
        // null string when the reply is empty.
        jsonResponseInter.onSuccess(statusCode, TextHttpResponseHandler.getResponseString(responseBody, getCharset()));
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // 没有应答正文时（连不上服务器等）交出异常信息
        String body = TextHttpResponseHandler.getResponseString(responseBody, getCharset());
        // Example: a connection timeout gives a null body, so the listener receives the
        // Throwable's toString (class name and message) instead of null.
        jsonResponseInter.onFailure(statusCode, body != null ? body : String.valueOf(error));
    }
}
