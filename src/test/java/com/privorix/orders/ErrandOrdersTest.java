/*
 * Exercises errand orders in three places: their rows in MainActivity's orders tab, payment from
 * the wallet and the refund on cancel, and the errand detail screen. Errands are made through
 * OrderFixture.errand. They are then moved on by editing the server's order records with
 * paidWithCourier and backOffice, not through app calls. Rows are found by order id with row,
 * which scrolls to them, and until polls for updates that arrive from the network. Screens that
 * were started are checked through Robolectric's record of the next started intent, which each
 * read removes.
 */
package com.privorix.orders;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.privorix.Accounts;
import com.privorix.R;
import com.privorix.net.bean.ErrandListBean;
import com.privorix.shop.bean.RunOrderDetailBean;
import com.privorix.ui.activity.ChatActivity;
import com.privorix.ui.activity.DeliveryCostsActivity;
import com.privorix.ui.activity.MainActivity;
import com.privorix.ui.activity.PayOrderActivity;
import com.privorix.ui.activity.RunEvaluateActivity;
import com.privorix.ui.activity.RunOrderDetailActivity;
import com.privorix.ui.activity.order.RunOrdersFargment;

import org.junit.Test;

import java.time.Duration;
import java.util.Map;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An errand row's actions and an errand's detail. */
@RunWith(RobolectricTestRunner.class)
public class ErrandOrdersTest extends OrderFixture {

    @Test
    public void errandRowActions() throws Exception {
        // Two errands: one stays unpaid, and the other gets paid with a courier and is then marked
        // delivered with delivery_status "4".
        String unpaid = errand(), delivered = errand();
        paidWithCourier(delivered);
        backOffice(delivered, "delivery_status", "4");
        MainActivity main = open(MainActivity.class, new Intent());
        // rl_oder switches MainActivity to its orders tab, and page waits until RunOrdersFargment
        // has a view.
        click(root(main), R.id.rl_oder);
        RecyclerView list = page(main, RunOrdersFargment.class).findViewById(R.id.recycleView);

        click(row(list, unpaid), R.id.tv_pay);
        // getNextStartedActivity removes the intent it returns, so each later check sees only the
        // intent from its own tap.
        Intent pay = shadowOf(main).getNextStartedActivity();
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        // An errand is sent to payment with payType 1 and as an ErrandListBean.Errand under "run";
        // a take-out order in OrderDetailTest uses 2 and "store".
        assertEquals(1, pay.getIntExtra("payType", 0));
        assertEquals(unpaid, ((ErrandListBean.Errand) pay.getSerializableExtra("run")).getId());

        click(row(list, unpaid), R.id.rl_run);
        // Tapping the row body starts a screen with the errand's id as "id".
        assertEquals(unpaid, shadowOf(main).getNextStartedActivity().getStringExtra("id"));

        // For the delivered errand, tv_evaluate first confirms completion: a toast appears, the
        // row reads 已完成, and the server record's status becomes "2".
        assertEquals("配送成功", text(row(list, delivered), R.id.tv_arrivalTime));
        click(row(list, delivered), R.id.tv_evaluate);
        until(() -> "订单已完成".equals(ShadowToast.getTextOfLatestToast()));
        until(() -> "已完成".equals(text(row(list, delivered), R.id.tv_arrivalTime)));
        assertEquals("2", record(delivered).get("status").getAsString());
        // Once the errand is completed, the same button starts RunEvaluateActivity for it instead.
        click(row(list, delivered), R.id.tv_evaluate);
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(RunEvaluateActivity.class.getName(), rate.getComponent().getClassName());
        assertEquals(delivered, rate.getStringExtra("id"));

        // On the unpaid row, tv_evaluate cancels only after its AlertDialog's positive button is
        // pressed; the row then reads 已取消 and the button is hidden.
        click(row(list, unpaid), R.id.tv_evaluate);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> "订单已取消".equals(ShadowToast.getTextOfLatestToast()));
        until(() -> "已取消".equals(text(row(list, unpaid), R.id.tv_arrivalTime)));
        assertEquals(View.GONE, row(list, unpaid).findViewById(R.id.tv_evaluate).getVisibility());
    }

    /** An errand paid from the wallet waits for pick-up (a courier assigned); its row offers the cancel, which refunds the wallet. */
    @Test
    public void cancellingAPaidErrandWaitingForPickUpRefundsTheWallet() {
        // The server's user entry for this phone is reached by reflection, and its credit2 is set
        // to 100.00 so the wallet can cover the errand.
        String id = errand();
        ((JsonObject) field(((Map<?, ?>) field(server, "users")).get(phone), "info")).addProperty("credit2", "100.00");
        MainActivity main = open(MainActivity.class, new Intent());
        click(root(main), R.id.rl_oder);
        RecyclerView list = page(main, RunOrdersFargment.class).findViewById(R.id.recycleView);
        click(row(list, id), R.id.tv_pay);
        PayOrderActivity pay = next(main, PayOrderActivity.class);
        click(root(pay), R.id.ye_Pay);
        until(pay::isFinishing);
        // After paying from the wallet, the balance is 100 less the record's final_fee; it is
        // compared within 0.001 because both sides are doubles.
        assertEquals(100 - record(id).get("final_fee").getAsDouble(), Double.parseDouble(Accounts.balance(server, phone)), 0.001);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the list's last refresh has ended
        // comeBack runs pause, stop, restart, start and resume on MainActivity, as when the user
        // returns from the pay screen, so the row shows the paid state.
        comeBack(main);
        until(() -> "待取货".equals(text(row(list, id), R.id.tv_arrivalTime)));
        // A paid errand waiting for pick-up offers 取消订单 on the same button used to cancel an
        // unpaid one.
        assertEquals("取消订单", text(row(list, id), R.id.tv_evaluate));
        click(row(list, id), R.id.tv_evaluate);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> "订单已取消".equals(ShadowToast.getTextOfLatestToast()));
        until(() -> "已取消".equals(text(row(list, id), R.id.tv_arrivalTime)));
        // After cancelling, the balance is exactly 100.00 again, compared as the server's string.
        assertEquals("100.00", Accounts.balance(server, phone));
    }

    @Test
    public void errandDetailShowsTheOrderAndContactsTheCourier() throws Exception {
        String id = errand();
        paidWithCourier(id);
        // With delivery_status "3", the detail below reads 派送中.
        backOffice(id, "delivery_status", "3");
        RunOrderDetailActivity detail = open(RunOrderDetailActivity.class, new Intent().putExtra("id", id));
        View root = root(detail);
        // The detail loads asynchronously; its title joins 【帮我购买】 with the item name given in
        // errand().
        until(() -> text(root, R.id.tv_name).equals("【帮我购买】矿泉水"));
        assertEquals("派送中", text(root, R.id.tv_again_shop));
        assertEquals("￥ 5.00", text(root, R.id.tv_prices));
        // The total shown is the record's final_fee string unchanged.
        assertEquals(record(id).get("final_fee").getAsString(), text(root, R.id.tv_allInCost));
        assertEquals("余额支付", text(root, R.id.tv_payType));
        assertEquals("湖滨路3号楼", text(root, R.id.tv_HarvestAddress));
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_psData).getVisibility());
        // The courier's mobile is read from the record paidWithCourier filled in, so the test
        // doesn't fix the number.
        String courier = record(id).getAsJsonObject("deliveryer").get("mobile").getAsString();

        // tv_contact opens a choice between tv_im and take_callPhone, and each click idles the
        // main looper before the next.
        click(root, R.id.tv_contact);
        click(root, R.id.tv_im);
        Intent chat = shadowOf(detail).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat user id is "pt" followed by the courier's mobile, with chatType 1.
        assertEquals("pt" + courier, chat.getStringExtra("userId"));
        assertEquals(1, chat.getIntExtra("chatType", 0));
        // With CALL_PHONE granted, the call choice starts an ACTION_CALL to the courier's number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(root, R.id.tv_contact);
        click(root, R.id.take_callPhone);
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + courier, call.getDataString());

        // rl_distribution passes type 1 and the detail's RunOrderDetailBean to
        // DeliveryCostsActivity, and the detail screen finishes itself.
        click(root, R.id.rl_distribution);
        Intent costs = shadowOf(detail).getNextStartedActivity();
        assertEquals(DeliveryCostsActivity.class.getName(), costs.getComponent().getClassName());
        assertEquals(1, costs.getIntExtra("type", 0));
        assertEquals(id, ((RunOrderDetailBean) costs.getSerializableExtra("order")).getId());
        assertTrue(detail.isFinishing());
    }
}
