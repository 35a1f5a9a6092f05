/*
 * Holds search results as a list of Stores. Each entry has the same text fields as a listing Shop,
 * but has no activity and uses goods in place of hot_goods. goods reuses ShopBean.Shop.Hot, so a
 * change to that class affects both models.
 */
package com.privorix.shop.bean;

import java.util.List;

/**
 * 搜索结果。
 */
public class ShopSearchBean {
    private List<Stores> stores;

    public List<Stores> getStores() {
        return stores;
    }

    public static class Stores {
        private String id;
        private String logo;
        private String title;
        private String score;
        private String sailed;
        private String send_price;
        private String delivery_price;
        private String distance;
        private String delivery_time;
        /**
         * Has the same element type as ShopBean.Shop.getHot_goods(), and is null when absent.
         */
        private List<ShopBean.Shop.Hot> goods;

        public String getId() {
            return id;
        }

        public String getLogo() {
            return logo;
        }

        public String getTitle() {
            return title;
        }

        public String getScore() {
            return score;
        }

        public String getSailed() {
            return sailed;
        }

        public String getSend_price() {
            return send_price;
        }

        public String getDelivery_price() {
            return delivery_price;
        }

        public String getDistance() {
            return distance;
        }

        public String getDelivery_time() {
            return delivery_time;
        }

        public List<ShopBean.Shop.Hot> getGoods() {
            return goods;
        }
    }
}
