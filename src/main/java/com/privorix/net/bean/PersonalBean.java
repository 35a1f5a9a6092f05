/*
 * Gson model of the current user's profile: a nested User plus the coupon_nums and redpacket_nums
 * counts, all strings read through getters.
 */
package com.privorix.net.bean;

/**
 * 当前用户资料，解析自 wmall/member/op=mine 的 message.message，由 PersonManager 保存。
 */
public class PersonalBean {
    private User user;
    /**
     * Counts are text, e.g. "3"; parse with Integer.parseInt before comparing with zero.
     */
    private String coupon_nums;
    private String redpacket_nums;

    public User getUser() {
        return user;
    }

    public String getCoupon_nums() {
        return coupon_nums;
    }

    public String getRedpacket_nums() {
        return redpacket_nums;
    }

    /**
     * credit1 是积分，credit2 是余额；avatar 不带 http://
     */
    public static class User {
        private String avatar;
        /**
         * Both credits are text; parse with Double.parseDouble before arithmetic, e.g. "12.50"
         * gives 12.5.
         */
        private String credit1;
        private String credit2;
        private String nickname;

        public String getAvatar() {
            return avatar;
        }

        public String getCredit1() {
            return credit1;
        }

        public String getCredit2() {
            return credit2;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
