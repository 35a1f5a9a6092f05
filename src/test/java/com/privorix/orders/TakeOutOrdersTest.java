/*
 * These tests drive the orders tab and the order lists reached from the mine tab against the
 * fixture's server. Each test creates orders, sets their state with backOffice, opens a list as a
 * user would, and checks row texts, which list an order appears in, and what each row button
 * starts. Some tests make two loads overlap by holding the server object's monitor, which keeps
 * its answers back until both loads are sent. countRequests and answered let those tests wait
 * until every answer has reached the main thread's queue. They then run the queue once and check
 * that each order is listed exactly once.
 */
package com.privorix.orders;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privorix.Accounts;
import com.privorix.R;
import com.privorix.shop.PersonManager;
import com.privorix.shop.bean.OrderBean;
import com.privorix.ui.activity.AllOrderActivity;
import com.privorix.ui.activity.ArrivalOrderActivity;
import com.privorix.ui.activity.EvaluateActivity;
import com.privorix.ui.activity.LoginActivity;
import com.privorix.ui.activity.MainActivity;
import com.privorix.ui.activity.NotEvaluationActivtiy;
import com.privorix.ui.activity.NotReceiveActivtiy;
import com.privorix.ui.activity.PayOrderActivity;
import com.privorix.ui.activity.WaitPayActivtiy;
import com.privorix.ui.activity.order.RunOrdersFargment;
import com.privorix.ui.activity.order.TakeOutAllFragment;
import com.privorix.ui.activity.shopdetails.ShopContentActivity;
import com.privorix.ui.fragment.MineFragment;
import com.privorix.ui.orderfragment.RunNoEvaluaFargment;
import com.privorix.ui.orderfragment.RunNotReceiveFargment;
import com.privorix.ui.orderfragment.RunOrderFargment;
import com.privorix.ui.orderfragment.RunWaitPayFargment;
import com.privorix.ui.orderfragment.TakeNotEvaluaFargment;
import com.privorix.ui.orderfragment.TakeOutOrderFargment;
import com.privorix.ui.orderfragment.TakeOutWatiPayFargment;
import com.privorix.ui.orderfragment.TakeReceiveFargment;
import com.privorix.utils.HttpUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The orders tab and the order lists of the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class TakeOutOrdersTest extends OrderFixture {

    private MainActivity ordersTab() {
        MainActivity main = open(MainActivity.class, new Intent());
        click(root(main), R.id.rl_oder);
        return main;
    }

    /** Opens a row of the mine tab (all / to pay / to receive / to review) as a logged-in user taps it. */
    private <T extends android.app.Activity> T fromMine(int rowId, Class<T> screen) {
        // Taps the mine tab, then the given row of MineFragment, and returns the activity of the
        // expected class that the tap started.
        MainActivity main = open(MainActivity.class, new Intent());
        click(root(main), R.id.rl_mine);
        click(page(main, MineFragment.class), rowId);
        return next(main, screen);
    }

    @Test
    public void ordersTabListsCurrentAndHistoryTakeOutAndErrands() throws Exception {
        // Open stays unpaid and belongs in the current list. Done is paid, finished and reviewed,
        // so it belongs in history; run is an errand for the second page.
        String open = takeout(), done = takeout(), run = errand();
        backOffice(done, "is_pay", "1", "status", "5", "is_comment", "1");
        MainActivity main = ordersTab();
        View takeOut = page(main, TakeOutAllFragment.class);
        View row = row(takeOut.findViewById(R.id.current_order), open);
        // The same views carry different jobs by state: for an unpaid order, tv_arrivalTime shows
        // the status, tv_evaluate cancels and tv_again_shop pays.
        assertEquals("未支付", text(row, R.id.tv_arrivalTime));
        assertEquals("取消订单", text(row, R.id.tv_evaluate));
        assertEquals("去支付", text(row, R.id.tv_again_shop));
        assertEquals("订单已完成", text(row(takeOut.findViewById(R.id.history_order), done), R.id.tv_arrivalTime));
        // position gives -1 when the id is not listed, so done must be absent from the current
        // list.
        assertEquals(-1, position(takeOut.findViewById(R.id.current_order), done));

        View errand = row(page(main, RunOrdersFargment.class).findViewById(R.id.recycleView), run);
        assertEquals("帮我购买", text(errand, R.id.tv_type));
        assertEquals("去支付", text(errand, R.id.tv_arrivalTime));
    }

    @Test
    public void ordersTabAsksToLogInWhenLoggedOutOrTheSessionIsGone() {
        PersonManager.getIncetance().logout();
        MainActivity main = ordersTab();
        until(() -> texts(page(main, TakeOutAllFragment.class)).contains("您还没有登录"));
        assertTrue(texts(page(main, RunOrdersFargment.class)).contains("您还没有登录"));

        // Logs in, then clears the client's cookies. The app still believes it is logged in, but
        // its next request has no session; reopening the tab must end in logout and the toast.
        logIn(phone, com.privorix.Accounts.PASSWORD);
        HttpUtil.getCookieStore().clear();
        ordersTab();
        until(() -> !PersonManager.getIncetance().isLogin());
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void allOrdersFromMineListBothKinds() {
        String id = takeout(), run = errand();
        AllOrderActivity all = fromMine(R.id.rl_order, AllOrderActivity.class);
        assertEquals("全部订单", text(root(all), R.id.title));
        assertEquals("未支付", text(row(page(all, TakeOutOrderFargment.class).findViewById(R.id.recycleView), id), R.id.tv_arrivalTime));
        assertEquals("取消订单", text(row(page(all, RunOrderFargment.class).findViewById(R.id.recycleView), run), R.id.tv_evaluate));
    }

    /** With a full page of 20 errands listed, pulling up adds the 21st, in the orders tab and in all orders. */
    @Test
    public void loadingMoreErrandsListsEachErrandOnce() {
        // Twenty-one errands is one more than the first page of 20.
        for (int i = 0; i < 21; i++) errand();
        MainActivity main = ordersTab();
        RecyclerView tab = page(main, RunOrdersFargment.class).findViewById(R.id.recycleView);
        AllOrderActivity all = fromMine(R.id.rl_order, AllOrderActivity.class);
        RecyclerView allErrands = page(all, RunOrderFargment.class).findViewById(R.id.recycleView);
        // Both lists must hold their first page before pulling up; otherwise the load-more could
        // overlap the first load.
        until(() -> rows(tab) == 20 && rows(allErrands) == 20);
        loadMore(main, RunOrdersFargment.class);
        loadMore(all, RunOrderFargment.class);
        until(() -> rows(tab) > 20 && rows(allErrands) > 20);
        // Exactly 21 in each list: a page appended twice, or the first page reloaded on top, would
        // give a different count.
        assertEquals(21, rows(tab));
        assertEquals(21, rows(allErrands));
    }

    private static int rows(RecyclerView list) {
        // Counts the adapter's data rather than the RecyclerView's children, which only include
        // rows laid out on screen.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** A row tapped after pulling 全部订单 to refresh, before page 1 comes back, opens nothing stale. */
    @Test
    public void tappingARowWhileAllOrdersRefreshDoesNotCrash() {
        String id = takeout();
        AllOrderActivity all = fromMine(R.id.rl_order, AllOrderActivity.class);
        View page = page(all, TakeOutOrderFargment.class);
        RecyclerView list = page.findViewById(R.id.recycleView);
        // Makes sure page 1 is listed before the refresh starts.
        row(list, id);
        synchronized (server) { // the server answers the reload only after the taps
            ((SmartRefreshLayout) page.findViewById(R.id.one_fragment_sml)).autoRefresh(0);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Every visible row is tapped while the old rows are still shown and the reload is
            // pending. The test fails if a tap throws.
            for (int i = 0; i < list.getChildCount(); i++) click(list.getChildAt(i), R.id.rl_order);
        }
        // Once the monitor is released, the reload's page 1 must list the order again.
        until(() -> position(list, id) >= 0);
    }

    @Test
    public void waitPayListsOnlyUnpaidOrders() throws Exception {
        // The paid order and the paid errand must be left out of the two to-pay lists.
        String unpaid = takeout(), paid = takeout(), run = errand(), paidRun = errand();
        backOffice(paid, "is_pay", "1");
        paidWithCourier(paidRun);
        WaitPayActivtiy screen = fromMine(R.id.rl_payment, WaitPayActivtiy.class);
        assertEquals("待付款", text(root(screen), R.id.title));
        RecyclerView takeOut = page(screen, TakeOutWatiPayFargment.class).findViewById(R.id.recycleView);
        row(takeOut, unpaid);
        assertEquals(-1, position(takeOut, paid));
        RecyclerView errands = page(screen, RunWaitPayFargment.class).findViewById(R.id.recycleView);
        // The errand row in this list shows its pay button.
        assertEquals(View.VISIBLE, row(errands, run).findViewById(R.id.tv_pay).getVisibility());
        assertEquals(-1, position(errands, paidRun));
    }

    @Test
    public void notReceivedListsPaidOrdersOnTheirWay() throws Exception {
        String onWay = takeout(), unpaid = takeout(), run = errand();
        backOffice(onWay, "is_pay", "1");
        paidWithCourier(run);
        backOffice(run, "delivery_status", "3");
        NotReceiveActivtiy screen = fromMine(R.id.rl_receipt, NotReceiveActivtiy.class);
        assertEquals("待收货", text(root(screen), R.id.title));
        RecyclerView takeOut = page(screen, TakeReceiveFargment.class).findViewById(R.id.recycleView);
        // Paid with the status left as created reads "商家待接单". The errand's delivery_status 3 gets
        // the same "配送中" label as in OrderRulesTest.
        assertEquals("商家待接单", text(row(takeOut, onWay), R.id.tv_arrivalTime));
        assertEquals(-1, position(takeOut, unpaid));
        assertEquals("配送中", text(row(page(screen, RunNotReceiveFargment.class).findViewById(R.id.recycleView), run), R.id.tv_arrivalTime));
    }

    @Test
    public void notEvaluatedListsCompletedOrdersToReview() throws Exception {
        String done = takeout(), reviewed = takeout(), run = errand();
        // Done and reviewed differ only in is_comment, and only done may be listed.
        backOffice(done, "is_pay", "1", "status", "5");
        backOffice(reviewed, "is_pay", "1", "status", "5", "is_comment", "1");
        paidWithCourier(run);
        backOffice(run, "status", "2", "delivery_status", "4");
        NotEvaluationActivtiy screen = fromMine(R.id.rl_evaluated, NotEvaluationActivtiy.class);
        assertEquals("待评价", text(root(screen), R.id.title));
        RecyclerView takeOut = page(screen, TakeNotEvaluaFargment.class).findViewById(R.id.recycleView);
        assertEquals("评价", text(row(takeOut, done), R.id.tv_evaluate));
        assertEquals(-1, position(takeOut, reviewed));
        // the errand row offers its review (RunNoEvaluaFargment opens RunEvaluateActivity on 去评价)
        assertEquals("去评价", text(row(page(screen, RunNoEvaluaFargment.class).findViewById(R.id.recycleView), run), R.id.tv_evaluate));
    }

    @Test
    public void takeOutRowActions() {
        // Open is unpaid (current list), done is finished and reviewed, and toRate is finished but
        // not reviewed. The last two are in history.
        String open = takeout(), done = takeout(), toRate = takeout();
        backOffice(done, "is_pay", "1", "status", "5", "is_comment", "1");
        backOffice(toRate, "is_pay", "1", "status", "5");
        MainActivity main = ordersTab();
        View page = page(main, TakeOutAllFragment.class);
        RecyclerView current = page.findViewById(R.id.current_order), history = page.findViewById(R.id.history_order);

        click(row(current, open), R.id.tv_again_shop);
        Intent pay = shadowOf(main).getNextStartedActivity();
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        // The pay button starts PayOrderActivity with payType 2 and the whole Order as the "store"
        // extra.
        assertEquals(2, pay.getIntExtra("payType", 0));
        assertEquals(open, ((OrderBean.Order) pay.getSerializableExtra("store")).getId());

        click(row(history, toRate), R.id.tv_evaluate);
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(EvaluateActivity.class.getName(), rate.getComponent().getClassName());
        assertEquals(toRate, ((OrderBean.Order) rate.getSerializableExtra("store")).getId());

        click(row(history, done), R.id.tv_again_shop);
        Intent again = shadowOf(main).getNextStartedActivity();
        assertEquals(ShopContentActivity.class.getName(), again.getComponent().getClassName());
        // Ordering again opens the shop page with the order's shop id, "3" for the fixture's
        // take-out orders.
        assertEquals("3", again.getStringExtra("id"));

        click(row(history, done), R.id.rl_order);
        assertEquals(done, shadowOf(main).getNextStartedActivity().getStringExtra("id"));

        // On an unpaid row, tv_evaluate cancels after a confirm dialog.
        click(row(current, open), R.id.tv_evaluate);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> "订单已取消".equals(ShadowToast.getTextOfLatestToast()));
        // After the confirm, the stored status is 6, the cancelled state. The row then moves to
        // history with its evaluate button hidden.
        assertEquals("6", record(open).get("status").getAsString());
        until(() -> position(history, open) >= 0);
        assertEquals("已取消", text(row(history, open), R.id.tv_arrivalTime));
        assertEquals(View.GONE, row(history, open).findViewById(R.id.tv_evaluate).getVisibility());
    }

    /**
     * Rating from 待评价: the review reloads the orders tab behind it (ORDER_CAHNGER) and coming back to the
     * tab reloads it again. The server answers neither load until both are sent; each order shows once.
     */
    @Test
    public void aReviewLeavesEachOrderOnceInTheOrdersTab() throws Exception {
        // Counting must start before the first load, or answered() would not wait for the tab's
        // own requests.
        countRequests();
        String toRate = takeout(), done = takeout();
        backOffice(toRate, "is_pay", "1", "status", "5");
        backOffice(done, "is_pay", "1", "status", "5", "is_comment", "1");
        MainActivity main = ordersTab();
        RecyclerView history = page(main, TakeOutAllFragment.class).findViewById(R.id.history_order);
        // Waits for the tab's first load, so only the two reloads below overlap.
        row(history, done);
        NotEvaluationActivtiy list = open(NotEvaluationActivtiy.class, new Intent()); // as 我的 starts it
        click(row(page(list, TakeNotEvaluaFargment.class).findViewById(R.id.recycleView), toRate), R.id.tv_evaluate);
        EvaluateActivity review = next(list, EvaluateActivity.class);
        // Advancing the clock lets any delayed work run before the review is sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the user takes a while over it
        until(() -> text(root(review), R.id.tv_shopName).equals("邻家便利店"));
        click(root(review), R.id.bt_sub);
        until(review::isFinishing);
        synchronized (server) {
            // Hands the review's result to the list under the request code it was started with.
            // Coming back to main then sends the second reload, and neither is answered until the
            // block ends.
            shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent,
                    shadowOf(review).getResultCode(), shadowOf(review).getResultIntent());
            comeBack(main);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Waits until both answers are queued, then runs them on the main thread together.
        answered();
        shadowOf(Looper.getMainLooper()).idle();
        // Two orders in history: if both loads had appended, there would be four rows.
        assertEquals(2, history.getAdapter().getItemCount());
        assertTrue(position(history, toRate) >= 0 && position(history, done) >= 0);
    }

    /** After logging in: LOGIN_SUCCES reloads both lists and coming back to the tab reloads them again; each order shows once. */
    @Test
    public void loggingInFromTheOrdersTabListsEachOrderOnce() throws Exception {
        countRequests();
        String id = takeout(), run = errand();
        PersonManager.getIncetance().logout();
        MainActivity main = ordersTab();
        View takeOut = page(main, TakeOutAllFragment.class), errands = page(main, RunOrdersFargment.class);
        until(() -> texts(takeOut).contains("您还没有登录"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the user reads the prompt
        // The login goes through two rounds of answers, the login itself and then the account
        // details it asks for, and each is waited for before the main queue runs.
        LoginActivity login = submitLogIn(phone, Accounts.PASSWORD);
        answered();
        shadowOf(Looper.getMainLooper()).idle(); // the login's answer asks for the account's details
        answered();
        synchronized (server) { // the server answers neither reload until both are sent
            shadowOf(Looper.getMainLooper()).idle();
            // The login screen has finished once the details answer has been handled.
            assertTrue(login.isFinishing());
            comeBack(main);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        answered();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView current = takeOut.findViewById(R.id.current_order), runs = errands.findViewById(R.id.recycleView);
        // One row in each list: two reloads both appending would give two.
        assertEquals(1, current.getAdapter().getItemCount());
        assertEquals(1, runs.getAdapter().getItemCount());
        assertTrue(position(current, id) == 0 && position(runs, run) == 0);
    }

    /**
     * Written on pool threads and read on the test thread, so it is an AtomicInteger.
     */
    private final AtomicInteger unanswered = new AtomicInteger();

    /** From here on the app's requests run on a pool like its own that counts those whose answer is not yet on the main thread's queue. */
    private void countRequests() {
        // Sized like a cached pool: no core threads, an unbounded maximum, and a SynchronousQueue
        // that hands each request straight to a thread. The count rises in execute, before
        // hand-off, so a request is counted from the moment it is submitted.
        HttpUtil.getClient().setThreadPool(new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS, new SynchronousQueue<>()) {
            @Override
            public void execute(Runnable request) {
                unanswered.incrementAndGet();
                super.execute(request);
            }

            @Override
            protected void afterExecute(Runnable request, Throwable t) {
                // ThreadPoolExecutor calls afterExecute even when the task throws, so each
                // increment is matched by one decrement.
                unanswered.decrementAndGet();
            }
        });
    }

    /** Waits, the main thread held, until each request counted is answered. */
    private void answered() throws InterruptedException {
        // The ten-second limit turns a stuck request into a failed assertion rather than a hang.
        long end = System.currentTimeMillis() + 10_000;
        while (unanswered.get() > 0) {
            assertTrue("the server did not answer", System.currentTimeMillis() < end);
            // Only the test thread sleeps. The main looper is not run, so answers pile up on its
            // queue until the test idles it.
            Thread.sleep(10);
        }
    }

    @Test
    public void cancellingAfterTheShopAcceptedShowsTheServersRefusal() {
        String id = takeout();
        // Paid with status 2 is the accepted state that reads "已接单,待配送".
        backOffice(id, "is_pay", "1", "status", "2");
        MainActivity main = ordersTab();
        View row = row(page(main, TakeOutAllFragment.class).findViewById(R.id.current_order), id);
        assertEquals("已接单,待配送", text(row, R.id.tv_arrivalTime));
        click(row, R.id.tv_evaluate);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> "订单已接单，不能取消".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal leaves the stored status at "2".
        assertEquals("2", record(id).get("status").getAsString());
    }
}
