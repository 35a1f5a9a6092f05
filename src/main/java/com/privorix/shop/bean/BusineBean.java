/*
 * Holds one store's catalog as read from the server: categories, the goods list, recommended goods
 * and the store's images. The top-level lists have getters only and stay null unless parsing fills
 * them. Commodi carries both server fields and two local cart counters. Only Commodi and its
 * Options implement Serializable, so a single good can travel in a Bundle without the rest of the
 * catalog.
 */
package com.privorix.shop.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 商家商品目录（wmall/store/op=goods 的 message.message）：分类、商品、推荐商品和店铺图片。
 * goods 也来自 op=goods/ta=goods1；整段文本还会缓存到 ACache 再解析回来。
 */
public class BusineBean {
    private ArrayList<Category> category;
    private ArrayList<Commodi> goods;
    /**
     * Recommended goods use the same Commodi type as goods, so they carry the same local cart
     * counters.
     */
    private ArrayList<Commodi> recommand_goods;
    private Store store;

    public ArrayList<Category> getCategory() {
        return category;
    }

    public ArrayList<Commodi> getGoods() {
        return goods;
    }

    public ArrayList<Commodi> getRecommand_goods() {
        return recommand_goods;
    }

    public Store getStore() {
        return store;
    }

    public static class Category {
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * 商品，经 Bundle 传给商品详情页，所以是 Serializable。id 是数字文本。
     * shopNumber 和 totalnum 是本地记的购物车数量，服务器不发。
     */
    public static class Commodi implements Serializable {
        /**
         * Numeric text kept as a String, so it must be parsed before arithmetic or comparison by
         * value; "10" sorts before "9" as text.
         */
        private String id;
        private String cid;
        private String title;
        private String thumb;
        /**
         * Price is text as well. setPrice overwrites the server value on this object, and that
         * change is also what gets serialized if the good is put in a Bundle afterwards.
         */
        private String price;
        private String sailed;
        private String comment_good;
        /**
         * box_price, content, is_options and label have setters but no getters in this class.
         */
        private String box_price;
        private String content;
        private String is_options;
        private String label;
        /**
         * Plain ints default to 0, so a freshly parsed good starts with both local counts at zero.
         */
        private int totalnum;
        private int shopNumber;
        /**
         * 多于一个规格时弹出规格选择
         */
        private List<Options> options;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSailed() {
            return sailed;
        }

        public String getComment_good() {
            return comment_good;
        }

        public void setComment_good(String comment_good) {
            this.comment_good = comment_good;
        }

        public void setBox_price(String box_price) {
            this.box_price = box_price;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setIs_options(String is_options) {
            this.is_options = is_options;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public int getTotalnum() {
            return totalnum;
        }

        public void setTotalnum(int totalnum) {
            this.totalnum = totalnum;
        }

        public int getShopNumber() {
            return shopNumber;
        }

        public void setShopNumber(int shopNumber) {
            this.shopNumber = shopNumber;
        }

        /**
         * Null when the response has no options, so callers must check for null as well as size.
         */
        public List<Options> getOptions() {
            return options;
        }

        /**
         * 规格，id 是数字文本
         */
        public static class Options implements Serializable {
            /**
             * Option id, name and price are all text, like the good's own fields.
             */
            private String id;
            private String name;
            private String price;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }
        }
    }

    public static class Store {
        /**
         * Null when the store section has no thumbs field.
         */
        private List<Thumb> thumbs;

        public List<Thumb> getThumbs() {
            return thumbs;
        }

        public static class Thumb {
            /**
             * One image address per thumb, as text.
             */
            private String image;

            public String getImage() {
                return image;
            }
        }
    }
}
