/*
 * Models the checkout page as a tree. The top level carries the totals, one address and a list of
 * addresses, and each entry of orders is one store's part with its cart lines and fee breakdown.
 * Every nested type is Serializable too, because serializing the top object also serializes each
 * field and would throw NotSerializableException on any member that is not Serializable. Most
 * values have only getters. App code can write only the Address fields and a store order's note.
 */
package com.privorix.shop.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 外卖结算页数据，解析自 wmall/order/op=create/ta=index 的 message.message；orders 不能为空。
 * 整个对象会放进 Intent，所以它和里面的类都是 Serializable。
 */
public class ConFirmOrderBean implements Serializable {
    /**
     * Both top-level amounts are doubles, while most per-store amounts below are text, so
     * combining them needs a parse first.
     */
    private double zj;
    private double final_fee;
    /**
     * The single address and the list are separate fields, and nothing here links one to the
     * other; either stays null if it is never filled.
     */
    private Address address;
    private List<Address> addresses;
    private List<ConfirmOder> orders;

    public double getZj() {
        return zj;
    }

    public double getFinal_fee() {
        return final_fee;
    }

    public Address getAddress() {
        return address;
    }

    public List<Address> getAddresses() {
        return addresses;
    }

    public List<ConfirmOder> getOrders() {
        return orders;
    }

    /**
     * 收货地址，从 MyAddressBean.Address 逐项复制过来。
     */
    public static class Address implements Serializable {
        private String id;
        private String realname;
        private String sex;
        private String mobile;
        private String address;
        private String number;
        /**
         * Coordinates are text, so they must be parsed before any arithmetic; Double.parseDouble
         * throws on null or non-numeric text.
         */
        private String location_x;
        private String location_y;
        /**
         * is_default and type have setters but no getters, so code can copy them in but cannot
         * read them back through this class.
         */
        private String is_default;
        private String type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getLocation_x() {
            return location_x;
        }

        public void setLocation_x(String location_x) {
            this.location_x = location_x;
        }

        public String getLocation_y() {
            return location_y;
        }

        public void setLocation_y(String location_y) {
            this.location_y = location_y;
        }

        public void setIs_default(String is_default) {
            this.is_default = is_default;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * 一个店铺的订单；note 是用户在本地填的备注。
     */
    public static class ConfirmOder implements Serializable {
        private String store_title;
        /**
         * start_fee, distance and juli_fee are kept as raw text with no parsing here.
         */
        private String start_fee;
        private String rule;
        private String distance;
        private String juli_fee;
        /**
         * The only field of a store order that has a setter; it stays null until setNote is
         * called.
         */
        private String note;
        private Cart cart;
        private Order order;

        public String getStore_title() {
            return store_title;
        }

        public String getStart_fee() {
            return start_fee;
        }

        public String getRule() {
            return rule;
        }

        public String getDistance() {
            return distance;
        }

        public String getJuli_fee() {
            return juli_fee;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public Cart getCart() {
            return cart;
        }

        public Order getOrder() {
            return order;
        }

        /**
         * Groups one store's cart lines under sid; data is null when absent, so check it before
         * iterating.
         */
        public static class Cart implements Serializable {
            private String sid;
            private List<CratBean> data;

            public String getSid() {
                return sid;
            }

            public List<CratBean> getData() {
                return data;
            }

            public static class CratBean implements Serializable {
                private String title;
                private String thumb;
                /**
                 * num is an int and reads 0 when missing, while price is text and must be parsed
                 * before a line total can be computed.
                 */
                private int num;
                private String price;

                public String getTitle() {
                    return title;
                }

                public String getThumb() {
                    return thumb;
                }

                public int getNum() {
                    return num;
                }

                public String getPrice() {
                    return price;
                }
            }
        }

        /**
         * Per-store fee breakdown: discount_fee, total_fee and final_fee are doubles, and the
         * other amounts are text.
         */
        public static class Order implements Serializable {
            /**
             * coupon and redpacket share the Discount type, and either is null when the data lacks
             * it.
             */
            private Discount coupon;
            private Discount redpacket;
            private double discount_fee;
            private String box_price;
            private String pack_fee;
            private String price;
            private String delivery_fee;
            private double total_fee;
            private double final_fee;
            /**
             * Unlike the snake_case fields around it, this name is camelCase, so any name-based
             * mapping must match that exact spelling.
             */
            private DeliveryTimes deliveryTimes;

            public Discount getCoupon() {
                return coupon;
            }

            public Discount getRedpacket() {
                return redpacket;
            }

            public double getDiscount_fee() {
                return discount_fee;
            }

            public String getBox_price() {
                return box_price;
            }

            public String getPack_fee() {
                return pack_fee;
            }

            public String getPrice() {
                return price;
            }

            public String getDelivery_fee() {
                return delivery_fee;
            }

            public double getTotal_fee() {
                return total_fee;
            }

            public double getFinal_fee() {
                return final_fee;
            }

            public DeliveryTimes getDeliveryTimes() {
                return deliveryTimes;
            }

            /**
             * 优惠券或红包，message 是显示的文字
             */
            public static class Discount implements Serializable {
                private String message;

                public String getMessage() {
                    return message;
                }
            }

            /**
             * A time label is reached as getTimes().getTimes().get(i).getTime_cn(), and each step
             * can be null.
             */
            public static class DeliveryTimes implements Serializable {
                private Times times;

                public Times getTimes() {
                    return times;
                }

                public static class Times implements Serializable {
                    /**
                     * days is plain text, and the list next to it holds the time choices.
                     */
                    private String days;
                    private List<Time> times;

                    public String getDays() {
                        return days;
                    }

                    public List<Time> getTimes() {
                        return times;
                    }

                    public static class Time implements Serializable {
                        private String time_cn;

                        public String getTime_cn() {
                            return time_cn;
                        }
                    }
                }
            }
        }
    }
}
