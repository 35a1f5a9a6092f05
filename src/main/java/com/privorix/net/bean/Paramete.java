/*
 * Gathers optional request values through the nested Builder and renders the ones that are set as
 * a query-string fragment. Each Builder setter stores one value and returns the same builder, so
 * calls chain in any order. builder() then passes all twenty-one values to the private constructor
 * in one call. The only way to get a Paramete is that path, and the only thing done with it here
 * is toParamente(), which reads the fields in its own fixed order whatever order the setters were
 * called in.
 */
package com.privorix.net.bean;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Fields are written only by the constructor and the class has no setters, so a built instance
 * keeps the values it was given.
 */
public class Paramete {
    /**
     * Coordinates are kept as strings and appended verbatim; no numeric format or range is checked
     * anywhere in this class.
     */
    private String lng;
    private String lat;

    private String page;
    private String id;
    private String price;
    private String goods_id;
    private String option_id;
    private String sign;
    private String address_id;
    private String zj;
    private String order_type;
    private String type;
    private String sid;
    private String username;
    private String mobile;
    private String number;
    private String pay_type;
    private String pay_rate;
    private String note;
    private String yy_time;
    private String cid;


    /**
     * Private, so instances come only from Builder.builder(). All parameters are Strings, so the
     * argument order there must match this list exactly; swapping two would still compile but put
     * each value under the other's name.
     */
    private Paramete(String lng, String lat, String page, String id, String price, String goods_id, String option_id, String sign, String address_id, String zj, String order_type, String type, String sid, String username, String mobile, String number, String pay_type, String pay_rate, String note, String yy_time, String cid) {
        this.lng = lng;
        this.lat = lat;
        this.page = page;
        this.id = id;
        this.price = price;
        this.goods_id = goods_id;
        this.option_id = option_id;
        this.sign = sign;
        this.address_id = address_id;
        this.zj = zj;
        this.order_type = order_type;
        this.type = type;
        this.sid = sid;
        this.username = username;
        this.mobile = mobile;
        this.number = number;
        this.pay_type = pay_type;
        this.pay_rate = pay_rate;
        this.note = note;
        this.yy_time = yy_time;
        this.cid = cid;
    }

    /**
     * Each field that is neither null nor "" is appended as "&name=value", in the fixed order
     * below. Values are appended as given, except username and note, which are URL-encoded.
     * The result starts with "&" whenever anything is set.
     * Example: lng "114.3" and page "2" give "&lng=114.3&page=2".
     */
    public String toParamente() {

        // Starting from an empty string means a Paramete with nothing set renders as "", not "&".
        String parame = "";
        // TextUtils.isEmpty checks only for null or zero length, so a value of a single space is
        // not skipped and is appended as "&lng= ".
        if (!TextUtils.isEmpty(lng)) {
            // Apart from username and note, values are appended without encoding, so callers must
            // pass text that is already valid inside a query string; an unencoded & or = in a
            // value would change how the fragment splits.
            parame = parame + "&lng=" + lng;
        }

        if (!TextUtils.isEmpty(lat)) {
            parame = parame + "&lat=" + lat;
        }

        if (!TextUtils.isEmpty(page)) {
            parame = parame + "&page=" + page;
        }

        if (!TextUtils.isEmpty(id)) {
            parame = parame + "&id=" + id;
        }
        if (!TextUtils.isEmpty(price)) {
            parame = parame + "&price=" + price;
        }
        if (!TextUtils.isEmpty(goods_id)) {
            parame = parame + "&goods_id=" + goods_id;
        }

        if (!TextUtils.isEmpty(option_id)) {
            parame = parame + "&option_id=" + option_id;
        }
        if (!TextUtils.isEmpty(sign)) {
            parame = parame + "&sign=" + sign;
        }
        if (!TextUtils.isEmpty(address_id)) {
            parame = parame + "&address_id=" + address_id;
        }
        if (!TextUtils.isEmpty(zj)) {
            parame = parame + "&zj=" + zj;
        }
        if (!TextUtils.isEmpty(order_type)) {
            parame = parame + "&order_type=" + order_type;
        }
        if (!TextUtils.isEmpty(type)) {
            parame = parame + "&type=" + type;
        }
        if (!TextUtils.isEmpty(sid)) {
            parame = parame + "&sid=" + sid;
        }
        if (!TextUtils.isEmpty(username)) {
            // Uri.encode percent-encodes using UTF-8, for example "a b" becomes "a%20b".
            // Builder.username should therefore get plain text, since an already encoded "%20"
            // would come out as "%2520".
            parame = parame + "&username=" + Uri.encode(username);
        }
        if (!TextUtils.isEmpty(mobile)) {
            parame = parame + "&mobile=" + mobile;
        }

        if (!TextUtils.isEmpty(number)) {
            parame = parame + "&number=" + number;
        }
        if (!TextUtils.isEmpty(pay_type)) {
            parame = parame + "&pay_type=" + pay_type;
        }
        if (!TextUtils.isEmpty(pay_rate)) {
            parame = parame + "&pay_rate=" + pay_rate;
        }
        if (!TextUtils.isEmpty(note)) {
            parame = parame + "&note=" + Uri.encode(note);
        }
        if (!TextUtils.isEmpty(yy_time)) {
            parame = parame + "&yy_time=" + yy_time;
        }
        if (!TextUtils.isEmpty(cid)) {
            parame = parame + "&cid=" + cid;
        }
        return parame;
    }


    /**
     * Mirrors the outer fields one for one; any field whose setter is never called stays null and
     * is left out of the rendered fragment.
     */
    public static class Builder {
        private String lng;
        private String lat;

        private String page;
        private String id;
        private String price;
        private String goods_id;
        private String option_id;
        private String sign;
        private String address_id;
        private String zj;
        private String order_type;
        private String type;
        private String sid;
        private String username;
        private String mobile;
        private String number;
        private String pay_type;
        private String pay_rate;
        private String note;
        private String yy_time;
        private String cid;


        /**
         * Setter call order has no effect on the output: toParamente always renders cid last,
         * whatever order the setters run in.
         */
        public Builder cid(String cid) {
            this.cid = cid;
            return this;
        }

        public Builder lng(String lng) {
            this.lng = lng;
            return this;
        }

        public Builder lat(String lat) {
            this.lat = lat;
            return this;
        }

        public Builder page(String page) {
            this.page = page;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder price(String price) {
            this.price = price;
            return this;
        }

        public Builder goods_id(String goods_id) {
            this.goods_id = goods_id;
            return this;
        }

        public Builder option_id(String option_id) {
            this.option_id = option_id;
            return this;
        }

        public Builder sign(String sign) {
            this.sign = sign;
            return this;
        }

        public Builder address_id(String address_id) {
            this.address_id = address_id;
            return this;
        }

        public Builder zj(String zj) {
            this.zj = zj;
            return this;
        }

        public Builder order_type(String order_type) {
            this.order_type = order_type;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        public Builder sid(String sid) {
            this.sid = sid;
            return this;
        }

        public Builder username(String username) {
            this.username = username;
            return this;
        }

        public Builder mobile(String mobile) {
            this.mobile = mobile;
            return this;
        }

        public Builder number(String number) {
            this.number = number;
            return this;

        }

        public Builder pay_type(String pay_type) {
            this.pay_type = pay_type;
            return this;
        }

        public Builder pay_rate(String pay_rate) {
            this.pay_rate = pay_rate;
            return this;
        }

        public Builder note(String note) {
            this.note = note;
            return this;
        }

        public Builder yy_time(String yy_time) {
            this.yy_time = yy_time;
            return this;
        }


        /**
         * Each call builds a new Paramete from the builder's current values, so one builder can
         * produce several instances, and setter calls made afterwards do not reach instances
         * already built.
         */
        public Paramete builder() {

            return new Paramete(lng, lat, page, id, price, goods_id, option_id, sign, address_id, zj, order_type, type, sid, username, mobile, number, pay_type, pay_rate, note, yy_time, cid);
        }

    }
}
