/*
 * Gson builds the booking settlement screen from one payload. orders.cart.data lists the items,
 * store gives the address, rate lists the prepay choices and final_fee holds the total as a
 * number. Item fields, even the count, are kept as text.
 */
package com.privorix.net.bean;

import java.util.List;

/**
 * 预约结算页数据。
 */
public class SettlementBean {
    private SettleOrder orders;
    private Store store;
    private List<Rate> rate;
    /**
     * A number, unlike each item's total_price text; Gson leaves it 0.0 when the key is missing.
     */
    private double final_fee;

    public SettleOrder getOrders() {
        return orders;
    }

    public Store getStore() {
        return store;
    }

    public List<Rate> getRate() {
        return rate;
    }

    public double getFinal_fee() {
        return final_fee;
    }

    public static class SettleOrder {
        private Cart cart;

        public Cart getCart() {
            return cart;
        }

        public static class Cart {
            private List<ShopBean> data;

            public List<ShopBean> getData() {
                return data;
            }

            public static class ShopBean {
                private String thumb;
                private String total_price;
                private String title;
                /**
                 * The count is text here, not an int as in the cart beans.
                 */
                private String num;

                public String getThumb() {
                    return thumb;
                }

                public String getTotal_price() {
                    return total_price;
                }

                public String getTitle() {
                    return title;
                }

                public String getNum() {
                    return num;
                }
            }
        }
    }

    public static class Store {
        private String address;

        public String getAddress() {
            return address;
        }
    }

    /**
     * 预付比例：title 显示，value 乘以总价
     */
    public static class Rate {
        private String title;
        /**
         * A fraction as a double; for example, 0.3 against a total of 100 gives 30.
         */
        private double value;

        public String getTitle() {
            return title;
        }

        public double getValue() {
            return value;
        }
    }
}
