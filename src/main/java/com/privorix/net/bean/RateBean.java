/*
 * Holds the fee explanation as a list of title and content pairs, which Gson fills from the reply
 * by field name; nothing sets them after parsing.
 */
package com.privorix.net.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 跑腿收费说明，解析自 wmall/home/op=help1 的整个 message 对象。
 */
public class RateBean {
    private List<Rate> message;

    public List<Rate> getMessage() {
        return message;
    }

    /**
     * 经 Intent 传给说明详情页，所以是 Serializable。
     */
    public static class Rate implements Serializable {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
