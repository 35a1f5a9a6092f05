/*
 * Thin static wrappers over the Hawk key-value store: each method passes its key to one Hawk call
 * and returns Hawk's result unchanged, so Hawk must be initialised before any of them runs.
 */
package com.privorix.ui.activity.shopdetails.util;

import com.orhanobut.hawk.Hawk;

/**
 *  SharedPreferences 进行存储
 */

public class UtilDB {

    public static final void addHawkData(String key, Object content) {

            Hawk.put(key,content);
    }

    /**
     * The result is an untyped Object that callers must cast, and it is null when the key is
     * absent.
     */
    public static final Object seleteHawkData(String key) {
           return Hawk.get(key);
    }
    /**
     * 删除key
     * @param key
     * @return
     */
    public static final boolean deleteHawkData(String key){
        return Hawk.delete(key);
    }
    /**
     * 清除
     * @return
     */
    public static final boolean clearHawkData(){
        return Hawk.deleteAll();
    }
    /**
     * 查询
     * @param key
     * @return
     */
    public static final boolean isSeleteHawkData(String key){
        return Hawk.contains(key);
    }
}
