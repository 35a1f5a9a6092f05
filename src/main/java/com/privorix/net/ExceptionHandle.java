/*
 * Maps a Throwable to a ResponeThrowable by checking its type in a fixed order. The first match
 * wins, and any other type becomes UNKNOWN. The original exception is kept as the cause.
 */
package com.privorix.net;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

/**
 * 把 Retrofit 请求的异常转成带错误码和提示的 ResponeThrowable
 */
public class ExceptionHandle {
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORD_ERROR = 1002;
    public static final int TIMEOUT_ERROR = 1005;
    public static final int UNKNOWN = 1000;

    public static ResponeThrowable handleException(Throwable e) {
        if (e instanceof HttpException) {
            // HTTP errors keep the server's status code, for example 404. Codes below 1000
            // therefore mean an HTTP reply, and 1000 and above a local category.
            return new ResponeThrowable(e, ((HttpException) e).code(), "网络错误");
        } else if (e instanceof JsonParseException) {
            return new ResponeThrowable(e, PARSE_ERROR, "解析错误");
        } else if (e instanceof ConnectException) {
            return new ResponeThrowable(e, NETWORD_ERROR, "连接失败");
        } else if (e instanceof SocketTimeoutException) {
            return new ResponeThrowable(e, TIMEOUT_ERROR, "连接超时");
        }
        return new ResponeThrowable(e, UNKNOWN, "未知错误");
    }

    public static class ResponeThrowable extends Exception {
        public int code;
        /**
         * This field shadows Throwable's message. getMessage() still returns the same text because
         * it is also passed to super.
         */
        public String message;

        public ResponeThrowable(Throwable throwable, int code, String message) {
            super(message, throwable);
            this.code = code;
            this.message = message;
        }
    }
}
