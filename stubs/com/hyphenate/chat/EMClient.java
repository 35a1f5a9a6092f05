// Stand-in for the Hyphenate chat SDK's EMClient (the served SDK is native and does not load on the
// JVM). There is no chat server: login accepts the account it is given and remembers it on the
// device, and the chat manager keeps that account's conversations in a file in the app's files dir.
package com.hyphenate.chat;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;

public class EMClient {
    private static final EMClient instance = new EMClient();
    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    Context context;
    private String currentUser;

    public static EMClient getInstance() {
        return instance;
    }

    public void init(Context context, EMOptions options) {
        this.context = context.getApplicationContext();
        // 上次登录的账号（自动登录）
        currentUser = prefs().getString("user", null);
        chatManager.loadAllConversations();
    }

    public void setDebugMode(boolean debugMode) {
    }

    public void login(String userName, String password, final EMCallBack callback) {
        currentUser = userName;
        prefs().edit().putString("user", userName).apply();
        // 与SDK一样异步回调
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        });
    }

    public int logout(boolean unbindToken) {
        currentUser = null;
        prefs().edit().remove("user").apply();
        chatManager.loadAllConversations();
        return 0;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("emchat", Context.MODE_PRIVATE);
    }
}
