/*
 * Serializable reply holding an errno string and a list of Recgar entries, each pairing an int
 * charge and an int back with a type string.
 */
package com.privorix.shop.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class RecgargeBean implements Serializable {

    private String errno;
    private ArrayList<Recgar> message;

    public String getErrno() {
        return errno;
    }

    public void setErrno(String errno) {
        this.errno = errno;
    }

    public ArrayList<Recgar> getMessage() {
        return message;
    }

    public void setMessage(ArrayList<Recgar> message) {
        this.message = message;
    }

    public static class Recgar implements Serializable {


        /**
         * charge and back are ints, so they hold whole numbers only and read 0 when never set.
         */
        private int charge;

        private int back;

        private String type;

        public int getCharge() {
            return charge;
        }

        public void setCharge(int charge) {
            this.charge = charge;
        }

        public int getBack() {
            return back;
        }

        public void setBack(int back) {
            this.back = back;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

}
