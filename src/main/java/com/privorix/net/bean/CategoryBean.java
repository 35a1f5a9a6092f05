/*
 * Gson model for the errand order form. category holds the tip limit, starting fee and label
 * strings. order holds fee notes with a message and the delivery schedule. The schedule is a list
 * of days, each with time slots that carry start, end and fee. Every leaf value is a string, and
 * all fields are read through getters only, filled by Gson from matching JSON keys.
 */
package com.privorix.net.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 跑腿下单页数据，解析自 errander/category 的 message.message。
 * days 里不能有空格（下单时按空格分开日期和时段）。
 */
public class CategoryBean {
    private Category category;
    private Order order;

    public Category getCategory() {
        return category;
    }

    public Order getOrder() {
        return order;
    }

    public static class Category {
        private String tip_max;
        private String start_fee;
        private String[] label;

        public String getTip_max() {
            return tip_max;
        }

        public String getStart_fee() {
            return start_fee;
        }

        public String[] getLabel() {
            return label;
        }
    }

    public static class Order {
        private DeliveryFeeInfo delivery_fee_info;
        /**
         * Despite its name, this field is a Delivery that wraps another times list. A slot is
         * reached as getOrder().getDelivery_times().getTimes().get(i).getTimes().get(j).
         */
        private Delivery delivery_times;

        public DeliveryFeeInfo getDelivery_fee_info() {
            return delivery_fee_info;
        }

        public Delivery getDelivery_times() {
            return delivery_times;
        }

        public static class DeliveryFeeInfo {
            private List<Fee> fees;
            private String message;

            public List<Fee> getFees() {
                return fees;
            }

            public String getMessage() {
                return message;
            }

            public static class Fee {
                private String note;

                public String getNote() {
                    return note;
                }
            }
        }

        public static class Delivery {
            private ArrayList<Times> times;

            public ArrayList<Times> getTimes() {
                return times;
            }

            public static class Times {
                private String days;
                private ArrayList<Time> times;

                public String getDays() {
                    return days;
                }

                public ArrayList<Time> getTimes() {
                    return times;
                }

                /**
                 * One slot within a day: start and end bound it, and fee is its price as text.
                 */
                public static class Time {
                    private String start;
                    private String end;
                    private String fee;

                    public String getStart() {
                        return start;
                    }

                    public String getEnd() {
                        return end;
                    }

                    public String getFee() {
                        return fee;
                    }
                }
            }
        }
    }
}
