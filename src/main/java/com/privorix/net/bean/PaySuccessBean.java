/*
 * Gson model of recommended goods: a list of Recommand items whose every field, including ids,
 * prices and counts, is a string read through getters.
 */
package com.privorix.net.bean;

import java.util.List;

/**
 * 支付成功后的推荐商品。
 */
public class PaySuccessBean {
    private List<Recommand> recommand_goods;

    public List<Recommand> getRecommand_goods() {
        return recommand_goods;
    }

    /**
     * id 是整数文本，thumb 是相对路径
     */
    public static class Recommand {
        /**
         * Parse with Integer.parseInt, e.g. "42" gives 42. sid and cid are further ids given as
         * text.
         */
        private String id;
        private String sid;
        private String cid;
        private String thumb;
        private String title;
        /**
         * price, box_price and discount_price are three separate amount strings; this class does
         * not choose which one applies.
         */
        private String price;
        private String sailed;
        private String unitname;
        private String comment_total;
        private String box_price;
        private String discount_price;

        public String getId() {
            return id;
        }

        public String getSid() {
            return sid;
        }

        public String getCid() {
            return cid;
        }

        public String getThumb() {
            return thumb;
        }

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

        public String getComment_total() {
            return comment_total;
        }

        public String getBox_price() {
            return box_price;
        }

        public String getDiscount_price() {
            return discount_price;
        }
    }
}
