/*
 * Controller callback contract: an error message, and data with a position code.
 */
package com.privorix.ui.activity.shopdetails.controller;

public interface ICallBack {

    void onError(String error);
    void onDataCallBackListenter(String data,int position);
}
