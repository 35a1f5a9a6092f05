// Stand-in for the Hyphenate chat SDK's EMChatManager. The current account's conversations (keyed
// by peer) are kept on the device in files/emchat_<account>.json; a sent message is added to its
// conversation, saved, and, as there is no server to pass it on, delivered at once: the listeners
// hear of it through onMessageReceived on the main looper.
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.EMMessageListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps conversations in a JSON file rather than the SDK's local database, rewriting the whole map
 * after each send; with no context or current user, file() is null and conversations stay in
 * memory only.
 */
public class EMChatManager {
    private final Map<String, EMConversation> conversations = new LinkedHashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    public synchronized Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<>(conversations);
    }

    public synchronized void loadAllConversations() {
        conversations.clear();
        File file = file();
        if (file == null || !file.exists()) {
            return;
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(file), "UTF-8")) {
            Map<String, EMConversation> saved = new Gson().fromJson(reader,
                    new TypeToken<LinkedHashMap<String, EMConversation>>() {}.getType());
            if (saved != null) {
                conversations.putAll(saved);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public EMConversation getConversation(String username) {
        return getConversation(username, EMConversation.EMConversationType.Chat, false);
    }

    public synchronized EMConversation getConversation(String username, EMConversation.EMConversationType type, boolean createIfNotExists) {
        EMConversation conversation = conversations.get(username);
        if (conversation == null && createIfNotExists) {
            conversation = new EMConversation();
            conversation.type = type;
            conversations.put(username, conversation);
        }
        return conversation;
    }

    public void sendMessage(EMMessage message) {
        synchronized (this) {
            getConversation(message.getTo(), EMConversation.EMConversationType.Chat, true).messages.add(message);
            save();
        }
        final List<EMMessage> messages = Collections.singletonList(message);
        // The SDK calls onMessageReceived only for messages arriving from others and reports a
        // sent message through the message's own status callback; here the sender's listeners hear
        // of their own message.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (EMMessageListener listener : listeners) {
                    listener.onMessageReceived(messages);
                }
            }
        });
    }

    public void addMessageListener(EMMessageListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    private void save() {
        File file = file();
        if (file == null) {
            return;
        }
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), "UTF-8")) {
            new Gson().toJson(conversations, writer);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private File file() {
        EMClient client = EMClient.getInstance();
        if (client.context == null || client.getCurrentUser() == null) {
            return null;
        }
        return new File(client.context.getFilesDir(), "emchat_" + client.getCurrentUser() + ".json");
    }
}
