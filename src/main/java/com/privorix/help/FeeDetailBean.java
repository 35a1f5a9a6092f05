/*
 * Holds fee and route details that are set only through the nested Builder. The Builder supplies
 * defaults and copies every field into the bean in build. The bean has only getters, so its values
 * can't change after it is built. Implementing Serializable lets an instance be stored in a Bundle
 * or as an Intent extra.
 */
package com.privorix.help;

import java.io.Serializable;

public class FeeDetailBean implements Serializable{
    /**
     * Coordinates and the start fees are kept as strings, exactly as they were given to the
     * builder.
     */
    private String startLocation_x, startLocation_y, endLocation_x, endLocation_y,
            startFee, startTimeFee;
    private String helpFee;//协助费
    private double stroeFee;
    private int smallFee;
    private boolean isHelp;
    private double costDistance;//用户骑程距离
    private String startContext;
    public String getStartContext() {
        return startContext;
    }

    public boolean isHelp() {
        return isHelp;
    }

    public String getStartLocation_x() {
        return startLocation_x;
    }

    public String getStartLocation_y() {
        return startLocation_y;
    }

    public String getEndLocation_x() {
        return endLocation_x;
    }

    public String getEndLocation_y() {
        return endLocation_y;
    }

    public String getStartFee() {
        return startFee;
    }

    public String getStartTimeFee() {
        return startTimeFee;
    }

    public double getStroeFee() {
        return stroeFee;
    }

    public int getSmallFee() {
        return smallFee;
    }

    public String getHelpFee() {
        return helpFee;
    }

    public double getCostDistance() {
        return costDistance;
    }

    /**
     * Private, so the Builder is the only way to make an instance, and each build takes the
     * builder's current values.
     */
    private FeeDetailBean(Builder builder) {
        startLocation_x = builder.startLocation_x;
        startLocation_y = builder.startLocation_y;
        endLocation_x = builder.endLocation_x;
        endLocation_y = builder.endLocation_y;
        startFee = builder.startFee;
        startTimeFee = builder.startTimeFee;
        stroeFee = builder.stroeFee;
        smallFee = builder.smallFee;
        costDistance = builder.costDistance;
        isHelp = builder.isHelp;
        helpFee = builder.helpFee;
        startContext = builder.startContext;
    }

    public static class Builder {
        /**
         * Unset strings default to empty, except helpFee, which stays null when helpFee() is never
         * called.
         */
        private String startLocation_x = "", startLocation_y = "", endLocation_x = "", endLocation_y = "",
                startFee = "", startTimeFee = "", helpFee,startContext="";
        /**
         * -1 marks an unset number, so a bean built without stroeFee, costDistance or smallFee
         * reports -1 rather than 0; for example, new Builder().build().getSmallFee() returns -1.
         */
        private double stroeFee = -1, costDistance = -1;
        private int smallFee = -1;
        private boolean isHelp = false;

        public Builder startContext(String startText) {
            startContext = startText;
            return this;
        }
        public Builder helpFee(String helpfee) {
            helpFee = helpfee;
            return this;
        }

        public Builder startLocation_x(String s_x) {
            startLocation_x = s_x;
            return this;
        }

        /**
         * Sets isHelp, which the bean exposes through isHelp(); it defaults to false.
         */
        public Builder help(boolean help) {
            isHelp = help;
            return this;
        }

        public Builder startLocation_y(String s_y) {
            startLocation_y = s_y;
            return this;
        }

        public Builder endLocation_x(String e_x) {
            endLocation_x = e_x;
            return this;
        }

        public Builder endLocation_y(String e_y) {
            endLocation_y = e_y;
            return this;
        }

        public Builder startFee(String s_fee) {
            startFee = s_fee;
            return this;
        }

        public Builder startTimeFee(String s_timeFee) {
            startTimeFee = s_timeFee;
            return this;
        }

        public Builder stroeFee(double stroefee) {
            stroeFee = stroefee;
            return this;
        }

        public Builder smallFee(int smallfee) {
            smallFee = smallfee;
            return this;
        }
        public Builder costDistance(double cDistance) {
            costDistance = cDistance;
            return this;
        }

        /**
         * Returns a new bean on each call; because the fields are copied, the builder can be
         * reused and later changes to it don't affect beans already built.
         */
        public FeeDetailBean build() {
            return new FeeDetailBean(this);
        }
    }
}
