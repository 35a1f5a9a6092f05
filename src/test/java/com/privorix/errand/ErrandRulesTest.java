/*
 * Checks the errand forms' fee arithmetic, their input checks and their failure paths against the
 * server. The fee test compares each form's running total with the breakdown screen behind its fee
 * link, for a take-send and a free-help order; the other tests trigger toasts for missing fields,
 * type a lone decimal point, drop the session and pay from an empty wallet. assertToast clicks a
 * view and reads the newest toast, and find searches a view tree for the first view of a type.
 */
package com.privorix.errand;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;

import com.privorix.Accounts;
import com.privorix.R;
import com.privorix.ui.activity.FreeHelpActivity;
import com.privorix.ui.activity.HelpBuyActivity;
import com.privorix.ui.activity.HelpTakeSendActivity;
import com.privorix.ui.activity.LoginActivity;
import com.privorix.ui.activity.MainActivity;
import com.privorix.ui.activity.RunDeliveryCostsActivity;
import com.privorix.utils.HttpUtil;
import com.privorix.widet.EmptyLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The rules and error paths the errand forms rest on; the fee breakdown. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ErrandRulesTest extends ErrandTest {

    @Test
    public void feeBreakdownAddsUpToTheFormsTotal() {
        String[] a = logInWithAddresses(false);
        HelpTakeSendActivity send = openForm(R.id.rl_take, HelpTakeSendActivity.class);
        ((EditText) send.findViewById(R.id.et_shopWeight)).setText("2");
        pickAddress(send, R.id.rl_pickAddress, a[0]);
        pickAddress(send, R.id.rl_consignee, a[1]);
        ((SeekBar) send.findViewById(R.id.seekbar)).setProgress(5);
        pickSlot(send, "12:00-18:00");
        // tip 5 + slot 2 + server's fee: start 8 + 3 km over x 2 + 1 kg over x 1.5
        waitFor(() -> text(send, R.id.tv_money).equals("配送费+小费: 22.5元"));
        // The breakdown joins distance and weight: 3 km x 2 + 1 kg x 1.5 = 7.5, and 8 + 7.5 + 5
        // tip + 2 slot = 22.5.
        RunDeliveryCostsActivity costs = follow(send, send.findViewById(R.id.tv_fyxq), RunDeliveryCostsActivity.class);
        assertEquals("费用明细", text(costs, R.id.title));
        assertEquals("￥ 8", text(costs, R.id.tv_startFee));
        assertEquals("￥ 7.5", text(costs, R.id.tv_lcFee));
        assertEquals("￥ 5", text(costs, R.id.tv_smallFee));
        assertEquals("￥ 2", text(costs, R.id.tv_timeFee));
        assertEquals("费用合计: 22.5元", text(costs, R.id.tv_finalFree));

        FreeHelpActivity help = openForm(R.id.freehelp, FreeHelpActivity.class);
        ((EditText) help.findViewById(R.id.et_estimate)).setText("20");
        pickAddress(help, R.id.rl_address, a[0]);
        ((SeekBar) help.findViewById(R.id.seekbar)).setProgress(4);
        pickSlot(help, "18:00-22:00");
        assertEquals("帮助费用+小费: 39.0元", text(help, R.id.tv_money)); // tip 4 + slot 5 + start 10 + help 20
        costs = follow(help, help.findViewById(R.id.tv_fyxq), RunDeliveryCostsActivity.class);
        // For free help the distance row is relabelled as help fee and carries the typed estimate
        // of 20.
        assertEquals("帮助费用", text(costs, R.id.lc_Fees));
        assertEquals("￥ 20", text(costs, R.id.tv_lcFee));
        assertEquals("费用合计: 39.0元", text(costs, R.id.tv_finalFree));
    }

    @Test
    public void formsShowTheirOwnMessagesForMissingInput() {
        // A fresh account with no addresses, so each form stops at one of its checks.
        logIn(Accounts.register(server), Accounts.PASSWORD);
        HelpBuyActivity buy = openForm(R.id.rl_buy, HelpBuyActivity.class);
        // The buy form checks weight, then estimated value, then address; each setText clears one
        // check so the next message shows.
        assertToast(buy, R.id.tv_placeOrder, "请先选择物品重量");
        ((EditText) buy.findViewById(R.id.et_shopWeight)).setText("2");
        assertToast(buy, R.id.tv_placeOrder, "请先选择商品预估价值");
        ((EditText) buy.findViewById(R.id.et_shopEvaluate)).setText("10");
        assertToast(buy, R.id.tv_placeOrder, "请选择收货地址");
        // The fee link asks for both addresses, while placing the order names only the receiving
        // one.
        assertToast(buy, R.id.tv_fyxq, "请选择购买/收货地址");
        assertToast(openForm(R.id.rl_take, HelpTakeSendActivity.class), R.id.tv_placeOrder, "请选择收/送地址");
        assertToast(openForm(R.id.freehelp, FreeHelpActivity.class), R.id.tv_placeOrder, "请输入费用预估");
    }

    /** A lone decimal point, as typed on the way to ".5", counts as 0 in the running total. */
    @Test
    public void aLoneDecimalPointInTheValueCountsAsZero() {
        logIn(Accounts.register(server), Accounts.PASSWORD);
        HelpBuyActivity buy = openForm(R.id.rl_buy, HelpBuyActivity.class);
        String total = text(buy, R.id.tv_money);
        ((EditText) buy.findViewById(R.id.et_shopEvaluate)).setText(".");
        // The total read before typing must come back unchanged, in both forms.
        assertEquals(total, text(buy, R.id.tv_money));
        FreeHelpActivity help = openForm(R.id.freehelp, FreeHelpActivity.class);
        total = text(help, R.id.tv_money);
        ((EditText) help.findViewById(R.id.et_estimate)).setText(".");
        assertEquals(total, text(help, R.id.tv_money));
    }

    @Test
    public void withoutSessionTheFormAsksToLogIn() {
        HttpUtil.getCookieStore().clear(); // no session with the server
        // Without the session cookie the buy form shows an empty layout with a login prompt
        // instead of its page.
        MainActivity main = home();
        HelpBuyActivity buy = follow(main, main.findViewById(R.id.rl_buy), HelpBuyActivity.class);
        EmptyLayout empty = buy.findViewById(R.id.emptyLayout);
        waitFor(() -> joined(empty).contains("您还没有登录"));
        // find takes the first Button in the empty layout; following it must start LoginActivity
        // and finish the form.
        Button toLogin = find(empty, Button.class);
        assertEquals("去登录", toLogin.getText().toString());
        follow(buy, toLogin, LoginActivity.class);
        assertTrue(buy.isFinishing());
    }

    @Test
    public void walletShortOfTheTotalShowsPayFailure() {
        String[] a = logInWithAddresses(false); // an empty wallet
        HelpBuyActivity buy = openForm(R.id.rl_buy, HelpBuyActivity.class);
        ((EditText) buy.findViewById(R.id.et_shopWeight)).setText("1");
        ((EditText) buy.findViewById(R.id.et_shopEvaluate)).setText("10");
        // Only the consignee is picked, which is enough for the buy form to place the order.
        pickAddress(buy, R.id.rl_consignee, a[0]);
        click(buy, R.id.rl_balancePlay);
        Activity result = ErrandOrderTest.payResult(buy);
        waitFor(() -> text(result, R.id.tv_success).equals("支付失败,将为你自动跳转..."));
        // The failure screen hides the amount line, and the empty wallet stays at 0 with the order
        // unpaid.
        assertEquals(View.GONE, result.findViewById(R.id.tv_payFree).getVisibility());
        assertEquals(0, balance(), 1e-6);
        assertEquals("0", ErrandOrderTest.latestOrder().getIs_pay());
    }

    /**
     * Reads only the newest toast, so a click that shows none would leave the previous message to
     * compare.
     */
    private static void assertToast(Activity form, int id, String message) {
        click(form, id);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Depth-first in child order, checking the view itself first; returns null when nothing in the
     * tree has the type.
     */
    private static <V extends View> V find(View v, Class<V> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            V found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
