// Stand-in for the Hyphenate chat SDK's EMTextMessageBody: a text message's content. toString
// gives txt:"<text>" as the SDK does (MsgFragment cuts the text out of it).
package com.hyphenate.chat;

public class EMTextMessageBody extends EMMessageBody {
    private String message;

    public EMTextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "txt:\"" + message + "\"";
    }
}
