/*
 * Gson fills the home or category page from one payload into four lists: banner slides,
 * categories, image cubes and recommended shops. Each entry is an image plus an id or link given
 * as text.
 */
package com.privorix.net.bean;

import java.util.ArrayList;

/**
 * 商城首页 / 分类页数据，解析自 wmall/home/op=index（ta=index2）的 message.message。图片是完整地址。
 */
public class ShopPageBean {
    /**
     * Declared as ArrayList, so Gson builds ArrayList instances; a missing key leaves the field
     * null, not empty.
     */
    private ArrayList<Slides> slides;
    private ArrayList<CateGory> categorys;
    private ArrayList<Cube> cubes;
    private ArrayList<Recommend> recommends;

    public ArrayList<Slides> getSlides() {
        return slides;
    }

    public ArrayList<CateGory> getCategorys() {
        return categorys;
    }

    public ArrayList<Cube> getCubes() {
        return cubes;
    }

    public ArrayList<Recommend> getRecommends() {
        return recommends;
    }

    /**
     * link 是店铺 id
     */
    public static class Slides {
        private String thumb;
        private String link;

        public String getThumb() {
            return thumb;
        }

        public String getLink() {
            return link;
        }
    }

    public static class CateGory {
        private String id;
        private String title;
        private String thumb;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        /**
         * The only setter in these beans, so a category's title can be replaced after parsing.
         */
        public void setTitle(String title) {
            this.title = title;
        }

        public String getThumb() {
            return thumb;
        }
    }

    /**
     * link 为 "<店铺id>" 或 "<店铺id>_..."
     */
    public static class Cube {
        private String thumb;
        /**
         * In the "<id>_..." form, the shop id is the text before the first underscore; for
         * example, "12_3" gives 12.
         */
        private String link;

        public String getThumb() {
            return thumb;
        }

        public String getLink() {
            return link;
        }
    }

    public static class Recommend {
        private String id;
        private String logo;
        private String title;

        public String getId() {
            return id;
        }

        public String getLogo() {
            return logo;
        }

        public String getTitle() {
            return title;
        }
    }
}
