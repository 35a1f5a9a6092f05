/*
 * Serializable holder for a list of Category entries, each a flat record of string fields with
 * getters and setters. No field is checked, converted or defaulted, so each value reads back
 * exactly as it was set and stays null until then.
 */
package com.privorix.shop.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class RunPageBean implements Serializable {


    /**
     * Null until setCategorys is called; the setter stores the list it is given, so later changes
     * to that list show through getCategorys.
     */
    private ArrayList<Category> categorys;

    public ArrayList<Category> getCategorys() {
        return categorys;
    }

    public void setCategorys(ArrayList<Category> categorys) {
        this.categorys = categorys;
    }


    /**
     * The fields have no access modifier, so code in this package can read and write them directly
     * without going through the setters.
     */
    public static class Category implements Serializable {

        /**
         * Every field is a String whatever it holds, so fee, distance, tip and order values must
         * be parsed before any arithmetic or sorting; compared as text, a displayorder of "10"
         * sorts before "9".
         */
        String id;
        String uniacid;
        String agentid;
        String title;
        String thumb;
        String goods_thumbs_status;
        String is_on_upload;
        String type;
        String label;
        String delivery_within_days;
        /**
         * start_fee, start_km, pre_km and pre_km_fee are four separate strings, and nothing in
         * this class combines them into a fee.
         */
        String start_fee;
        String start_km;
        String pre_km;
        String pre_km_fee;
        String weight_fee_status;
        String weight_fee;
        String multiaddress;
        /**
         * tip_min and tip_max are stored independently, and nothing here checks one against the
         * other.
         */
        String tip_min;
        String tip_max;
        String group_discount;
        String delivery_times;
        String displayorder;
        String rule;
        String status;
        /**
         * label and labels are separate fields with their own accessors, so setting one leaves the
         * other untouched.
         */
        String labels;
        String notice;
        String deliveryers;

        /**
         * The accessors that follow are plain get/set pairs with no side effects.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUniacid() {
            return uniacid;
        }

        public void setUniacid(String uniacid) {
            this.uniacid = uniacid;
        }

        public String getAgentid() {
            return agentid;
        }

        public void setAgentid(String agentid) {
            this.agentid = agentid;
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

        public String getGoods_thumbs_status() {
            return goods_thumbs_status;
        }

        public void setGoods_thumbs_status(String goods_thumbs_status) {
            this.goods_thumbs_status = goods_thumbs_status;
        }

        public String getIs_on_upload() {
            return is_on_upload;
        }

        public void setIs_on_upload(String is_on_upload) {
            this.is_on_upload = is_on_upload;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getDelivery_within_days() {
            return delivery_within_days;
        }

        public void setDelivery_within_days(String delivery_within_days) {
            this.delivery_within_days = delivery_within_days;
        }

        public String getStart_fee() {
            return start_fee;
        }

        public void setStart_fee(String start_fee) {
            this.start_fee = start_fee;
        }

        public String getStart_km() {
            return start_km;
        }

        public void setStart_km(String start_km) {
            this.start_km = start_km;
        }

        public String getPre_km() {
            return pre_km;
        }

        public void setPre_km(String pre_km) {
            this.pre_km = pre_km;
        }

        public String getPre_km_fee() {
            return pre_km_fee;
        }

        public void setPre_km_fee(String pre_km_fee) {
            this.pre_km_fee = pre_km_fee;
        }

        public String getWeight_fee_status() {
            return weight_fee_status;
        }

        public void setWeight_fee_status(String weight_fee_status) {
            this.weight_fee_status = weight_fee_status;
        }

        public String getWeight_fee() {
            return weight_fee;
        }

        public void setWeight_fee(String weight_fee) {
            this.weight_fee = weight_fee;
        }

        public String getMultiaddress() {
            return multiaddress;
        }

        public void setMultiaddress(String multiaddress) {
            this.multiaddress = multiaddress;
        }

        public String getTip_min() {
            return tip_min;
        }

        public void setTip_min(String tip_min) {
            this.tip_min = tip_min;
        }

        public String getTip_max() {
            return tip_max;
        }

        public void setTip_max(String tip_max) {
            this.tip_max = tip_max;
        }

        public String getGroup_discount() {
            return group_discount;
        }

        public void setGroup_discount(String group_discount) {
            this.group_discount = group_discount;
        }

        public String getDelivery_times() {
            return delivery_times;
        }

        public void setDelivery_times(String delivery_times) {
            this.delivery_times = delivery_times;
        }

        public String getDisplayorder() {
            return displayorder;
        }

        public void setDisplayorder(String displayorder) {
            this.displayorder = displayorder;
        }

        public String getRule() {
            return rule;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getLabels() {
            return labels;
        }

        public void setLabels(String labels) {
            this.labels = labels;
        }

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public String getDeliveryers() {
            return deliveryers;
        }

        public void setDeliveryers(String deliveryers) {
            this.deliveryers = deliveryers;
        }
    }


}
