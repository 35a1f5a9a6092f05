/*
 * Groups two label lists and a store header for one page. All fields are read-only and null until
 * filled.
 */
package com.privorix.shop.bean;

import java.util.List;

/**
 * 评价页的标签和店铺。
 */
public class PJBean {
    private List<DLabel> d_labels;
    /**
     * s_labels reuses DLabel, so code written for one list also works for the other.
     */
    private List<DLabel> s_labels;
    private Store store;

    public List<DLabel> getD_labels() {
        return d_labels;
    }

    public List<DLabel> getS_labels() {
        return s_labels;
    }

    public Store getStore() {
        return store;
    }

    public static class DLabel {
        private String title;

        public String getTitle() {
            return title;
        }
    }

    public static class Store {
        private String title;
        private String logo;

        /**
         * Store exposes only title and logo, both as text.
         */
        public String getTitle() {
            return title;
        }

        public String getLogo() {
            return logo;
        }
    }
}
