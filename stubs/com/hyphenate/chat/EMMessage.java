// Stand-in for the Hyphenate chat SDK's EMMessage: a text message from the current user to a peer.
package com.hyphenate.chat;

public class EMMessage {
    private String from;
    private String to;
    private long msgTime;
    private EMTextMessageBody body;

    public static EMMessage createTxtSendMessage(String content, String toChatUsername) {
        EMMessage message = new EMMessage();
        message.from = EMClient.getInstance().getCurrentUser();
        message.to = toChatUsername;
        message.msgTime = System.currentTimeMillis();
        message.body = new EMTextMessageBody(content);
        return message;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }
}
