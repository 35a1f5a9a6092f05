/*
 * Formats a millisecond timestamp as 24-hour HH:mm:ss in the default time zone.
 */
package com.privorix.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期格式化
 */
public class DateUtil {

    //毫秒时间戳转成 时:分:秒
    public static String getHHmmss(long time) {
        return new SimpleDateFormat("HH:mm:ss").format(new Date(time));
    }
}
