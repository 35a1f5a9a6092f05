/*
 * Serializable holder for search-screen data: two lists of HotStore entries and an array of
 * history strings, each with a plain getter and setter. Getters return the stored list or array
 * itself, so changes a caller makes show up in the bean.
 */
package com.privorix.net.bean;

import java.io.Serializable;
import java.util.List;

public class SearchBean implements Serializable {
    private List<HotStore> hotStores;
    private List<HotStore> recommendStores;
    private String[] searchHistorys;

    public List<HotStore> getHotStores() {
        return hotStores;
    }

    public void setHotStores(List<HotStore> hotStores) {
        this.hotStores = hotStores;
    }

    public List<HotStore> getRecommendStores() {
        return recommendStores;
    }

    public void setRecommendStores(List<HotStore> recommendStores) {
        this.recommendStores = recommendStores;
    }

    public String[] getSearchHistorys() {
        return searchHistorys;
    }

    public void setSearchHistorys(String[] searchHistorys) {
        this.searchHistorys = searchHistorys;
    }

    /**
     * Must stay Serializable, since the outer bean's lists hold HotStore objects and serializing
     * the bean serializes them too.
     */
    public static class HotStore implements Serializable {
        String id;
        String title;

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
    }
}
