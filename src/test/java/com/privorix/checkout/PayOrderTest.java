/*
 * Pays unpaid orders from the pay screen against the server and follows each payment to its result
 * screen. Each test builds the order through shop manager calls, opens PayOrderActivity with the
 * order and a payType in its intent, taps a payment method, then checks the order's is_pay flag,
 * the wallet balance and the activity the result screen starts. payScreen prepares a take-out
 * order and checks the screen's header, and assertPaysAndLeadsTo does the wallet payment for
 * errands and reservations. Server callbacks fill one-element arrays and until waits on them, so
 * each step ends before the next begins.
 */
package com.privorix.checkout;

import android.content.Intent;

import com.privorix.R;
import com.google.gson.Gson;
import com.privorix.help.ErrandManager;
import com.privorix.net.bean.ErrandListBean;
import com.privorix.net.bean.MakeBean;
import com.privorix.net.bean.MyAddressBean;
import com.privorix.net.bean.PayResult;
import com.privorix.shop.ShopManger;
import com.privorix.shop.pay.PayManager;
import com.privorix.shop.bean.OrderBean;
import com.privorix.ui.activity.AllOrderActivity;
import com.privorix.ui.activity.MainActivity;
import com.privorix.ui.activity.MySubscribeActivity;
import com.privorix.ui.activity.PayOrderActivity;
import com.privorix.ui.activity.WaitPayActivtiy;
import com.privorix.wxapi.WXPayEntryActivity;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Paying an unpaid order from the lists, and the result screen. */
@RunWith(RobolectricTestRunner.class)
public class PayOrderTest extends CheckoutBase {

    /** An unpaid order as the take-out list hands it to the pay screen. */
    private PayOrderActivity payScreen() {
        addAddress("湖滨路");
        addToCart("1", "1003", 2);
        // A lambda cannot assign a local, so callbacks write into one-element arrays.
        boolean[] made = {false};
        ShopManger.getInstance().onSubmitOrder("0", "wechat", 0, "", bean -> made[0] = true);
        until(() -> made[0]);
        OrderBean.Order[] order = {null};
        // The first entry of the listed orders is taken as the one just submitted.
        ShopManger.getInstance().getOrderTypeList(1, 1, bean -> order[0] = bean.getMessage().get(0));
        until(() -> order[0] != null);
        // payType 2 with the order under "store" is the take-out case; errands use 1 with "run"
        // and reservations 3 with "store".
        Intent intent = new Intent().putExtra("payType", 2).putExtra("store", order[0]);
        PayOrderActivity a = Robolectric.buildActivity(PayOrderActivity.class, intent).setup().get();
        assertEquals("支付订单", text(a, R.id.title));
        assertEquals("￥ " + order[0].getFinal_fee(), text(a, R.id.tv_number));
        assertEquals("老街快餐-" + order[0].getOrdersn(), text(a, R.id.tv_orderNumber));
        return a;
    }

    @Test
    public void payUnpaidOrderFromBalance() {
        topUp("50.00");
        PayOrderActivity a = payScreen();
        // The pattern admits only 29:50 to 29:59, so the countdown is running and has just dropped
        // below thirty minutes.
        until(() -> text(a, R.id.tv_time).matches("29:5\\d"));
        // The fee is read before paying so the balance check uses what was charged: a fee of 12.5
        // must take the wallet from 50 to 37.5.
        double fee = lastOrder().get("final_fee").getAsDouble();
        click(a, R.id.ye_Pay);
        until(a::isFinishing);
        assertEquals("1", lastOrder().get("is_pay").getAsString());
        assertEquals(50 - fee, balance(), 0.001);

        WXPayEntryActivity result = next(a, WXPayEntryActivity.class);
        assertEquals("支付成功", text(result, R.id.tv_success));
        click(result, R.id.tv_goHome);
        // The go-home button's start is read from the application shadow, and it must open the
        // main screen with SelectItem 1.
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(1, home.getIntExtra("SelectItem", -1));
    }

    /** Alipay's SDK answers unpaid: the result screen fails and after 2 s goes back to the orders to pay. */
    @Test
    public void alipayFailsAndGoesBackToPaying() {
        PayOrderActivity a = payScreen();
        click(a, R.id.rl_aliPay);
        until(a::isFinishing);
        // The Alipay call comes back unpaid, yet the pay screen still finishes and hands over to
        // the result screen.
        assertEquals("0", lastOrder().get("is_pay").getAsString());
        WXPayEntryActivity result = next(a, WXPayEntryActivity.class);
        until(() -> text(result, R.id.title).equals("支付失败"));
        assertEquals("支付失败,将为你自动跳转...", text(result, R.id.tv_success));
        // Once the failure text shows, the result screen finishes itself and opens the orders to
        // pay at current 0.
        until(result::isFinishing);
        Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WaitPayActivtiy.class.getName(), back.getComponent().getClassName());
        assertEquals(0, back.getIntExtra("current", -1));
    }

    /** A fresh account has no balance: the server refuses and the result screen shows the failure. */
    @Test
    public void balanceTooLowFails() {
        PayOrderActivity a = payScreen();
        click(a, R.id.ye_Pay);
        until(a::isFinishing);
        assertEquals("0", lastOrder().get("is_pay").getAsString());
        WXPayEntryActivity result = next(a, WXPayEntryActivity.class);
        until(() -> text(result, R.id.title).equals("支付失败"));
        assertTrue(balance() == 0);
    }

    /** WeChat: no app, so the order stays unpaid until WeChat answers the result screen (onResp): 0 paid, else failed. */
    @Test
    public void wechatAnswerDecidesTheResult() {
        PayOrderActivity a = payScreen();
        click(a, R.id.rl_weChatPay);
        // Choosing WeChat only sets the pay flag; with no app to answer, is_pay stays "0".
        until(PayManager.getInstance()::isWxPay);
        assertEquals("0", lastOrder().get("is_pay").getAsString());
        // Built without an intent, the result screen shows the success text until onResp sets the
        // outcome.
        WXPayEntryActivity cancelled = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        assertEquals("支付成功", text(cancelled, R.id.tv_success));
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        cancelled.onResp(resp);
        until(() -> text(cancelled, R.id.title).equals("支付失败"));

        // The same resp is reused with ERR_OK; success shows once the list fills and the title is
        // the result page's.
        WXPayEntryActivity paid = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        paid.onResp(resp);
        until(() -> count(paid.findViewById(R.id.recycleView)) > 0);
        assertEquals("支付结果", text(paid, R.id.title));
    }

    /** Alipay's answer counts as paid only with status 9000; any other keeps its memo. */
    @Test
    public void alipayAnswerIsPaidOnlyOn9000() {
        // 9000 yields the success text whatever the memo holds, while 6001 passes its memo through
        // unchanged.
        assertEquals("支付成功", new PayResult("resultStatus={9000};memo={};result={}").getMemo());
        assertEquals("用户中途取消", new PayResult("resultStatus={6001};memo={用户中途取消};result={}").getMemo());
    }

    /** Errands (payType 1) pay as "errander", reservations (3) as "takeout"; each result leads to its own orders. */
    @Test
    public void errandAndReservationPayAsTheirOwnKind() {
        topUp("200.00");
        addAddress("湖滨路");
        // The purchase point is an address object built from JSON with coordinates; delivery goes
        // to the account's first address by id.
        MyAddressBean.Address buy = new Gson().fromJson("{\"address\":\"老街快餐\",\"location_x\":\"22.5500\",\"location_y\":\"113.9000\"}",
                MyAddressBean.Address.class);
        String[] id = {null};
        ShopManger.getInstance().onTakeSendPlaceOrder("1", "矿泉水", buy, address(), "1", "2", "credit", "2030-01-01", "09:00-12:00",
                "5", "0", "", x -> id[0] = x);
        until(() -> id[0] != null);
        ErrandListBean.Errand[] errand = {null};
        ErrandManager.getInstance(RuntimeEnvironment.getApplication()).getOrderList(1, bean -> errand[0] = bean.getMessage().get(0));
        until(() -> errand[0] != null);
        assertPaysAndLeadsTo(new Intent().putExtra("payType", 1).putExtra("run", errand[0]),
                new Intent().setClass(RuntimeEnvironment.getApplication(), AllOrderActivity.class).putExtra("current", 1));

        addToCart("1", "1004", 1);
        String[] make = {null};
        ShopManger.getInstance().onMakeSubmit("1", "李四", phone, "2", "credit", "1.0", "", "2030-01-01 12:00", "", "",
                bean -> make[0] = bean.getOrder_id());
        until(() -> make[0] != null);
        MakeBean.Make[] reservation = {null};
        ShopManger.getInstance().onMakeOrderList(1, bean -> reservation[0] = bean.getMessage().get(0));
        until(() -> reservation[0] != null);
        // The reservation expects no current extra, so both sides of the check read -1.
        assertPaysAndLeadsTo(new Intent().putExtra("payType", 3).putExtra("store", reservation[0]),
                new Intent().setClass(RuntimeEnvironment.getApplication(), MySubscribeActivity.class));
    }

    /**
     * Pays from the wallet and checks is_pay, a drop of exactly the final fee, and that the result
     * screen's order button opens the expected activity with the same current extra, -1 meaning
     * none.
     */
    private void assertPaysAndLeadsTo(Intent pay, Intent orders) {
        double before = balance();
        PayOrderActivity a = Robolectric.buildActivity(PayOrderActivity.class, pay).setup().get();
        click(a, R.id.ye_Pay);
        until(a::isFinishing);
        assertEquals("1", lastOrder().get("is_pay").getAsString());
        assertEquals(before - lastOrder().get("final_fee").getAsDouble(), balance(), 0.001);
        WXPayEntryActivity result = next(a, WXPayEntryActivity.class);
        click(result, R.id.tv_order);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(orders.getComponent(), next.getComponent());
        assertEquals(orders.getIntExtra("current", -1), next.getIntExtra("current", -1));
    }

    /** The id of the account's first address. */
    private String address() {
        // Takes the user's addresses list, its first element and that element's id; it throws if
        // the account has no address.
        return ((com.google.gson.JsonObject) ((java.util.List<?>) field(user(), "addresses")).get(0)).get("id").getAsString();
    }
}
