/*
 * Tests table reservations. The booking screen covers its cart, prepay choice, date dialog and
 * balance payment, and refuses an incomplete form. My reservations are shown in unpaid, cancelled
 * and completed states, and the detail screen offers a route to the shop. book() puts one item of
 * shop 3 in the cart and makes an unpaid reservation through ShopManger, so most tests start from
 * a known order. The shared done flag is an instance field because anonymous listeners set it from
 * inside callbacks, and it is set back to false before reuse.
 */
package com.privorix.mine;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.EditText;

import com.privorix.Accounts;
import com.privorix.R;
import com.privorix.http.GsonHttpResponseHandler;
import com.privorix.http.JsonResponseInter;
import com.privorix.net.bean.MakeBean;
import com.privorix.net.bean.SubmitOrderBean;
import com.privorix.shop.ShopManger;
import com.privorix.ui.activity.AffirmSubscribeActivity;
import com.privorix.ui.activity.CompletesSubscribeActivity;
import com.privorix.ui.activity.MainActivity;
import com.privorix.ui.activity.MySubscribeActivity;
import com.privorix.ui.activity.PayOrderActivity;
import com.privorix.utils.HttpUtil;
import com.privorix.widet.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Booking a table at a shop, my reservations, a reservation's detail. */
@RunWith(RobolectricTestRunner.class)
public class ReserveTest extends MineBase {

    @Test
    public void bookTableWithPrepayAndPayFromBalance() {
        logIn(); // the seed account has a balance
        // The balance is read from the server first, so the expected drop can be worked out.
        String before = Accounts.balance(server, "13800000000");
        MainActivity main = start(MainActivity.class, new Intent().putExtra("SelectItem", MainActivity.BOTTOM_MINE));
        // Waiting until the tab shows the old balance means the later change from it can only come
        // from a fresh read.
        waitFor(() -> text(main, R.id.tv_balance).equals(before));
        addToCart("3", "3002"); // 矿泉水 ￥2
        AffirmSubscribeActivity a = start(AffirmSubscribeActivity.class, new Intent().putExtra("sid", "3"));
        // Before any prepay choice the total is the full ￥2 and is shown with three decimals.
        waitFor(() -> text(a, R.id.tv_payNumber).equals("实付  ￥2.000"));
        assertTrue(shows(a, "矿泉水     x1"));

        tap(a, R.id.rl_price);
        // The 50% prepay of ￥2 is 1.000; once chosen, the total shows ￥1.00.
        click(a, "预付50%    1.000");
        assertEquals("实付  ￥1.00", text(a, R.id.tv_payNumber));
        ((EditText) a.findViewById(R.id.et_name)).setText("王五");
        ((EditText) a.findViewById(R.id.et_phone)).setText("13912345678");
        ((EditText) a.findViewById(R.id.et_number)).setText("2");
        tap(a, R.id.et_againTime);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        tap(a, R.id.tv_zfType);
        tap(a, R.id.yuePay);
        assertEquals("余额支付", text(a, R.id.tv_zfType));
        tap(a, R.id.tv_play);

        waitFor(() -> "预定成功".equals(ShadowToast.getTextOfLatestToast()));
        // After success the screen starts the payment result screen.
        assertEquals("WXPayEntryActivity", nextScreen(a));
        String after = Accounts.balance(server, "13800000000");
        // The balance drops by exactly the prepaid 1, for example 100.00 becoming 99.00.
        assertEquals(Double.parseDouble(before) - 1, Double.parseDouble(after), 0.001);
        waitFor(() -> text(main, R.id.tv_balance).equals(after)); // the mine tab reads it again, no pull
        tap(main, R.id.rl_balance);
        // The balance screen shows the server's new figure after the yuan sign.
        assertEquals("￥" + after, text(start(next(main)), R.id.tv_balabce));
    }

    @Test
    public void bookingChecksTheFormFirst() {
        logInFresh();
        addToCart("3", "3002");
        AffirmSubscribeActivity a = start(AffirmSubscribeActivity.class, new Intent().putExtra("sid", "3"));
        waitFor(() -> shows(a, "矿泉水     x1")); // the page's own request has answered
        // The first failing check is the empty name; a seven-digit phone then fails the phone
        // check.
        tap(a, R.id.tv_play);
        assertEquals("请先输入预定人名称", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_name)).setText("王五");
        ((EditText) a.findViewById(R.id.et_phone)).setText("1391234");
        tap(a, R.id.tv_play);
        assertEquals("请先输入正确的手机号码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unpaidReservationCanBePaidOrCancelled() {
        logInFresh();
        book();
        MySubscribeActivity a = start(MySubscribeActivity.class, new Intent());
        waitFor(() -> shows(a, "去支付"));
        assertTrue(texts(a).containsAll(java.util.Arrays.asList("邻家便利店", "未支付", "取消订单")));
        click(a, "去支付");
        Intent pay = next(a);
        // The pay screen gets payType 3 and the reservation's shop as a serialized Make.
        assertEquals(3, pay.getIntExtra("payType", 0));
        assertEquals("邻家便利店", ((MakeBean.Make) pay.getSerializableExtra("store")).getTitle());

        MySubscribeActivity b = start(MySubscribeActivity.class, new Intent());
        waitFor(() -> shows(b, "取消订单"));
        // Cancelling asks for confirmation; the positive button cancels, and the row changes state
        // on this same screen.
        click(b, "取消订单");
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "订单已取消".equals(ShadowToast.getTextOfLatestToast()) && shows(b, "已取消"));
    }

    @Test
    public void completedReservationIsRatedThenOrderedAgain() {
        logIn(); // paying needs a balance
        String id = book();
        // Pays from balance; only when that succeeds is the shop's completion call sent, so the
        // order of the two server steps is kept.
        ShopManger.getInstance().onCreditPay("takeout", id, new ShopManger.CreditListener() {
            @Override
            public void onSucced() {
                // the shop then completes the visit
                HttpUtil.getClient().post(Config.INTERFACE_URL + Config.MAKE_ORDER_SUBMIT + "&id=" + id,
                        new GsonHttpResponseHandler(RuntimeEnvironment.getApplication(), new JsonResponseInter() {
                            @Override
                            public void onSuccess(int statusCode, String json) {
                                // The flag is set only when the completion call answers, so the
                                // wait below covers both calls.
                                done[0] = true;
                            }

                            @Override
                            public void onFailure(int statusCode, String json) {
                            }
                        }));
            }

            @Override
            public void onError(String msg) {
            }
        });
        waitFor(() -> done[0]);
        MySubscribeActivity a = start(MySubscribeActivity.class, new Intent());
        waitFor(() -> shows(a, "去评价"));
        click(a, "去评价");
        // Rating opens a screen for result, carrying the reservation whose id matches.
        assertEquals(id, ((MakeBean.Make) shadowOf(a).getNextStartedActivityForResult().intent.getSerializableExtra("store")).getId());

        done[0] = false;
        // The rating is sent straight through ShopManger with no pictures, as the rating screen
        // would send it.
        ShopManger.getInstance().onYuDingPingJia(id, "5", "好", Collections.emptyList(), new ShopManger.YDPingJiaListener() {
            @Override
            public void onSuccess() {
                done[0] = true;
            }

            @Override
            public void onFailure() {
            }
        });
        waitFor(() -> done[0]);
        MySubscribeActivity b = start(MySubscribeActivity.class, new Intent());
        waitFor(() -> shows(b, "再来一单"));
        assertTrue(shows(b, "已完成"));
        click(b, "再来一单");
        // Ordering again opens shop 3, where the table was booked.
        assertEquals("3", next(b).getStringExtra("id"));

        CompletesSubscribeActivity detail = start(CompletesSubscribeActivity.class, new Intent().putExtra("id", id));
        waitFor(() -> text(detail, R.id.tv_status).equals("已完成"));
        // On a completed detail the status opens the shop and finishes the detail screen.
        tap(detail, R.id.tv_status);
        assertEquals("ShopContentActivity", nextScreen(detail));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void reservationDetailAndRouteToTheShop() {
        logInFresh();
        String id = book();
        CompletesSubscribeActivity a = start(CompletesSubscribeActivity.class, new Intent().putExtra("id", id));
        waitFor(() -> text(a, R.id.tv_shopName).equals("邻家便利店"));
        assertEquals("未支付", text(a, R.id.tv_sf));
        // The visit date is the one book() sent; the creation time must be a full timestamp.
        assertEquals("2030-1-1", text(a, R.id.tv_addTime));
        assertEquals("0755-27810003", text(a, R.id.tv_phone));
        assertTrue(text(a, R.id.tv_time), text(a, R.id.tv_time).matches("20\\d\\d-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));

        tap(a, R.id.rl_address);
        // With no map app installed, the route tap only shows a toast.
        assertEquals("请先下载地图软件", ShadowToast.getTextOfLatestToast());
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        // Once a package with the map app's name is installed, the same tap starts a route Intent
        // with the shop's latitude and name in its data.
        shadowOf(a.getPackageManager()).installPackage(amap);
        tap(a, R.id.rl_address);
        String route = next(a).getDataString();
        assertTrue(route, route.startsWith("androidamap://route") && route.contains("dlat=22.5560") && route.contains("dname=邻家便利店"));

        assertEquals("未支付", text(a, R.id.tv_status));
        // For an unpaid reservation the status opens payment, whose order number starts with the
        // shop name and a dash.
        tap(a, R.id.tv_status);
        PayOrderActivity pay = start(next(a));
        assertTrue(text(pay, R.id.tv_orderNumber).startsWith("邻家便利店-"));
    }

    /**
     * Shared with the listeners in completedReservationIsRatedThenOrderedAgain; JUnit builds a new
     * instance for each test, so the flag starts false.
     */
    private final boolean[] done = {false};

    /** An unpaid reservation at shop 3, made with the calls the booking screen makes. */
    private String book() {
        // The cart must hold an item before submitting, as on the booking screen.
        addToCart("3", "3002");
        String[] id = {null};
        // The arguments are those the booking screen would send; the new order id arrives in the
        // listener.
        ShopManger.getInstance().onMakeSubmit("3", "王五", "13912345678", "2", "wechat", "0.5", "", "2030-1-1", "", "",
                new ShopManger.SubmitOrderListener() {
                    @Override
                    public void onSucced(SubmitOrderBean bean) {
                        id[0] = bean.getOrder_id();
                    }
                });
        // The id is set only in the callback, so waiting for it ensures the reservation exists
        // before it is returned.
        waitFor(() -> id[0] != null);
        return id[0];
    }
}
