/*
 * Routes every RxJava error through ExceptionHandle, so subclasses implement only onNext and the
 * typed onError. onCompleted does nothing.
 */
package com.privorix.net;

import android.content.Context;

import rx.Subscriber;

/**
 * RetrofitClient 请求的订阅者：结果在主线程交给 onNext，出错时交给 onError(ResponeThrowable)。
 */
public abstract class BaseSubscriber<T> extends Subscriber<T> {
    protected Context context;

    public BaseSubscriber(Context context) {
        this.context = context;
    }

    public abstract void onError(ExceptionHandle.ResponeThrowable e);

    @Override
    public void onError(Throwable e) {
        onError(ExceptionHandle.handleException(e));
    }

    @Override
    public void onCompleted() {
    }
}
