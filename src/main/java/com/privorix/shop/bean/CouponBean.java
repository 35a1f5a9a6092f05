/*
 * Wraps a list of coupons or red packets. Each Coupon carries its ids, owning store, amount,
 * threshold and end time as text. Only title and discount can be changed after parsing.
 */
package com.privorix.shop.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 优惠券 / 红包列表，解析自 wmall/member/op=redpacket（或 op=coupon）的整个 message 对象。
 */
public class CouponBean {
    /**
     * Named message because it holds that key's array; it is null if the key is absent.
     */
    private List<Coupon> message;

    public List<Coupon> getMessage() {
        return message;
    }

    /**
     * 一张券，经 Bundle 传回结算页，所以是 Serializable。discount 为 "0" 表示没有；condition 是数字文本。
     */
    public static class Coupon implements Serializable {
        private String id;
        private String couponid;
        private String sid;
        /**
         * 券所属店铺名，按它匹配结算页的店铺
         */
        private String title;
        /**
         * Writable, unlike most fields here, so the amount can be replaced after parsing; parse it
         * before comparing it with condition.
         */
        private String discount;
        private String condition;
        /**
         * endtime and time_cn are both kept as raw text, and no date parsing happens here.
         */
        private String endtime;
        private String time_cn;

        public String getId() {
            return id;
        }

        public String getCouponid() {
            return couponid;
        }

        public String getSid() {
            return sid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getCondition() {
            return condition;
        }

        public String getEndtime() {
            return endtime;
        }

        public String getTime_cn() {
            return time_cn;
        }
    }
}
