/*
 * Gson model of the appointment order list: message holds Make rows. There is no errno field, so
 * Gson ignores any errno key in the reply. Make has setters only for id, logo, title, final_fee,
 * addtime and ordersn. sid, num, pay_fee and the status flags are filled by Gson alone.
 */
package com.privorix.net.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 预约订单列表。
 */
public class MakeBean {
    private List<Make> message;

    public List<Make> getMessage() {
        return message;
    }

    /**
     * 一条预约订单，经 Bundle 传给支付、评价页，所以是 Serializable。
     * addtime 为 "yyyy-MM-dd HH:mm:ss"；状态字段（整数文本）由 ShopManger 换成状态文字。
     */
    public static class Make implements Serializable {
        /**
         * No serialVersionUID is declared, so the runtime computes one from the members. Adding or
         * removing a field changes it and breaks reading older serialized copies.
         */
        private String id;
        private String sid;
        private String logo;
        private String title;
        private String num;
        private String final_fee;
        private String pay_fee;
        private String addtime;
        private String ordersn;
        private String status;
        private String is_pay;
        private String is_comment;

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

        public String getFinal_fee() {
            return final_fee;
        }

        public void setFinal_fee(String final_fee) {
            this.final_fee = final_fee;
        }

        public String getPay_fee() {
            return pay_fee;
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

        public String getStatus() {
            return status;
        }

        public String getIs_pay() {
            return is_pay;
        }

        public String getIs_comment() {
            return is_comment;
        }
    }
}
