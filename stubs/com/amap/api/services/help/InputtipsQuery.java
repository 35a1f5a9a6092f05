// Stand-in for AMap search's InputtipsQuery: the typed keyword, the city, and whether tips stay
// within that city.
package com.amap.api.services.help;

public class InputtipsQuery {
    String keyword;
    String city;
    boolean cityLimit;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
        this.city = city;
    }

    public void setCityLimit(boolean cityLimit) {
        this.cityLimit = cityLimit;
    }
}
