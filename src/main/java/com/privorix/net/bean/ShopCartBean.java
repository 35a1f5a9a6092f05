/*
 * The outer class has no fields and only groups CartBean, which Gson fills once per shop in the
 * all-carts reply. Prices stay as text; only the item count is an int.
 */
package com.privorix.net.bean;

import java.util.List;

/**
 * 购物车（wmall/store/op=goods/ta=cartall）：应答是 CartBean 数组，每个店铺一项。
 */
public class ShopCartBean {

    /**
     * price 是数字文本
     */
    public static class CartBean {
        private String sid;
        private String title;
        private String box_price;
        private String original_price;
        private String price;
        /**
         * The items of this shop; Gson leaves this null when the reply has no data key.
         */
        private List<CartData> data;

        public String getSid() {
            return sid;
        }

        public String getTitle() {
            return title;
        }

        public String getBox_price() {
            return box_price;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public String getPrice() {
            return price;
        }

        public List<CartData> getData() {
            return data;
        }

        /**
         * One item in the shop's cart: name, image, count and discounted price as text.
         */
        public static class CartData {
            private String title;
            private String thumb;
            private int num;
            private String discount_price;

            public String getTitle() {
                return title;
            }

            public String getThumb() {
                return thumb;
            }

            public int getNum() {
                return num;
            }

            public String getDiscount_price() {
                return discount_price;
            }
        }
    }
}
