/*
 * Carries a store's review list. Each review has author, time, text, avatar, an int score and an
 * array of thumbs, all read-only after parsing.
 */
package com.privorix.shop.bean;

import java.util.List;

/**
 * 店铺评价列表。
 */
public class MerchantEvaluatBean {
    private List<Evaluat> comments;

    public List<Evaluat> getComments() {
        return comments;
    }

    /**
     * score 是 0-100 的整数
     */
    public static class Evaluat {
        private String username;
        private String addtime;
        private String note;
        private String avatar;
        /**
         * As an int field it reads 0 when missing, which also falls inside the stated range.
         */
        private int score;
        /**
         * A plain array that is null when absent, so check it before reading its length.
         */
        private String[] thumbs;

        public String getUsername() {
            return username;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getNote() {
            return note;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getScore() {
            return score;
        }

        public String[] getThumbs() {
            return thumbs;
        }
    }
}
