/*
 * Holds the takeout order list under message. Each Order keeps every value as text, including
 * fees, count, two coordinate pairs and the status flags. Setters exist only for id, logo, title,
 * final_fee, addtime and ordersn, so those six are the only fields app code can rewrite after
 * parsing.
 */
package com.privorix.shop.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 外卖订单列表，解析自 wmall/order/op=index 的整个 message 对象。
 */
public class OrderBean {
    private List<Order> message;

    public List<Order> getMessage() {
        return message;
    }

    /**
     * 一条外卖订单，经 Bundle 传给支付、评价页，所以是 Serializable。
     * addtime 为 "yyyy-MM-dd HH:mm:ss"；状态字段（整数文本）由 ShopManger 换成 TakeOutEnum。
     */
    public static class Order implements Serializable {
        private String id;
        private String sid;
        private String logo;
        private String title;
        /**
         * The count is text, so it must go through Integer.parseInt before any arithmetic.
         */
        private String num;
        /**
         * total_fee has no setter while final_fee has one, so only the final amount can be
         * replaced locally.
         */
        private String total_fee;
        private String final_fee;
        private String addtime;
        private String ordersn;
        /**
         * location_x/location_y and d_lat/d_lng are two separate coordinate pairs in text, and no
         * conversion links them.
         */
        private String location_x;
        private String location_y;
        private String d_lat;
        private String d_lng;
        /**
         * Raw text; unlike addtime, no format is stated for it.
         */
        private String delivery_success_time;
        /**
         * These five status fields are strings, so compare them with equals, not ==, because ==
         * compares references. For example, a parsed "1" need not be the same object as a literal
         * "1".
         */
        private String status;
        private String is_pay;
        private String delivery_status;
        private String is_comment;
        private String refund_status;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSid() {
            return sid;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getNum() {
            return num;
        }

        public String getTotal_fee() {
            return total_fee;
        }

        public String getFinal_fee() {
            return final_fee;
        }

        public void setFinal_fee(String final_fee) {
            this.final_fee = final_fee;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getOrdersn() {
            return ordersn;
        }

        public void setOrdersn(String ordersn) {
            this.ordersn = ordersn;
        }

        public String getLocation_x() {
            return location_x;
        }

        public String getLocation_y() {
            return location_y;
        }

        public String getD_lat() {
            return d_lat;
        }

        public String getD_lng() {
            return d_lng;
        }

        public String getDelivery_success_time() {
            return delivery_success_time;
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

        public String getRefund_status() {
            return refund_status;
        }
    }
}
