/*
 * Drives the wallet screens of the "mine" section under Robolectric, and each test starts from a
 * freshly logged-in account through logInFresh. The balance test goes from the balance screen to
 * the recharge screen and then to the pay screen. On the way it checks that recharging with no
 * offer chosen is refused by a toast, and that the chosen offer's price carries over to the pay
 * screen. The coupon, red packet and favourite tests wait for a list to load, check its texts,
 * then tap an entry and check the intent or screen it leads to.
 */
package com.privorix.mine;

import android.content.Intent;

import com.privorix.R;
import com.privorix.shop.ShopManger;
import com.privorix.ui.activity.BalanceActivity;
import com.privorix.ui.activity.CollectActivity;
import com.privorix.ui.activity.CouponActivity;
import com.privorix.ui.activity.HongBaoActivity;
import com.privorix.ui.activity.PayOrderActivity;
import com.privorix.ui.activity.RechargeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Balance and top-up, my coupons, red packets and favourite shops. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest extends MineBase {

    @Test
    @Config(qualifiers = "xxhdpi") // a 1080x1920 phone: 360dp wide
    public void balanceThenTopUpOnThePayScreen() {
        logInFresh();
        BalanceActivity balance = start(BalanceActivity.class, new Intent());
        // A fresh account has a zero balance, shown with two decimals.
        assertEquals("￥0.00", text(balance, R.id.tv_balabce));
        tap(balance, R.id.rl_recharge);
        // next(balance) is the intent the balance screen started when rl_recharge was tapped, and
        // start launches that screen.
        RechargeActivity r = start(next(balance));
        // The offers arrive asynchronously, so the test waits for the first one before checking
        // the other two at once.
        waitFor(() -> shows(r, "送5元"));
        assertTrue(shows(r, "送15元") && shows(r, "送100积分")); // the three offers side by side
        tap(r, R.id.bt_recharge);
        // Tapping recharge with no offer selected only raises this toast.
        waitFor(() -> "请选择充值金额".equals(ShadowToast.getTextOfLatestToast()));

        click(r, "送5元");
        // Selecting the "送5元" offer puts its price, ￥50, in tv_pice; the pay screen shows the same
        // amount as "￥ 50", with a space.
        assertEquals("￥50", text(r, R.id.tv_pice));
        tap(r, R.id.bt_recharge);
        // A lambda can only capture effectively final locals, so a one-element array carries out
        // the intent the recharge request starts.
        Intent[] pay = {null};
        waitFor(() -> (pay[0] = next(r)) != null);
        PayOrderActivity p = start(pay[0]);
        assertEquals("￥ 50", text(p, R.id.tv_number));
        tap(p, R.id.ye_Pay); // a top-up can't be paid from the balance: the failure screen follows
        // nextScreen gives the started screen by its simple class name.
        waitFor(() -> "WXPayEntryActivity".equals(nextScreen(p)));
    }

    @Test
    public void myCouponsOpenTheirShop() {
        logInFresh();
        CouponActivity a = start(CouponActivity.class, new Intent());
        waitFor(() -> shows(a, "老街快餐"));
        // containsAll checks these texts regardless of their order in the list.
        assertTrue(texts(a).containsAll(java.util.Arrays.asList("￥5", "满30元可用", "兰州拉面馆", "￥3")));
        click(a, "兰州拉面馆");
        // Tapping a coupon's shop passes that shop's id, "2", as the "id" extra.
        assertEquals("2", next(a).getStringExtra("id"));
    }

    @Test
    public void myRedPacketsLeadToTheMall() {
        logInFresh();
        HongBaoActivity a = start(HongBaoActivity.class, new Intent());
        waitFor(() -> shows(a, "通用红包"));
        assertTrue(shows(a, "￥4") && shows(a, "满25元可用"));
        // The expiry date depends on the day the test runs, so it is matched by pattern, as in
        // "剩余20天(yyyy-MM-dd前)"; on failure the message lists every text on the screen.
        assertTrue(texts(a).toString(), texts(a).stream().anyMatch(t -> t.matches("剩余20天\\(\\d{4}-\\d\\d-\\d\\d前\\)")));
        click(a, "通用红包");
        assertEquals("ShopMallActivity", nextScreen(a));
    }

    @Test
    public void myFavouriteShops() {
        logInFresh();
        boolean[] done = {false};
        // The shop is favourited through ShopManger rather than the UI, and the callback flag
        // makes sure the server has recorded it before the list opens.
        ShopManger.getInstance().onShopCollect(true, "2", () -> done[0] = true);
        waitFor(() -> done[0]);
        CollectActivity a = start(CollectActivity.class, new Intent());
        waitFor(() -> shows(a, "兰州拉面馆"));
        assertTrue(shows(a, "起送￥20") && shows(a, "月售860单"));
        click(a, "兰州拉面馆");
        assertEquals("2", next(a).getStringExtra("id"));
        // Opening a favourite also finishes the favourites screen.
        assertTrue(a.isFinishing());
    }
}
