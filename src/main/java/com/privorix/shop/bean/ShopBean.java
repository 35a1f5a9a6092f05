/*
 * Holds a store list for a listing. Each Shop keeps its display values as text, plus an activity
 * block of typed items and a list of hot goods. The nested Hot type is also used by the search
 * model, so changing its fields changes both. Nothing can be written after parsing.
 */
package com.privorix.shop.bean;

import java.util.List;

/**
 * 店铺列表，解析自 wmall/home/op=search 的 message.message.message。
 */
public class ShopBean {
    private List<Shop> stores;

    public List<Shop> getStores() {
        return stores;
    }

    /**
     * logo 和 hot_goods 的 thumb 是相对路径；delivery_price 是数字文本，score 是小数文本。
     */
    public static class Shop {
        private String id;
        private String title;
        private String logo;
        /**
         * Parse it before comparing or sorting, because text order puts "10.0" before "9.0": the
         * character '1' sorts before '9'.
         */
        private String score;
        /**
         * sailed, send_price, distance and delivery_time are also raw text.
         */
        private String sailed;
        private String send_price;
        private String delivery_price;
        private String distance;
        private String delivery_time;
        /**
         * Items are reached as getActivity().getItems(), and both levels can be null.
         */
        private Activit activity;
        private List<Hot> hot_goods;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getLogo() {
            return logo;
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

        public Activit getActivity() {
            return activity;
        }

        public List<Hot> getHot_goods() {
            return hot_goods;
        }

        public static class Activit {
            private List<Activitys> items;

            public List<Activitys> getItems() {
                return items;
            }

            public static class Activitys {
                /**
                 * type and title are both text; this class does not constrain type.
                 */
                private String type;
                private String title;

                public String getType() {
                    return type;
                }

                public String getTitle() {
                    return title;
                }
            }
        }

        public static class Hot {
            private String thumb;
            private String title;
            /**
             * Like the other amounts, price is text and must be parsed before arithmetic.
             */
            private String price;

            public String getThumb() {
                return thumb;
            }

            public String getTitle() {
                return title;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
