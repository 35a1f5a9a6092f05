/*
 * Gson fills one shop's cart from the reply: a numeric total plus one entry per chosen item, keyed
 * by goods_id and option_id, with its count.
 */
package com.privorix.net.bean;

import java.util.List;

/**
 * 一个店铺的已选商品（购物车），解析自 wmall/store/op=goods/ta=cart 的 message.message.cart。
 * price 是购物车总价。
 */
public class SelectedCommod {
    /**
     * Unlike each item's price text, the total is a number; Gson leaves it 0 when the key is
     * missing.
     */
    private double price;
    private List<Commod> data;

    public double getPrice() {
        return price;
    }

    public List<Commod> getData() {
        return data;
    }

    public static class Commod {
        private String title;
        private String price;
        private int num;
        private int goods_id;
        private int option_id;

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public int getNum() {
            return num;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public int getOption_id() {
            return option_id;
        }
    }
}
