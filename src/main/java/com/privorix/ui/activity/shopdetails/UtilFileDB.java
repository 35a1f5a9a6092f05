/*
 * Wraps Hawk key-value storage and an `ACache` instance in static helpers, and adds two time
 * helpers. Every helper is static, so the instance from `getUtilFileDB` isn't needed to call them.
 */
package com.privorix.ui.activity.shopdetails;

import com.privorix.ui.activity.shopdetails.controller.ACache;
import com.orhanobut.hawk.Hawk;

public class UtilFileDB {

    private UtilFileDB(){

    }
    private static UtilFileDB utilFileDB=null;
    public static UtilFileDB getUtilFileDB(){
        if(utilFileDB==null){
            synchronized (UtilFileDB.class){
                if(utilFileDB==null){
                   utilFileDB=new UtilFileDB();
                }
            }
        }
        return utilFileDB;
    }


    //基于Hawk的键值存储
    public static final void ADDDATA(String key, Object content) {
        // Stores `content` under `key` through Hawk.
        Hawk.put(key, content);
    }
    public static final Object SELETEDATA(String key) {
        // Returns an untyped value, so callers must cast it to the type that was stored.
        return Hawk.get(key);
    }
    public static final boolean DELETEDATA(String key) {
        // Returns Hawk's result for the delete.
        return Hawk.delete(key);
    }
    public static final boolean CLEARDATA() {
        return Hawk.deleteAll();
    }
    public static final boolean ISSELETEDATA(String key) {
        return Hawk.contains(key);
    }
    //基于ACache的文件缓存
    public static final void ADDFile(ACache aCache, String key, String content) {
        // The cache instance is supplied by the caller; these helpers keep no cache of their own.
        aCache.put(key, content);
    }
    public static final void ADDFile(ACache aCache, String key, String content, int time) {
        aCache.put(key, content, time);
    }
    public static final String SELETEFile(ACache aCache, String key) {
        return aCache.getAsString(key);
    }
    public static final void DELETEFile(ACache aCache, String key) {
        aCache.remove(key);
    }
    public static final String currentTimeMillis() {

        // Current epoch milliseconds as a decimal string.
        return String.valueOf(System.currentTimeMillis());
    }
    //距离给定时间已过去的秒数
    public static final Long currentTimeLongMillis(Long time) {
        // Whole seconds since `time`, truncated by integer division; for example, a `time` 5500 ms
        // ago gives 5, and a null `time` throws on unboxing.
        return  (System.currentTimeMillis() - time) / 1000;
    }
    public static final void showStatusRmlsDeleteData() {

    }
}
