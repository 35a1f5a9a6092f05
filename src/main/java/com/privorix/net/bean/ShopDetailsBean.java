/*
 * Gson builds the goods detail screen in one pass. goodsDetail holds the item's text and images.
 * recommand_goods reuses the recommendation type from the pay-success payload. cart mirrors this
 * shop's cart, with its total and a count for each goods_id. Only the cart total and the counts
 * are numbers; prices and sales stay as text.
 */
package com.privorix.net.bean;

import java.util.List;

/**
 * 商品详情页数据，解析自 wmall/store/op=goods/ta=detail 的 message.message。
 */
public class ShopDetailsBean {
    private GoodsDetail goodsDetail;
    /**
     * The elements use PaySuccessBean.Recommand, the same type as in the pay-success reply.
     */
    private List<PaySuccessBean.Recommand> recommand_goods;
    private ShopCart cart;

    public GoodsDetail getGoodsDetail() {
        return goodsDetail;
    }

    public List<PaySuccessBean.Recommand> getRecommand_goods() {
        return recommand_goods;
    }

    public ShopCart getCart() {
        return cart;
    }

    /**
     * slides 不能为 null；description 是 HTML
     */
    public static class GoodsDetail {
        private String title;
        private String price;
        private String sailed;
        private String unitname;
        private String comment_good;
        private String thumb;
        /**
         * An array, not a list; Gson leaves it null when the key is absent, so the reply must
         * always carry it.
         */
        private String[] slides;
        private String description;

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getSailed() {
            return sailed;
        }

        public String getUnitname() {
            return unitname;
        }

        public String getComment_good() {
            return comment_good;
        }

        public String getThumb() {
            return thumb;
        }

        public String[] getSlides() {
            return slides;
        }

        public String getDescription() {
            return description;
        }
    }

    /**
     * 该店购物车，形状同 op=goods/ta=cart 的应答
     */
    public static class ShopCart {
        /**
         * The cart sits two levels down, at cart.message.cart, in the same shape as the raw cart
         * reply.
         */
        private Message message;

        public Message getMessage() {
            return message;
        }

        public static class Message {
            private Cart cart;

            public Cart getCart() {
                return cart;
            }

            public static class Cart {
                private double price;
                private List<CartBean> data;

                public double getPrice() {
                    return price;
                }

                public List<CartBean> getData() {
                    return data;
                }

                public static class CartBean {
                    /**
                     * Each entry pairs a goods_id with its count, so a count can be found by the
                     * goods id.
                     */
                    private int goods_id;
                    private int num;

                    public int getGoods_id() {
                        return goods_id;
                    }

                    public int getNum() {
                        return num;
                    }
                }
            }
        }
    }
}
