/*
 * Gson model of one appointment order's detail: goods lines, the store, the order and its comment,
 * each a nested class read through getters. None of these classes is Serializable, unlike
 * OrderDetailBean. This Order has no delivery or address fields but has yy_time. This Comment has
 * no delivery rating. This Store carries an address.
 */
package com.privorix.net.bean;

import java.util.List;

/**
 * 预约订单详情。
 */
public class MakeOrderBean {
    private List<Good> goods;
    private Store store;
    private Order order;
    private Comment comment;

    public List<Good> getGoods() {
        return goods;
    }

    public Store getStore() {
        return store;
    }

    public Order getOrder() {
        return order;
    }

    public Comment getComment() {
        return comment;
    }

    public static class Good {
        private String thumb;
        private String goods_title;
        private String goods_num;
        private String goods_price;

        public String getThumb() {
            return thumb;
        }

        public String getGoods_title() {
            return goods_title;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public String getGoods_price() {
            return goods_price;
        }
    }

    public static class Store {
        private String id;
        private String title;
        private String logo;
        private String address;
        private String telephone;
        private String location_x;
        private String location_y;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getLogo() {
            return logo;
        }

        public String getAddress() {
            return address;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getLocation_x() {
            return location_x;
        }

        public String getLocation_y() {
            return location_y;
        }
    }

    /**
     * addtime 是秒级时间戳文本；is_pay 为 "1" 表示已付
     */
    public static class Order {
        private String id;
        private String final_fee;
        private String is_pay;
        private String status;
        private String is_comment;
        private String yy_time;
        private String ordersn;
        /**
         * Seconds, not milliseconds: "1500000000" becomes new Date(1500000000L * 1000).
         */
        private String addtime;

        public String getId() {
            return id;
        }

        public String getFinal_fee() {
            return final_fee;
        }

        public String getIs_pay() {
            return is_pay;
        }

        public String getStatus() {
            return status;
        }

        public String getIs_comment() {
            return is_comment;
        }

        public String getYy_time() {
            return yy_time;
        }

        public String getOrdersn() {
            return ordersn;
        }

        public String getAddtime() {
            return addtime;
        }
    }

    /**
     * goods_quality 是小数文本
     */
    public static class Comment {
        private String addtime_cn;
        /**
         * Parse before use, for example Double.parseDouble("4.5") gives 4.5.
         */
        private String goods_quality;
        private String note;
        /**
         * Gson leaves this array null when the key is absent, so check it before iterating.
         */
        private String[] thumbs;

        public String getAddtime_cn() {
            return addtime_cn;
        }

        public String getGoods_quality() {
            return goods_quality;
        }

        public String getNote() {
            return note;
        }

        public String[] getThumbs() {
            return thumbs;
        }
    }
}
