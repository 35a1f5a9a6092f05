// Stand-in for the Hyphenate chat SDK's EMConversation: the messages exchanged with one peer,
// oldest first.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {
    public enum EMConversationType {Chat, GroupChat, ChatRoom, DiscussionGroup, HelpDesk}

    EMConversationType type = EMConversationType.Chat;
    List<EMMessage> messages = new ArrayList<>();

    public EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }
}
