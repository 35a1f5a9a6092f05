/*
 * Gson model of nearby runners: a list of positions plus num, an int read as sent and not derived
 * from the list size.
 */
package com.privorix.net.bean;

import java.util.List;

/**
 * 附近的跑哥，解析自 errander/index/op=deliveryer 的 message.message。
 */
public class PaogeBean {
    private List<PaoGe> deliveryer;
    private int num;

    public List<PaoGe> getDeliveryer() {
        return deliveryer;
    }

    public int getNum() {
        return num;
    }

    /**
     * location_x1 是纬度，location_y1 是经度（数字文本）
     */
    public static class PaoGe {
        /**
         * Parse before placing on a map: Double.parseDouble("31.23") gives latitude 31.23.
         */
        private String location_x1;
        private String location_y1;

        public String getLocation_x1() {
            return location_x1;
        }

        public String getLocation_y1() {
            return location_y1;
        }
    }
}
