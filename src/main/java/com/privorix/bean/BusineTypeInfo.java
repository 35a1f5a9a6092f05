/*
 * Gson target for a report-reasons reply: an int errno plus a list of reason strings, read through
 * two getters.
 */
package com.privorix.bean;

import java.util.ArrayList;

/**
 * 举报商家的原因列表，解析自 wmall/store/op=report 的整个 message 对象。
 */
public class BusineTypeInfo {
    private int errno;
    private ArrayList<String> message;

    public int getErrno() {
        return errno;
    }

    public ArrayList<String> getMessage() {
        return message;
    }
}
