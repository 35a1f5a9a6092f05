/*
 * Gson model of one takeaway order's detail: goods lines, the store, the order with its price
 * breakdown and recipient, and the comment with separate goods and delivery ratings. Every field
 * is a string or string array read through getters, so amounts, flags and timestamps need parsing
 * before arithmetic or tests. None of the five classes declares a serialVersionUID, so the runtime
 * computes one from each class's members.
 */
package com.privorix.net.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 外卖订单详情，经 Bundle 传给费用明细页，所以它和里面的类都是 Serializable。
 */
public class OrderDetailBean implements Serializable {
    /**
     * Gson leaves any object missing from the reply null, so check goods, store, order and comment
     * before use.
     */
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

    public static class Good implements Serializable {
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

    /**
     * This Store has no address field; the delivery address and its coordinates are on Order.
     */
    public static class Store implements Serializable {
        private String id;
        private String title;
        private String logo;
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
     * addtime 是秒级时间戳文本；status、is_pay、delivery_status、is_comment 是整数文本（is_pay "1" = 已付）。
     */
    public static class Order implements Serializable {
        private String id;
        /**
         * price, box_price, discount_fee, pack_fee, delivery_fee and final_fee are separate amount
         * strings. final_fee comes from the reply and is not computed from the others here.
         */
        private String price;
        private String box_price;
        private String discount_fee;
        private String note;
        private String pack_fee;
        private String delivery_fee;
        private String final_fee;
        private String delivery_day;
        private String address;
        /**
         * username, sex and mobile sit beside address, so the recipient is read from Order itself.
         */
        private String username;
        private String sex;
        private String mobile;
        private String ordersn;
        /**
         * Seconds: "1500000000" becomes new Date(1500000000L * 1000).
         */
        private String addtime;
        private String status;
        private String is_pay;
        private String delivery_status;
        private String is_comment;
        private String pay_type_cn;
        /**
         * Order has its own coordinates separate from Store's, so the two points can differ.
         */
        private String location_x;
        private String location_y;

        public String getId() {
            return id;
        }

        public String getPrice() {
            return price;
        }

        public String getBox_price() {
            return box_price;
        }

        public String getDiscount_fee() {
            return discount_fee;
        }

        public String getNote() {
            return note;
        }

        public String getPack_fee() {
            return pack_fee;
        }

        public String getDelivery_fee() {
            return delivery_fee;
        }

        public String getFinal_fee() {
            return final_fee;
        }

        public String getDelivery_day() {
            return delivery_day;
        }

        public String getAddress() {
            return address;
        }

        public String getUsername() {
            return username;
        }

        public String getSex() {
            return sex;
        }

        public String getMobile() {
            return mobile;
        }

        public String getOrdersn() {
            return ordersn;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getStatus() {
            return status;
        }

        public String getIs_pay() {
            return is_pay;
        }

        public String getDelivery_status() {
            return delivery_status;
        }

        public String getIs_comment() {
            return is_comment;
        }

        public String getPay_type_cn() {
            return pay_type_cn;
        }

        public String getLocation_x() {
            return location_x;
        }

        public String getLocation_y() {
            return location_y;
        }
    }

    /**
     * delivery_service、goods_quality 是小数文本
     */
    public static class Comment implements Serializable {
        private String addtime_cn;
        /**
         * Parse with Double.parseDouble, e.g. "4.5" gives 4.5.
         */
        private String delivery_service;
        private String d_note;
        private String goods_quality;
        private String note;
        /**
         * Gson leaves this null when the key is absent, so check before iterating.
         */
        private String[] thumbs;

        public String getAddtime_cn() {
            return addtime_cn;
        }

        public String getDelivery_service() {
            return delivery_service;
        }

        public String getD_note() {
            return d_note;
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
