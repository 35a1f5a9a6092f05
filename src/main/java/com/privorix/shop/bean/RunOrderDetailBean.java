/*
 * Holds one errand order in full: goods, fees, status flags, payment label, the accept_ contact
 * fields, two coordinate pairs and a nested category. Every value is text except the thumbs array
 * and category. There are no setters, so the object only carries what was parsed. Category is
 * Serializable as well, because serializing the outer object also serializes it.
 */
package com.privorix.shop.bean;

import java.io.Serializable;

/**
 * 跑腿订单详情，经 Bundle 传给费用明细页，所以是 Serializable。
 * addtime 是秒级时间戳文本；delivery_status、is_pay、is_comment 是整数文本。
 */
public class RunOrderDetailBean implements Serializable {
    private String id;
    /**
     * "buy"、"delivery" 或 "help"
     */
    private String order_type;
    /**
     * A plain array that is null when absent; check it before indexing.
     */
    private String[] thumbs;
    private String goods_name;
    /**
     * goods_price, final_fee, delivery_fee, delivery_tips and discount_fee are all text and must
     * be parsed before they are summed or compared.
     */
    private String goods_price;
    private String note;
    private String delivery_status;
    private String is_pay;
    private String is_comment;
    private String refund_status;
    private String status;
    private String final_fee;
    /**
     * Because the value is in seconds, it must be multiplied by 1000 before use with Date or
     * Calendar, which expect milliseconds. For example, "60" becomes 60000L.
     */
    private String addtime;
    private String order_sn;
    private Category category;
    private String delivery_fee;
    private String delivery_tips;
    private String discount_fee;
    private String delivery_time;
    /**
     * The four accept_ fields are separate texts, and nothing here checks that they are filled.
     */
    private String accept_username;
    private String accept_sex;
    private String accept_mobile;
    private String accept_address;
    private String pay_type_cn;
    /**
     * Both coordinate pairs are text; Double.parseDouble throws on null or non-numeric input, so
     * check them first.
     */
    private String buy_location_x;
    private String buy_location_y;
    private String accept_location_x;
    private String accept_location_y;

    public String getId() {
        return id;
    }

    public String getOrder_type() {
        return order_type;
    }

    public String[] getThumbs() {
        return thumbs;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getNote() {
        return note;
    }

    public String getDelivery_status() {
        return delivery_status;
    }

    public String getIs_pay() {
        return is_pay;
    }

    public String getIs_comment() {
        return is_comment;
    }

    public String getRefund_status() {
        return refund_status;
    }

    public String getStatus() {
        return status;
    }

    public String getFinal_fee() {
        return final_fee;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public Category getCategory() {
        return category;
    }

    public String getDelivery_fee() {
        return delivery_fee;
    }

    public String getDelivery_tips() {
        return delivery_tips;
    }

    public String getDiscount_fee() {
        return discount_fee;
    }

    public String getDelivery_time() {
        return delivery_time;
    }

    public String getAccept_username() {
        return accept_username;
    }

    public String getAccept_sex() {
        return accept_sex;
    }

    public String getAccept_mobile() {
        return accept_mobile;
    }

    public String getAccept_address() {
        return accept_address;
    }

    public String getPay_type_cn() {
        return pay_type_cn;
    }

    public String getBuy_location_x() {
        return buy_location_x;
    }

    public String getBuy_location_y() {
        return buy_location_y;
    }

    public String getAccept_location_x() {
        return accept_location_x;
    }

    public String getAccept_location_y() {
        return accept_location_y;
    }

    public static class Category implements Serializable {
        private String title;
        private String thumb;

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }
    }
}
