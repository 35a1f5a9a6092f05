/*
 * Lists one row per chat conversation held by the chat SDK, with the peer id, a short preview of
 * the last message and a relative time. getMsg rebuilds the shared list from the SDK's
 * conversations and notifies the adapter. It runs on each onResume, and also through msgListener
 * when new or command messages arrive. Tapping a row opens ChatActivity for that row's peer id.
 */
package com.privorix.ui.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.privorix.R;
import com.privorix.net.bean.MsgBean;
import com.privorix.ui.activity.ChatActivity;
import com.privorix.ui.base.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 消息
 */

public class MsgFragment extends BaseFragment {
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    BaseQuickAdapter adapter;
    /**
     * The adapter is given this same list object, so getMsg clears and refills it in place and
     * then only needs notifyDataSetChanged.
     */
    List<MsgBean> list = new ArrayList<>();
    /**
     * One shared fragment object, handed out by getInstance.
     */
    private static MsgFragment instance;

    /**
     * Creates the shared fragment lazily, with a second null check inside the lock against two
     * threads both creating one.
     */
    public static MsgFragment getInstance() {
        if (instance == null) {
            synchronized (MsgFragment.class) {
                if (instance == null) {
                    instance = new MsgFragment();
                }
            }
        }
        return instance;
    }

    @Override
    public int setLayoutView() {
        return R.layout.fragment_msg;
    }

    @Override
    public void initView(View view) {
        Log.d("MsgFragment", "-----------initView--");
        // The listener added here is removed in onDestroy. New or command messages rebuild the
        // whole list, on the main thread: the SDK calls the listener on a thread of its own.
        EMClient.getInstance().chatManager().addMessageListener(msgListener);
        initRecycler();
    }

    private void initRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recycleView.setLayoutManager(manager);
        adapter = new BaseQuickAdapter<MsgBean, BaseViewHolder>(R.layout.item_msg, list) {
            @Override
            protected void convert(BaseViewHolder helper, MsgBean item) {
                helper.setText(R.id.tv_Name, item.getTitle());
                helper.setText(R.id.tv_data, item.getMsg());
                helper.setText(R.id.tv_commentDate, item.getTime());
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Checks the position against the current list before reading, so a tap that lands
                // as the list is rebuilt does not index past its end.
                if (position < list.size()) {
                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                    intent.putExtra("userId", list.get(position).getTitle());
                    intent.putExtra("chatType", 1);
                    startActivity(intent);
                }
            }
        });
        recycleView.setAdapter(adapter);
    }

    EMMessageListener msgListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    getMsg();
                }
            });
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    getMsg();
                }
            });
        }

        // Read, delivery, recall and change events leave the list as it is; only received messages
        // trigger a rebuild.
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

    private void getMsg() {
        // Conversations are visited in the map's own order, so rows are not sorted by time.
        Map<String, EMConversation> conversations = EMClient.getInstance().chatManager().getAllConversations();
        Log.e("消息", "获取回话总数" + conversations.size());
        list.clear();
        for (Map.Entry<String, EMConversation> entry : conversations.entrySet()) {
            // Conversations with a null key or no last message are skipped and get no row.
            if (entry.getKey() != null && entry.getValue().getLastMessage() != null) {
                System.out.println("Key = " + entry.getKey() + ", Value = " + entry.getValue().getLastMessage().getBody() + "    ");
                MsgBean msgBean = new MsgBean();
                msgBean.setTitle(entry.getKey());
                msgBean.setTime(getData(entry.getValue().getLastMessage().getMsgTime()));
                String msg = "";
                if (!TextUtils.isEmpty(entry.getValue().getLastMessage().getBody().toString())) {
                    msg = entry.getValue().getLastMessage().getBody().toString();
                    // For text, the first five characters and the last one are dropped; a body
                    // string of txt:"hi" becomes hi. Image, voice and location bodies become
                    // bracketed labels, and anything else is shown as it is.
                    if (msg.startsWith("txt:") && msg.length() > 5) {
                        msg = msg.substring(5, msg.length() - 1);
                    } else if (msg.startsWith("image")) {
                        msg = "[图片]";
                    } else if (msg.startsWith("voice")) {
                        msg = "[语音]";
                    } else if (msg.startsWith("location")) {
                        msg = "[地址位置]";
                    }
                }
                msgBean.setMsg(msg);

                list.add(msgBean);
            }
        }
        adapter.notifyDataSetChanged();

    }


    /**
     * Turns a message time in milliseconds into a label. Under 3 minutes, including future times,
     * it gives "刚刚". From 3 to 10 minutes it gives whole minutes, so 450000 ms becomes 7分钟前. After
     * that it gives HH:mm for the same calendar day in the device's time zone, and MM-dd HH:mm for
     * an earlier day.
     */
    private String getData(long l) {
        String str;
        if ((System.currentTimeMillis() - l) < 3 * 60 * 1000) {
            str = "刚刚";
        } else if ((System.currentTimeMillis() - l) < 10 * 60 * 1000) {
            str = ((System.currentTimeMillis() - l) / (1000 * 60))
                    + "分钟前";
        } else {
            // 当天的消息只显示时间
            String date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(System.currentTimeMillis());
            String date2 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(l);
            if (date.equals(date2)) {
                str = new SimpleDateFormat("HH:mm", Locale.getDefault())
                        .format(l);
            } else {
                str = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())
                        .format(l);
            }
        }
        return str;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds on each return to the screen, which catches messages that came while
        // msgListener was not posting.
        getMsg();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the addMessageListener call in initView.
        EMClient.getInstance().chatManager().removeMessageListener(msgListener);

    }
}
