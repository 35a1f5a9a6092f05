/*
 * Tests the mine tab of the main screen. Logged out, it shows a login prompt and its entries lead
 * to login. After logInFresh the header shows the account's name, level, balance and counts, a
 * pull-to-refresh picks up a name changed on the server, and a logout event resets it. The second
 * test taps every entry in turn and checks the screen each starts, building some of them to check
 * their titles. The @Before step clears each fragment class's static instance field so a test's
 * main screen does not reuse the fragments of an earlier test's activity.
 */
package com.privorix.mine;

import android.app.Activity;
import android.content.Intent;

import com.privorix.R;
import com.privorix.event.EventEnum;
import com.privorix.shop.PersonManager;
import com.privorix.shop.ShopManger;
import com.privorix.ui.activity.MainActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The mine tab, refreshed by login, pull and logout, and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest extends MineBase {

    /** The tabs are static singletons; each test's MainActivity gets new ones. */
    @Before
    public void freshTabs() throws ReflectiveOperationException {
        // setAccessible lets the test write the static field whatever its access; setting it to
        // null removes the held fragment.
        for (Class<?> c : new Class<?>[]{com.privorix.ui.fragment.MineFragment.class, com.privorix.ui.fragment.MsgFragment.class}) {
            java.lang.reflect.Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    @Test
    public void mineTabFollowsLoginPullAndLogout() {
        // SelectItem 4 opens the main screen on the mine tab.
        MainActivity main = start(MainActivity.class, new Intent().putExtra("SelectItem", 4));
        assertTrue(shows(main, "立即登录") && shows(main, "未登录"));
        // Logged out, the balance entry starts the login screen instead of the balance.
        tap(main, R.id.rl_balance);
        assertEquals("LoginActivity", nextScreen(main));

        // The login happens after the tab is built, so the checks below show the open tab updates
        // itself.
        String phone = logInFresh();
        // A new account's default name is the prefix plus the phone's digits from index 7: for
        // 13912345678 that is 5678.
        assertEquals("用户" + phone.substring(7), text(main, R.id.tv_name));
        assertEquals("普通用户", text(main, R.id.textView));
        assertEquals("0.00", text(main, R.id.tv_balance));
        assertEquals("2", text(main, R.id.tv_discountCoupon));
        assertEquals("1", text(main, R.id.tv_cardBag));

        boolean[] done = {false};
        // The name is changed on the server only, so the tab can learn it just through the refresh
        // below.
        ShopManger.getInstance().changeUserName("小九", () -> done[0] = true);
        waitFor(() -> done[0]);
        ((SmartRefreshLayout) main.findViewById(R.id.one_fragment_sml)).autoRefresh(0);
        waitFor(() -> text(main, R.id.tv_name).equals("小九"));

        PersonManager.getIncetance().logout(); // as the settings screen logs out
        // The tab resets on this event, and the asserts right after it show the reset is done by
        // the time post returns.
        EventBus.getDefault().post(EventEnum.LOGOUT);
        assertEquals("立即登录", text(main, R.id.tv_name));
        assertEquals("0", text(main, R.id.tv_discountCoupon));
    }

    @Test
    public void mineTabOpensItsScreens() {
        logInFresh();
        MainActivity main = start(MainActivity.class, new Intent().putExtra("SelectItem", 4));
        // entries and screens are parallel arrays: tapping entries[i] must start screens[i], so
        // both change together.
        int[] entries = {R.id.rl_order, R.id.rl_payment, R.id.rl_receipt, R.id.rl_evaluated, R.id.rl_mak, R.id.rl_balance,
                R.id.rl_discountCoupon, R.id.rl_hongbao, R.id.rl_collect, R.id.rl_address, R.id.cooperation, R.id.rl_faq,
                R.id.rl_feedback, R.id.rl_customerAdvice, R.id.rl_promoter, R.id.rl_merchants, R.id.rl_about, R.id.rl_delivery,
                R.id.rl_toShop, R.id.iv_set};
        String[] screens = {"AllOrderActivity", "WaitPayActivtiy", "NotReceiveActivtiy", "NotEvaluationActivtiy", "MySubscribeActivity",
                "BalanceActivity", "CouponActivity", "HongBaoActivity", "CollectActivity", "ShipAddressActivity", "CooperationActivity",
                "FaqActivity", "FeedbackActivity", "SuggestActivity", "GeneralizeActivity", "RecruitmentActivity", "AboutActivity",
                "DcEnterActivity", "ShopMallActivity", "SetActivity"};
        // titles is a set, not parallel to the arrays: each built screen's title only has to be
        // one of them.
        String[] titles = {"待付款", "投诉建议", "推广", "商家入驻", "关于我们", "配送运营入驻", "意见反馈"};
        for (int i = 0; i < entries.length; i++) {
            tap(main, entries[i]);
            Intent intent = next(main);
            // The short class name is stripped of everything up to its last dot before comparing.
            assertEquals(screens[i], intent.getComponent().getShortClassName().replaceFirst(".*\\.", ""));
            // Only the screens in this list are built and have their titles checked.
            if (java.util.Arrays.asList("WaitPayActivtiy", "SuggestActivity", "GeneralizeActivity", "RecruitmentActivity",
                    "AboutActivity", "DcEnterActivity", "FeedbackActivity").contains(screens[i])) {
                Activity screen = start(intent);
                assertTrue(screens[i], java.util.Arrays.asList(titles).contains(text(screen, R.id.title)));
            }
        }
    }
}
