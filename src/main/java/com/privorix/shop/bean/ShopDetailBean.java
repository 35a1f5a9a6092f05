/*
 * Carries one store's detail: identity, contact, fees, delivery info, location, a favorite flag,
 * opening periods, images and qualification pictures. Only Qualification and its Pic are
 * Serializable, so only that part can be put into a Bundle as Serializable; the outer object and
 * its other nested types cannot.
 */
package com.privorix.shop.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 店铺详情，解析自 wmall/store/op=index 的 message.message.store。
 * send_price 和 delivery_price 要是整数文本；business_hours 至少一项。
 */
public class ShopDetailBean {
    private String id;
    private String title;
    private String logo;
    /**
     * 为空时不能联系商家
     */
    private String telephone;
    /**
     * Integer.parseInt throws NumberFormatException on text such as "15.5", which is why the
     * integer-text rule above matters to callers that parse these values.
     */
    private String send_price;
    private String delivery_price;
    private String delivery_time;
    private String distance;
    private String address;
    private String location_x;
    private String location_y;
    /**
     * A boolean field reads false when absent, and its getter keeps the field's prefix, giving
     * isIs_favorite.
     */
    private boolean is_favorite;
    /**
     * Each entry holds two String values, s and e, with getters only.
     */
    private List<BusinessHour> business_hours;
    /**
     * Each Thumb wraps a single image text; the list is null when absent.
     */
    private List<Thumb> thumbs;
    private Qualification qualification;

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

    public String getSend_price() {
        return send_price;
    }

    public String getDelivery_price() {
        return delivery_price;
    }

    public String getDelivery_time() {
        return delivery_time;
    }

    public String getDistance() {
        return distance;
    }

    public String getAddress() {
        return address;
    }

    public String getLocation_x() {
        return location_x;
    }

    public String getLocation_y() {
        return location_y;
    }

    public boolean isIs_favorite() {
        return is_favorite;
    }

    public List<BusinessHour> getBusiness_hours() {
        return business_hours;
    }

    public List<Thumb> getThumbs() {
        return thumbs;
    }

    public Qualification getQualification() {
        return qualification;
    }

    public static class BusinessHour {
        private String s;
        private String e;

        public String getS() {
            return s;
        }

        public String getE() {
            return e;
        }
    }

    public static class Thumb {
        private String image;

        public String getImage() {
            return image;
        }
    }

    /**
     * 商家资质，经 Bundle 传给资质页，所以是 Serializable。
     */
    public static class Qualification implements Serializable {
        /**
         * business and service are both Pic, and each holds one thumb text.
         */
        private Pic business;
        private Pic service;

        public Pic getBusiness() {
            return business;
        }

        public Pic getService() {
            return service;
        }

        public static class Pic implements Serializable {
            private String thumb;

            public String getThumb() {
                return thumb;
            }
        }
    }
}
