/*
 * Gson model of the saved address list. The wrapper and each Address are Serializable, so one
 * address or the whole list can be put in a Bundle. Every Address field is a read-only string,
 * including flags such as is_default and type.
 */
package com.privorix.net.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 收货地址列表，解析自 errander/address 的整个 message 对象。
 */
public class MyAddressBean implements Serializable {
    private List<Address> message;

    public List<Address> getMessage() {
        return message;
    }

    /**
     * 一个地址，经 Bundle 在地址页和下单页之间传递，所以是 Serializable。
     * location_x 是纬度，location_y 是经度；type 为 "1" 的地址可用于跑腿。
     */
    public static class Address implements Serializable {
        private String id;
        private String realname;
        private String sex;
        private String mobile;
        private String address;
        private String number;
        /**
         * Coordinates are text; parse with Double.parseDouble, e.g. location_x "31.23" gives
         * latitude 31.23.
         */
        private String location_x;
        private String location_y;
        /**
         * A string, not a boolean, so compare it as text.
         */
        private String is_default;
        private String type;
        /**
         * 地点名，跑腿页拼在 address 前面
         */
        private String name;

        public String getId() {
            return id;
        }

        public String getRealname() {
            return realname;
        }

        public String getSex() {
            return sex;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }

        public String getNumber() {
            return number;
        }

        public String getLocation_x() {
            return location_x;
        }

        public String getLocation_y() {
            return location_y;
        }

        public String getIs_default() {
            return is_default;
        }

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }
    }
}
