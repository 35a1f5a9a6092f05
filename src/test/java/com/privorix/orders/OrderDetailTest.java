/*
 * Checks the take-out detail screen, ArrivalOrderActivity, and the fee breakdown,
 * DeliveryCostsActivity, for both take-out orders and errands. Orders come from OrderFixture's
 * takeout and errand. Expected amounts are read back from the server's order record, apart from
 * the shop-side values of 邻家便利店 and the errand start fee of 5. The detail helper opens the screen
 * and blocks until it has loaded, so later reads see server data. The review test marks the order
 * paid with status "5" and posts a rating through ShopManger.onWaiMaiPingJia before it opens the
 * detail.
 */
package com.privorix.orders;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.privorix.R;
import com.privorix.shop.bean.OrderBean;
import com.privorix.shop.bean.RunOrderDetailBean;
import com.privorix.ui.activity.ArrivalOrderActivity;
import com.privorix.ui.activity.ChatActivity;
import com.privorix.ui.activity.DeliveryCostsActivity;
import com.privorix.ui.activity.PayOrderActivity;
import com.privorix.ui.activity.RunOrderDetailActivity;
import com.privorix.ui.activity.shopdetails.ShopContentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A take-out order's detail with its contacts and the fee breakdown of both kinds. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest extends OrderFixture {

    /**
     * Waits until tv_name shows 邻家便利店, the shop takeout() orders from, so every caller reads a
     * loaded screen.
     */
    private ArrivalOrderActivity detail(String id) {
        ArrivalOrderActivity detail = open(ArrivalOrderActivity.class, new Intent().putExtra("id", id));
        until(() -> text(root(detail), R.id.tv_name).equals("邻家便利店"));
        return detail;
    }

    @Test
    public void takeOutDetailShowsTheOrderAndContactsTheShop() {
        String id = takeout();
        ArrivalOrderActivity detail = detail(id);
        View root = root(detail);
        // While the order is unpaid, the main button reads 去支付 and the pay type reads 未支付.
        assertEquals("去支付", text(root, R.id.tv_again_shop));
        assertEquals("未支付", text(root, R.id.tv_payType));
        assertEquals("￥" + record(id).get("delivery_fee").getAsString(), text(root, R.id.tv_deliveryFee));
        assertEquals(record(id).get("ordersn").getAsString(), text(root, R.id.tv_orderNumber));
        assertEquals("湖滨路3号楼", text(root, R.id.tv_HarvestAddress));
        // The first goods row joins the name and a padded quantity: two bags give "薯片     X2".
        assertEquals("薯片     X2", text(rowAt(root.findViewById(R.id.shop_recyclerView), 0), R.id.tv_shopName));

        // tv_contactStro opens the shop's contact choice; its chat goes to "store3" and its call
        // to the shop's phone.
        click(root, R.id.tv_contactStro);
        click(root, R.id.tv_im);
        Intent chat = shadowOf(detail).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("store3", chat.getStringExtra("userId"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(root, R.id.tv_contactStro);
        click(root, R.id.take_callPhone);
        // The call intent is waited for, because it has not been started by the time the click's
        // idle returns.
        until(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals("tel:0755-27810003", shadowOf(detail).getNextStartedActivity().getDataString());
        click(root, R.id.tv_ContactCourier);
        click(root, R.id.tv_im);
        // This order has no courier, so choosing chat for the courier only raises this toast.
        assertEquals("没提供联系方式.....", ShadowToast.getTextOfLatestToast());

        // For an unpaid order, the main button sends it to payment with payType 2 and as an
        // OrderBean.Order under "store".
        click(root, R.id.tv_again_shop);
        Intent pay = shadowOf(detail).getNextStartedActivity();
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(2, pay.getIntExtra("payType", 0));
        assertEquals(id, ((OrderBean.Order) pay.getSerializableExtra("store")).getId());
    }

    @Test
    public void reviewedTakeOutDetailShowsTheReviewAndOrdersAgain() {
        String id = takeout();
        backOffice(id, "is_pay", "1", "status", "5");
        boolean[] rated = {false};
        // Posts a review with ratings "4.0" and "5.0" and two texts; only onSuccess sets the flag
        // that the wait below needs.
        shop.onWaiMaiPingJia(id, "4.0", "5.0", "很好吃", "送得快", null, new com.privorix.shop.ShopManger.PingJiaListener() {
            @Override
            public void onSuccess() {
                rated[0] = true;
            }

            @Override
            public void onFailure() {
            }
        });
        until(() -> rated[0]);
        ArrivalOrderActivity detail = detail(id);
        View root = root(detail);
        // A reviewed order's main button reads 再来一单, and its review block shows the first text and
        // the first rating, 4.0.
        assertEquals("再来一单", text(root, R.id.tv_again_shop));
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_evaluate).getVisibility());
        assertEquals("很好吃", text(root, R.id.tv_stroeDate));
        assertEquals(4.0f, ((android.widget.RatingBar) root.findViewById(R.id.bar_stroe)).getRating(), 0.01);
        // 再来一单 opens the page of store "3", the shop of the order.
        click(root, R.id.tv_again_shop);
        Intent again = shadowOf(detail).getNextStartedActivity();
        assertEquals(ShopContentActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("3", again.getStringExtra("id"));
    }

    @Test
    public void feeBreakdownOfATakeOutOrderAndOfAnErrand() throws Exception {
        String id = takeout();
        ArrivalOrderActivity detail = detail(id);
        click(root(detail), R.id.rl_distribution);
        DeliveryCostsActivity costs = next(detail, DeliveryCostsActivity.class);
        // A take-out breakdown labels the goods 商品费用 and shows price and final_fee as the record
        // holds them.
        assertEquals("商品费用", text(root(costs), R.id.tv_shopFee));
        assertEquals("￥ " + record(id).get("price").getAsString(), text(root(costs), R.id.tv_store));
        assertEquals("费用合计: " + record(id).get("final_fee").getAsString() + "元", text(root(costs), R.id.tv_finalFree));

        String run = errand();
        RunOrderDetailActivity runDetail = open(RunOrderDetailActivity.class, new Intent().putExtra("id", run));
        // The errand detail is waited on by its title prefix, because the item name is not needed
        // here.
        until(() -> text(root(runDetail), R.id.tv_name).startsWith("【帮我购买】"));
        click(root(runDetail), R.id.rl_distribution);
        DeliveryCostsActivity runCosts = next(runDetail, DeliveryCostsActivity.class);
        View root = root(runCosts);
        double delivery = record(run).get("delivery_fee").getAsDouble();
        // An errand breakdown labels its goods 商品预估费用 and splits the delivery fee into a fixed
        // start fee of ￥ 5 and a mileage part of delivery minus 5, with the tip from
        // delivery_tips.
        assertEquals("商品预估费用", text(root, R.id.tv_shopFee));
        assertEquals("￥ 5", text(root, R.id.tv_startFee));
        assertEquals("￥ " + (delivery - 5), text(root, R.id.tv_lcFee));
        assertEquals("￥ " + record(run).get("delivery_tips").getAsString(), text(root, R.id.tv_smallFee));
        assertEquals("费用合计: " + record(run).get("final_fee").getAsString() + "元", text(root, R.id.tv_finalFree));
    }

    /** An errand's mileage fee is its delivery fee less the start fee 5, shown as a price: 7.1 gives 2.1. */
    @Test
    public void mileageFeeShowsAsAPrice() {
        // The bean is built straight from JSON without the server; in double arithmetic 7.1 minus
        // 5 is 2.0999999999999996, so this checks that the screen formats the difference as the
        // price "￥ 2.1".
        RunOrderDetailBean order = new Gson().fromJson("{\"order_type\":\"send\",\"delivery_fee\":\"7.1\",\"delivery_tips\":\"0\",\"final_fee\":\"7.1\"}",
                RunOrderDetailBean.class);
        DeliveryCostsActivity costs = open(DeliveryCostsActivity.class,
                new Intent().putExtra("type", DeliveryCostsActivity.RUN_TYPE).putExtra("order", order));
        assertEquals("￥ 2.1", text(root(costs), R.id.tv_lcFee));
    }
}
