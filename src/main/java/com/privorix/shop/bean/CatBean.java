/*
 * Holds one local sample item: id, title, price and an optional count, all set by the constructors
 * and with no accessors declared.
 */
package com.privorix.shop.bean;

/**
 * 本地示例数据（ClassDataUtils）。
 */
public class CatBean {
    private String id;
    private String title;
    private int num;
    private double price;

    /**
     * Leaves num at the int default of 0.
     */
    public CatBean(String id, String title, double price) {
        this.id = id;
        this.title = title;
        this.price = price;
    }

    public CatBean(String id, String title, int num, double price) {
        this.id = id;
        this.title = title;
        this.num = num;
        this.price = price;
    }
}
