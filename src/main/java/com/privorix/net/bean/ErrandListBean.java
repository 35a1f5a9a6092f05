/*
 * Gson model of the errand order list: errno plus a list of Errand rows. Errand has setters only
 * for id, title, thumb, final_fee, addtime and order_sn. Its other nine fields are filled by Gson
 * alone and cannot be changed in code.
 */
package com.privorix.net.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 跑腿订单列表，解析自 errander/order/op=list 的整个 message 对象（errno + message 列表）。
 */
public class ErrandListBean {
    private int errno;
    private List<Errand> message;

    public int getErrno() {
        return errno;
    }

    public List<Errand> getMessage() {
        return message;
    }

    /**
     * 一条跑腿订单，经 Bundle 传给支付页，所以是 Serializable。
     * addtime 为 "yyyy-MM-dd HH:mm"；状态字段（整数文本）由 ShopManger 换成状态文字。
     */
    public static class Errand implements Serializable {
        /**
         * No serialVersionUID is declared, so the runtime computes one from the class members. An
         * Errand serialized before a member change cannot be read back after it.
         */
        private String id;
        private String title;
        private String thumb;
        private String buy_address;
        private String accept_address;
        private String goods_name;
        private String final_fee;
        private String addtime;
        private String order_sn;
        private String delivery_time;
        private String status;
        /**
         * is_pay, delivery_status, is_comment and refund_status are strings, not booleans or ints,
         * so they must be compared as text or parsed first.
         */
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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getBuy_address() {
            return buy_address;
        }

        public String getAccept_address() {
            return accept_address;
        }

        public String getGoods_name() {
            return goods_name;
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

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getDelivery_time() {
            return delivery_time;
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
