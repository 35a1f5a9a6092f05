/*
 * Holds a shop category: an int id, a type string and a list of ChildBean goods entries, each with
 * an id, name, image, count, price, sales volume and reputation.
 */
package com.privorix.shop.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ShopLeftBean implements Serializable {

    private int id;
    private String shoptype;
    /**
     * The field is named beans but its accessors are getBean and setBean, so anything that matches
     * properties by accessor name sees a property called bean.
     */
    private ArrayList<ChildBean> beans;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getShoptype() {
        return shoptype;
    }

    public void setShoptype(String shoptype) {
        this.shoptype = shoptype;
    }

    public ArrayList<ChildBean> getBean() {
        return beans;
    }

    public void setBean(ArrayList<ChildBean> bean) {
        beans = bean;
    }

    /**
     * Has a no-argument constructor and a six-argument one; the no-argument one leaves every field
     * at its default.
     */
    public static class ChildBean implements Serializable {

        private int id;
        private String name;
        private String img;
        /**
         * shopNumber, salesVolume and reputation read 0 when built with the no-argument
         * constructor and never set.
         */
        private int shopNumber;
        /**
         * The price is a double, so sums of prices carry binary rounding, e.g. 0.1 + 0.2 gives
         * 0.30000000000000004.
         */
        private double shopPirce;
        private int salesVolume;
        private int reputation;

        public ChildBean() {
        }

        /**
         * This constructor leaves img null; it can be set afterwards with setImg.
         */
        public ChildBean(int id, String name, int shopNumber, double shopPirce, int salesVolume, int reputation) {
            this.id = id;
            this.name = name;
            this.shopNumber = shopNumber;
            this.shopPirce = shopPirce;
            this.salesVolume = salesVolume;
            this.reputation = reputation;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }


        public int getShopNumber() {
            return shopNumber;
        }

        public void setShopNumber(int shopNumber) {
            this.shopNumber = shopNumber;
        }

        public double getShopPirce() {
            return shopPirce;
        }

        public void setShopPirce(double shopPirce) {
            this.shopPirce = shopPirce;
        }

        public int getSalesVolume() {
            return salesVolume;
        }

        public void setSalesVolume(int salesVolume) {
            this.salesVolume = salesVolume;
        }

        public int getReputation() {
            return reputation;
        }

        public void setReputation(int reputation) {
            this.reputation = reputation;
        }
    }
}
