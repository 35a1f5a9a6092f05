package com.privorix.checkout;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.privorix.R;
import com.privorix.shop.pay.PayManager;
import com.privorix.ui.activity.AddAdressActivity;
import com.privorix.ui.activity.AllOrderActivity;
import com.privorix.ui.activity.ConfirmOrderActivity;
import com.privorix.ui.activity.SelectAddressActivity;
import com.privorix.ui.activity.SelectCouponActivity;
import com.privorix.ui.activity.SelectHongBaoActivity;
import com.privorix.ui.activity.ShopDeliveryCostsActivity;
import com.privorix.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Placing a take-out order and paying right after ordering: the confirm screen as the cart starts it (sid "-1"). */
@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderTest extends CheckoutBase {

    private ConfirmOrderActivity confirm() {
        ConfirmOrderActivity a = Robolectric.buildActivity(ConfirmOrderActivity.class,
                new Intent().putExtra("sid", "-1")).setup().get();
        until(() -> count(a.findViewById(R.id.recycleView)) > 0);
        return a;
    }

    private View shopRow(Activity a) {
        return row(a.findViewById(R.id.recycleView), 0);
    }

    /** The screen's total (its goods rows use the id tv_shopName too). */
    private static String total(Activity a) {
        return ((android.widget.TextView) field(a, "tv_shopName")).getText().toString();
    }

    private void payWith(ConfirmOrderActivity a, int method) {
        click(a, R.id.tv_zfType);
        click(a, method);
        click(a, R.id.tv_pay);
    }

    /** Ordering and paying by balance: address, time, note, pay method; the order is paid and the balance drops. */
    @Test
    public void placeOrderAndPayFromBalance() {
        addAddress("湖滨路");
        addToCart("1", "1003", 2);
        topUp("100.00");
        ConfirmOrderActivity a = confirm();
        assertEquals("确认订单", text(a, R.id.title));
        assertEquals("提交订单", text(a, R.id.tv_pay));
        assertEquals("湖滨路8号", text(a, R.id.tv_psAddress));
        assertEquals("李四(女)", text(a, R.id.tv_name));
        View shop = shopRow(a);
        assertEquals("老街快餐", text(shop, R.id.tv_stroeName));
        String total = text(shop, R.id.tv_finalFree).replace("实付: ￥", "");
        assertEquals("￥ " + Double.parseDouble(total), total(a));

        a.findViewById(R.id.tv_againTime).performClick();
        RecyclerView slots = a.findViewById(R.id.HourRecycleView);
        if (count(slots) > 0) { // the server offers no slots after 21:00
            row(slots, 0).performClick();
            assertTrue(text(a, R.id.tv_againTime).matches("\\d\\d:00-\\d\\d:00"));
        }
        ((EditText) shop.findViewById(R.id.et_note)).setText("不要辣");
        payWith(a, R.id.yuePay);
        until(() -> shadowOf(a).peekNextStartedActivity() != null);

        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        JsonObject order = lastOrder();
        assertEquals("不要辣", order.get("note").getAsString());
        assertEquals("1", order.get("is_pay").getAsString());
        assertEquals(100 - Double.parseDouble(total), balance(), 0.001);

        // The payment result screen, then on to the take-out orders
        WXPayEntryActivity result = next(a, WXPayEntryActivity.class);
        assertEquals("支付结果", text(result, R.id.title));
        assertEquals("订单金额 " + Double.parseDouble(total) + "元", text(result, R.id.tv_payFree));
        until(() -> count(result.findViewById(R.id.recycleView)) > 0);
        click(result, R.id.tv_order);
        Intent orders = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AllOrderActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(0, orders.getIntExtra("current", -1));
    }

    /** Paying by Alipay and WeChat: no app, no gateway. The order stays unpaid; Alipay's answer leads to the failure screen. */
    @Test
    public void alipayAndWechatLeaveTheOrderUnpaid() {
        addAddress("湖滨路");
        addToCart("1", "1003", 2);
        ConfirmOrderActivity ali = confirm();
        payWith(ali, R.id.alplay);
        until(() -> shadowOf(ali).peekNextStartedActivity() != null);
        assertEquals("alipay", lastOrder().get("pay_type").getAsString());
        assertEquals("0", lastOrder().get("is_pay").getAsString());
        assertFalse(PayManager.getInstance().isIspaySucced());
        WXPayEntryActivity result = next(ali, WXPayEntryActivity.class);
        until(() -> text(result, R.id.tv_success).equals("支付失败,将为你自动跳转..."));

        addToCart("1", "1003", 2);
        ConfirmOrderActivity wx = confirm();
        payWith(wx, R.id.wechatPay);
        until(PayManager.getInstance()::isWxPay);
        until(() -> true);
        assertEquals("0", lastOrder().get("is_pay").getAsString());
        assertFalse(wx.isFinishing());
    }

    /** A goods line's total is a money amount: 3 × 9.9 shows 29.7, not the double product 29.700000000000003. */
    @Test
    public void goodsLineTotalIsAnAmount() {
        addAddress("湖滨路");
        addToCart("4", "4001", 3);
        ConfirmOrderActivity a = confirm();
        assertEquals("￥29.7", text(row(shopRow(a).findViewById(R.id.shop_recyclerView), 0), R.id.tv_totalPrices));
    }

    /** Ordering without an address: the server's message, then the add-address screen. */
    @Test
    public void noAddressLeadsToAddAddress() {
        addToCart("1", "1003", 2);
        ConfirmOrderActivity a = Robolectric.buildActivity(ConfirmOrderActivity.class,
                new Intent().putExtra("sid", "-1")).setup().get();
        until(a::isFinishing);
        assertEquals("没有收货地址，请添加收货地址", ShadowToast.getTextOfLatestToast());
        assertEquals(AddAdressActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /** Ordering under the shop's minimum order (15, its send price; its base delivery fee is 3): the server refuses it. */
    @Test
    public void anOrderUnderTheMinimumIsRefused() {
        addAddress("湖滨路");
        addToCart("1", "1003", 1);
        ConfirmOrderActivity a = confirm();
        click(a, R.id.tv_pay);
        until(() -> "老街快餐未达到起送价15元".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(((java.util.Map<?, ?>) field(user(), "carts")).isEmpty());
    }

    /** Another address is picked and the order is settled for it. */
    @Test
    public void pickAnotherAddress() {
        addAddress("湖滨路");
        addAddress("文三路");
        addToCart("1", "1003", 2);
        ConfirmOrderActivity a = confirm();
        assertEquals("湖滨路8号", text(a, R.id.tv_psAddress));
        a.findViewById(R.id.rl_address).performClick();
        SelectAddressActivity pick = next(a, SelectAddressActivity.class);
        RecyclerView list = pick.findViewById(R.id.addressRecycler);
        until(() -> count(list) == 2);
        assertEquals("湖滨路8号", text(pick, R.id.tv_currentAddress));
        row(list, 1).performClick();
        assertTrue(pick.isFinishing());
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, shadowOf(pick).getResultCode(),
                shadowOf(pick).getResultIntent());
        until(() -> text(a, R.id.tv_psAddress).equals("文三路8号"));
    }

    /** A coupon of the shop, offered when its condition (30) is below the shop's total though the goods (26.50) are not, lowers what is paid. */
    @Test
    public void pickCoupon() {
        addAddress("湖滨路");
        addToCart("1", "1003", 2);
        addToCart("1", "1004", 1);
        ConfirmOrderActivity a = confirm();
        String before = text(shopRow(a), R.id.tv_finalFree);
        shopRow(a).findViewById(R.id.rl_yh).performClick();
        SelectCouponActivity pick = next(a, SelectCouponActivity.class);
        RecyclerView list = pick.findViewById(R.id.coupon_recyclerView);
        until(() -> count(list) == 1);
        row(list, 0).findViewById(R.id.rl_yhq).performClick();
        until(pick::isFinishing);
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, shadowOf(pick).getResultCode(),
                shadowOf(pick).getResultIntent());
        until(() -> !text(shopRow(a), R.id.tv_finalFree).equals(before));
        assertEquals("￥5.0", text(shopRow(a), R.id.tv_allInCost));
        double paid = Double.parseDouble(text(shopRow(a), R.id.tv_finalFree).replace("实付: ￥", ""));
        assertEquals(Double.parseDouble(before.replace("实付: ￥", "")) - 5, paid, 0.001);
        assertEquals("￥ " + paid, total(a));
        assertCharged(a, paid);
    }

    /** The order submitted is charged what the screen shows, the picked discounts included. */
    private void assertCharged(ConfirmOrderActivity a, double shown) {
        click(a, R.id.tv_pay);
        until(() -> ((java.util.Map<?, ?>) field(user(), "carts")).isEmpty());
        assertEquals(shown, lastOrder().get("final_fee").getAsDouble(), 0.001);
    }

    /** A red packet whose condition (25) is below the order's total though the goods (24) are not; its discount shows and is settled. */
    @Test
    public void pickRedPacket() {
        addAddress("湖滨路");
        addToCart("1", "1003", 2);
        ConfirmOrderActivity a = confirm();
        assertEquals("使用红包", text(a, R.id.tv_hongbao));
        String before = total(a);
        a.findViewById(R.id.rl_hongbao).performClick();
        SelectHongBaoActivity pick = next(a, SelectHongBaoActivity.class);
        RecyclerView list = pick.findViewById(R.id.coupon_recyclerView);
        until(() -> count(list) == 1);
        assertEquals("红包", text(pick, R.id.title));
        row(list, 0).findViewById(R.id.rl_yhq).performClick();
        until(pick::isFinishing);
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, shadowOf(pick).getResultCode(),
                shadowOf(pick).getResultIntent());
        until(() -> text(a, R.id.tv_hongbao).equals("-￥4"));
        double paid = Double.parseDouble(total(a).replace("￥ ", ""));
        assertEquals(Double.parseDouble(before.replace("￥ ", "")) - 4, paid, 0.001);
        assertCharged(a, paid);
    }

    /** A note with an ampersand reaches the order whole. */
    @Test
    public void noteWithAnAmpersandIsSavedWhole() {
        addAddress("湖滨路");
        addToCart("1", "1003", 2);
        topUp("100.00");
        ConfirmOrderActivity a = confirm();
        ((EditText) shopRow(a).findViewById(R.id.et_note)).setText("加辣 & 少盐");
        payWith(a, R.id.yuePay);
        until(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals("加辣 & 少盐", lastOrder().get("note").getAsString());
    }

    /** The surcharge box adds the settlement's surcharge (zj) to the total, and the order is charged it. */
    @Test
    public void surchargeBoxAddsToTheTotal() {
        addAddress("湖滨路");
        addToCart("1", "1003", 2);
        ConfirmOrderActivity a = confirm();
        CheckBox box = a.findViewById(R.id.checkbox);
        assertEquals("加付附加费（计入合计）", box.getText().toString());
        double before = Double.parseDouble(total(a).replace("￥ ", ""));
        box.performClick();
        double after = Double.parseDouble(total(a).replace("￥ ", ""));
        assertEquals(before + ((JsonObject) field(server, "seed")).get("zj").getAsDouble(), after, 0.001);
        assertCharged(a, after);
    }

    /** A shop's fee breakdown from its row; its lines (goods, base delivery, mileage, box, packing, less the discount) make the total. */
    @Test
    public void shopFeeBreakdown() {
        addAddress("湖滨路");
        addToCart("1", "1003", 3);
        ConfirmOrderActivity a = confirm();
        shopRow(a).findViewById(R.id.rl_distribution).performClick();
        ShopDeliveryCostsActivity costs = next(a, ShopDeliveryCostsActivity.class);
        assertEquals("费用明细", text(costs, R.id.title));
        assertEquals("￥ 36.00", text(costs, R.id.tv_store));
        assertEquals("( 15元起送 )", text(costs, R.id.tv_start));
        assertEquals("￥ 3", text(costs, R.id.tv_startFee)); // the shop's base delivery fee, not its minimum order
        assertEquals("￥ 1.50", text(costs, R.id.tv_boxFee));
        assertEquals("￥ 1.00", text(costs, R.id.tv_packFee));
        double sum = -Double.parseDouble(text(costs, R.id.tv_yh).replace("￥", ""));
        for (int line : new int[]{R.id.tv_store, R.id.tv_startFee, R.id.tv_lcFee, R.id.tv_boxFee, R.id.tv_packFee}) {
            sum += Double.parseDouble(text(costs, line).replace("￥ ", ""));
        }
        String total = text(costs, R.id.tv_finalFree);
        assertTrue(total, total.matches("费用合计:[\\d.]+元"));
        assertEquals(sum, Double.parseDouble(total.replaceAll("[^\\d.]", "")), 0.001);
    }
}
