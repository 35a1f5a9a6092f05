/*
 * Serializable wrapper around a list of collected shops, each Collect carrying id, title, logo,
 * sales, score and price strings.
 */
package com.privorix.shop.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class CollectBean implements Serializable {

    /**
     * Null until setMessage is called; the setter stores the list it is given, so later changes to
     * that list show through getMessage.
     */
    private ArrayList<Collect> message;

    public ArrayList<Collect> getMessage() {
        return message;
    }

    public void setMessage(ArrayList<Collect> message) {
        this.message = message;
    }

    /**
     * Every field is a String, including sailed, score and both prices, so they must be parsed
     * before any sum or numeric sort; a field never set stays null.
     */
    public static class Collect implements Serializable {

        private String id;
        private String title;
        private String logo;
        private String sailed;
        private String score;
        private String send_price;
        private String delivery_price;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getSailed() {
            return sailed;
        }

        public void setSailed(String sailed) {
            this.sailed = sailed;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getSend_price() {
            return send_price;
        }

        public void setSend_price(String send_price) {
            this.send_price = send_price;
        }

        public String getDelivery_price() {
            return delivery_price;
        }

        public void setDelivery_price(String delivery_price) {
            this.delivery_price = delivery_price;
        }


    }


}
