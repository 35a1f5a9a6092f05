/*
 * Covers the mine area's info screens. The franchise application and feedback forms are each
 * refused while empty, then sent, and the record the server kept is checked. The remaining tests
 * cover the FAQ list, a one-to-one chat, the chat list tab, and screens that only need to build
 * their layouts. Server records are read back through received(), and the last element is taken as
 * the one just sent.
 */
package com.privorix.mine;

import android.content.Intent;
import android.widget.EditText;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.privorix.Accounts;
import com.privorix.R;
import com.privorix.ui.TestActivity;
import com.privorix.ui.activity.ChatActivity;
import com.privorix.ui.activity.CooperationActivity;
import com.privorix.ui.activity.CustomerActivity;
import com.privorix.ui.activity.FaqActivity;
import com.privorix.ui.activity.MainActivity;
import com.privorix.ui.activity.PartnershipActivity;
import com.privorix.ui.activity.RunOrderActivity;
import com.privorix.ui.activity.SuggestActivity;
import com.privorix.ui.activity.takeout.StroesActivitys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Applying to franchise, the FAQ, the chat list, chat with a shop, and the registered screens nothing starts. */
@RunWith(RobolectricTestRunner.class)
public class InfoChatTest extends MineBase {

    @Test
    public void applyToFranchise() {
        logInFresh();
        CooperationActivity c = start(CooperationActivity.class, new Intent());
        tap(c, R.id.bt_ApplicationIn);
        // The empty form stops at the first check, the applicant's name.
        assertEquals("请输入加盟者姓名", ShadowToast.getTextOfLatestToast());
        int[] fields = {R.id.et_name, R.id.et_company, R.id.et_agency, R.id.et_mailbox, R.id.et_phone};
        // The company name holds an ampersand, so the kept record proves the value survived the
        // request unchanged.
        String[] values = {"吴十", "湖畔&小馆", "深圳", "wu@example.com", "13955550000"};
        for (int i = 0; i < fields.length; i++) ((EditText) c.findViewById(fields[i])).setText(values[i]);
        // Asking for a code needs the phone filled; the code is then read back from the test
        // server for that phone and typed in as a user would.
        tap(c, R.id.tv_getCode);
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) c.findViewById(R.id.et_code)).setText(Accounts.smsCode(server, "13955550000"));
        tap(c, R.id.bt_ApplicationIn);
        // Success both shows the toast and finishes the screen; the wait needs both.
        waitFor(() -> "申请合作加盟成功".equals(ShadowToast.getTextOfLatestToast()) && c.isFinishing());
        java.util.List<com.google.gson.JsonObject> kept = received("applications");
        assertEquals("湖畔&小馆", kept.get(kept.size() - 1).get("company").getAsString());
    }

    @Test
    public void suggestionIsSentAndAnswered() {
        String phone = logInFresh();
        SuggestActivity s = start(SuggestActivity.class, new Intent());
        tap(s, R.id.btn_next);
        waitFor(() -> "请填写反馈内容".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) s.findViewById(R.id.et_content)).setText("配送慢&包装破了");
        tap(s, R.id.btn_next);
        waitFor(() -> "感谢您的反馈".equals(ShadowToast.getTextOfLatestToast()) && s.isFinishing());
        java.util.List<com.google.gson.JsonObject> kept = received("advices");
        // Like the company name above, the feedback text keeps its ampersand through the request.
        assertEquals("配送慢&包装破了", kept.get(kept.size() - 1).get("content").getAsString());
        // The feedback is stored with the logged-in account's phone, the one logInFresh returned.
        assertEquals(phone, kept.get(kept.size() - 1).get("mobile").getAsString());
    }

    @Test
    public void faqListsQuestionsAndAnswers() {
        // No login is made first; the FAQ loads without a session.
        FaqActivity f = start(FaqActivity.class, new Intent());
        waitFor(() -> shows(f, "如何下单？"));
        assertTrue(shows(f, "常见问题") && shows(f, "余额怎么充值？"));
    }

    @Test
    public void chatWithAShop() {
        logInFresh();
        // chatType 1 with a user id opens a chat with that id, which the screen also uses as its
        // title.
        ChatActivity chat = start(ChatActivity.class, new Intent().putExtra("userId", "store1").putExtra("chatType", 1));
        assertEquals("store1", text(chat, R.id.title));
        ((EditText) chat.findViewById(R.id.et_content)).setText("今晚还有位置吗");
        tap(chat, R.id.tv_send);
        waitFor(() -> shows(chat, "今晚还有位置吗"));
        // After sending, the input box is emptied.
        assertEquals("", text(chat, R.id.et_content));
    }

    @Test
    public void chatListShowsConversationsAndOpensThem() {
        logInFresh();
        // A message is sent straight through the chat client so the chat list has a conversation
        // to show.
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("明天几点送达", "pt13700001111"));
        // SelectItem 5 opens the main screen on the tab with the chat list.
        MainActivity main = start(MainActivity.class, new Intent().putExtra("SelectItem", 5));
        waitFor(() -> shows(main, "明天几点送达"));
        assertTrue(shows(main, "pt13700001111") && shows(main, "刚刚"));
        // Tapping the conversation starts a chat with the peer's id and chat type 1.
        click(main, "pt13700001111");
        Intent chat = next(main);
        assertEquals("pt13700001111", chat.getStringExtra("userId"));
        assertEquals(1, chat.getIntExtra("chatType", 0));
    }

    @Test
    public void screensNothingStartsShowTheirLayouts() {
        // Each of these screens is built from a plain Intent, and the check is only that its
        // layout shows.
        assertTrue(shows(start(TestActivity.class, new Intent()), "item-->0"));
        assertEquals("客服", text(start(CustomerActivity.class, new Intent()), R.id.title));
        assertEquals(1, ((android.view.ViewGroup) start(PartnershipActivity.class, new Intent()).findViewById(android.R.id.content)).getChildCount());
        assertEquals("订单", text(start(RunOrderActivity.class, new Intent()), R.id.title));
        StroesActivitys shop = start(StroesActivitys.class, new Intent().putExtra("id", "1"));
        waitFor(() -> shows(shop, "老街快餐"));
    }
}
