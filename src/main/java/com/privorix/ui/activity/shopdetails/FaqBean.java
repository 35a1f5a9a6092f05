/*
 * Holds the help list as entries with a title and a content string. The fields have getters only
 * and start as null, so getMessage returns null until a deserialiser fills them.
 */
package com.privorix.ui.activity.shopdetails;

import java.util.List;

/**
 * 常见问题，解析自 wmall/home/op=help 的整个 message 对象。
 */
public class FaqBean {
    private List<Message> message;

    public List<Message> getMessage() {
        return message;
    }

    public static class Message {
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
