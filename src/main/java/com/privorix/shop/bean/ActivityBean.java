/*
 * Holds the eight promotion entries a shop may carry, each an ActivityB with a type and a title.
 * Every field is a plain get/set pair with no checks, so an entry stays null unless it was set.
 * ActivityB implements Serializable too, which serializing an ActivityBean requires because it
 * holds ActivityB fields.
 */
package com.privorix.shop.bean;

import java.io.Serializable;

public class ActivityBean implements Serializable {
    /**
     * Each of these eight fields stays null unless it is set, and nothing here puts an empty entry
     * in its place.
     */
    private ActivityB bargain;

    private ActivityB cashGrant;

    private ActivityB couponGrant;

    private ActivityB couponCollect;

    private ActivityB newMember;

    private ActivityB discount;

    private ActivityB grant;

    private ActivityB selfDelivery;

    public ActivityBean.ActivityB getBargain() {
        return bargain;
    }

    public void setBargain(ActivityBean.ActivityB bargain) {
        this.bargain = bargain;
    }

    public ActivityBean.ActivityB getCashGrant() {
        return cashGrant;
    }

    public void setCashGrant(ActivityBean.ActivityB cashGrant) {
        this.cashGrant = cashGrant;
    }

    public ActivityBean.ActivityB getCouponGrant() {
        return couponGrant;
    }

    public void setCouponGrant(ActivityBean.ActivityB couponGrant) {
        this.couponGrant = couponGrant;
    }

    public ActivityBean.ActivityB getCouponCollect() {
        return couponCollect;
    }

    public void setCouponCollect(ActivityBean.ActivityB couponCollect) {
        this.couponCollect = couponCollect;
    }

    public ActivityBean.ActivityB getNewMember() {
        return newMember;
    }

    public void setNewMember(ActivityBean.ActivityB newMember) {
        this.newMember = newMember;
    }

    public ActivityBean.ActivityB getDiscount() {
        return discount;
    }

    public void setDiscount(ActivityBean.ActivityB discount) {
        this.discount = discount;
    }

    public ActivityBean.ActivityB getGrant() {
        return grant;
    }

    public void setGrant(ActivityBean.ActivityB grant) {
        this.grant = grant;
    }

    public ActivityBean.ActivityB getSelfDelivery() {
        return selfDelivery;
    }

    public void setSelfDelivery(ActivityBean.ActivityB selfDelivery) {
        this.selfDelivery = selfDelivery;
    }

    /**
     * Holds only two strings, and the type is stored as given with no check on its value.
     */
    public static class ActivityB implements Serializable {
        private String type;
        private String title;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }


}
