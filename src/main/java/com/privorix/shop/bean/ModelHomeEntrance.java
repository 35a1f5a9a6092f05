/*
 * Pairs a name with an int image value; both are fixed by the constructor and only read
 * afterwards.
 */
package com.privorix.shop.bean;

/**
 * 分类按钮：名称和图标资源 id（ClassDataUtils）。
 */
public class ModelHomeEntrance {
    private String name;
    private int image;

    public ModelHomeEntrance(String name, int image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }
}
