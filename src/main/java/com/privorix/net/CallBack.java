/*
 * Request lifecycle hooks: subclasses must implement success and error, while start, completion
 * and progress default to no-ops.
 */
package com.privorix.net;

public abstract class CallBack {

    /**
     * 请求开始
     */
    public void onStart(){}
    /**
     * 请求成功
     */
    public abstract void onSucess(String sm1, String sm2,long flag);
    /**
     * 请求失败
     */
    public abstract void onError(Throwable e);

    /**
     * 请求完成
     */
    public void onCompleted(){}

    /**
     * 下载进度
     */
    public void onProgress(long progress){}

}
