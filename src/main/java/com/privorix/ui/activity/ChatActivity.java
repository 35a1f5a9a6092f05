/*
 * Runs a one-to-one text chat on the Hyphenate SDK. initView reads the peer id from the intent,
 * builds an adapter over a shared message list and registers a listener. Every refresh, whether
 * after sending or on an incoming message, rebuilds that list from the SDK's stored conversation.
 * onDestroy removes the listener that initView registered.
 */
package com.privorix.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privorix.R;
import com.privorix.ui.base.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天:与"userId"(商家 "store"+id、跑哥 "pt"+手机号)的单聊,"chatType" 1 为单聊。
 */
public class ChatActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.tv_send)
    TextView tv_send;
    BaseQuickAdapter adapter;
    /**
     * This is the adapter's backing list. It is cleared and refilled in place, never replaced,
     * because the adapter holds this same reference.
     */
    private List<EMMessage> list = new ArrayList<>();
    private String userId;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_chat);
    }

    @Override
    public void initView() {
        userId = getIntent().getStringExtra("userId");
        // The title shows the raw peer id as given in the intent.
        title.setText(userId);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<EMMessage, BaseViewHolder>(R.layout.item_chat, list) {
            @Override
            protected void convert(BaseViewHolder helper, EMMessage item) {
                // getFrom gives the sender id, so both sides of the chat are labelled by id.
                helper.setText(R.id.tv_name, item.getFrom());
                // 只显示文字消息
                if (item.getBody() instanceof EMTextMessageBody) {
                    helper.setText(R.id.tv_content, ((EMTextMessageBody) item.getBody()).getMessage());
                }
            }
        };
        recycleView.setAdapter(adapter);
        // Registered only after the adapter exists, because incoming messages call getMsg, which
        // uses the adapter.
        EMClient.getInstance().chatManager().addMessageListener(msgListener);
        getMsg();
    }

    @OnClick({R.id.back, R.id.tv_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_send:
                // Null or empty text sends nothing. TextUtils.isEmpty only checks length, so
                // whitespace-only text still passes.
                if (!TextUtils.isEmpty(et_content.getText())) {
                    EMMessage message = EMMessage.createTxtSendMessage(et_content.getText().toString(), userId);
                    EMClient.getInstance().chatManager().sendMessage(message);
                    et_content.setText("");
                    // Reloads the whole conversation so the list reflects what the SDK now holds
                    // after the send.
                    getMsg();
                }
                break;
        }
    }

    /**
     * 重新读取本会话的全部消息
     */
    private void getMsg() {
        list.clear();
        // getConversation can return null, for example before any message exists; the list then
        // stays empty and the adapter still refreshes.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(userId);
        if (conversation != null) {
            list.addAll(conversation.getAllMessages());
        }
        // Refreshes the whole list, then jumps to the last index. For example, 5 messages scroll
        // to position 4; the scroll is skipped when the list is empty, since index -1 is not a
        // position.
        adapter.notifyDataSetChanged();
        if (list.size() > 0) {
            recycleView.scrollToPosition(list.size() - 1);
        }
    }

    EMMessageListener msgListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            // View changes must run on the main thread, so the reload is posted there instead of
            // running in the callback's thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Reloads every stored message instead of appending the received batch, so
                    // order follows the stored conversation.
                    getMsg();
                }
            });
        }

        // The interface requires these callbacks, but they do nothing here, so read, delivery,
        // recall and change events do not refresh the list.
        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {

        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {

        }

        @Override
        public void onMessageDelivered(List<EMMessage> message) {

        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {

        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener is an inner object that refers to this activity, so leaving it registered
        // would keep the activity reachable from the SDK.
        EMClient.getInstance().chatManager().removeMessageListener(msgListener);
    }
}
