/*
 * These tests check ShopManger's status rules, with no screen or server involved. Each order or
 * errand is built from a JSON object through Gson, the same way an answer from the server would be
 * parsed. Take-out orders must map to the expected TakeOutEnum values and split into current and
 * history lists. Errands must map to label strings, and the same strings work as filters.
 */
package com.privorix.orders;

import com.google.gson.Gson;
import com.privorix.net.bean.ErrandListBean;
import com.privorix.shop.ShopManger;
import com.privorix.shop.TakeOutEnum;
import com.privorix.shop.bean.OrderBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The status rules the order lists, their buttons and their filters rest on. */
@RunWith(RobolectricTestRunner.class)
public class OrderRulesTest {
    private final Gson gson = new Gson();

    /**
     * Arguments follow the JSON keys in order: status, is_pay, delivery_status, is_comment,
     * refund_status. Every value is written as a string, and any bean field not named here stays
     * unset.
     */
    private OrderBean.Order order(String status, String isPay, String delivery, String comment, String refund) {
        return gson.fromJson(String.format("{\"status\":\"%s\",\"is_pay\":\"%s\",\"delivery_status\":\"%s\",\"is_comment\":\"%s\",\"refund_status\":\"%s\"}",
                status, isPay, delivery, comment, refund), OrderBean.Order.class);
    }

    /**
     * Uses the same five keys in the same order as order(), so the errand fixtures below read like
     * the order ones.
     */
    private ErrandListBean.Errand errand(String status, String isPay, String delivery, String comment, String refund) {
        return gson.fromJson(String.format("{\"status\":\"%s\",\"is_pay\":\"%s\",\"delivery_status\":\"%s\",\"is_comment\":\"%s\",\"refund_status\":\"%s\"}",
                status, isPay, delivery, comment, refund), ErrandListBean.Errand.class);
    }

    @Test
    public void takeOutStatusesAndTheCurrentHistorySplit() {
        ShopManger shop = ShopManger.getInstance(RuntimeEnvironment.getApplication());
        // Neighbouring fixtures differ in one field each: waiting is unpaid with is_pay set to 1,
        // and reviewed is toReview with is_comment 1. Refunding is reviewed with refund_status 1.
        // Cancelled and refunded are both status 6 and differ only in is_pay and refund_status.
        OrderBean.Order unpaid = order("1", "0", "0", "0", "0"), cancelled = order("6", "0", "0", "0", "0"),
                waiting = order("1", "1", "0", "0", "0"), pickingUp = order("3", "1", "1", "0", "0"),
                toReview = order("5", "1", "5", "0", "0"), reviewed = order("5", "1", "5", "1", "0"),
                refunding = order("5", "1", "5", "1", "1"), refunded = order("6", "1", "0", "0", "2");
        List<OrderBean.Order> all = Arrays.asList(unpaid, cancelled, waiting, pickingUp, toReview, reviewed, refunding, refunded);
        // The expected list lines up one to one with the eight fixtures. The enum constants are
        // named as they stand in TakeOutEnum.
        assertEquals(Arrays.asList(TakeOutEnum.NONEPAYMENT, TakeOutEnum.CANCEL, TakeOutEnum.WATITING, TakeOutEnum.PICKUPING,
                        TakeOutEnum.REMAINBEEVALUATED, TakeOutEnum.HAVEEVALUATIN, TakeOutEnum.AREFUND, TakeOutEnum.ORDER_REFUND),
                Arrays.asList(shop.getShopOrderType(unpaid), shop.getShopOrderType(cancelled), shop.getShopOrderType(waiting),
                        shop.getShopOrderType(pickingUp), shop.getShopOrderType(toReview), shop.getShopOrderType(reviewed),
                        shop.getShopOrderType(refunding), shop.getShopOrderType(refunded)));
        // The int overload is called directly for two results that none of the beans above
        // produce.
        assertEquals(TakeOutEnum.FORPICKUP, shop.getShopOrderType(3, 1, 0, 0));
        assertEquals(TakeOutEnum.DISTRIBUTION, shop.getShopOrderType(4, 1, 3, 0));
        // getCurrent keeps the input order. Refunding (5,1,5,1,1) is current while reviewed
        // (5,1,5,1,0) is history, so refund_status 1 alone moves an order back into the current
        // list.
        assertEquals(Arrays.asList(unpaid, waiting, pickingUp, refunding), shop.getCurrent(all));
        // History holds the other four. Together with getCurrent it covers all eight orders, and
        // no order is in both.
        assertEquals(Arrays.asList(cancelled, toReview, reviewed, refunded), shop.getHistory(all));
    }

    @Test
    public void errandListStatusesAndTheirFilters() {
        ShopManger shop = ShopManger.getInstance(RuntimeEnvironment.getApplication());
        // While status stays 1, delivery_status 1, 3 and 4 step an errand from waiting to on the
        // way to delivered. Status 2 marks it finished and 3 marks it cancelled; refunding reaches
        // its label through refund_status 1.
        ErrandListBean.Errand unpaid = errand("1", "0", "1", "0", "0"), waiting = errand("1", "1", "1", "0", "0"),
                onWay = errand("1", "1", "3", "0", "0"), delivered = errand("1", "1", "4", "0", "0"),
                toReview = errand("2", "1", "4", "0", "0"), reviewed = errand("2", "1", "4", "1", "0"),
                cancelled = errand("3", "0", "1", "0", "0"), refunding = errand("1", "1", "2", "0", "1");
        List<ErrandListBean.Errand> all = Arrays.asList(unpaid, waiting, onWay, delivered, toReview, reviewed, cancelled, refunding);
        String[] labels = new String[all.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = shop.getRunOrderType(all.get(i));
        // Cancelled has is_pay 0 like unpaid, yet gets a different label, because status 3 is
        // checked ahead of payment.
        assertEquals(Arrays.asList("去支付", "待接单", "配送中", "配送成功", "未评价", "已完成", "已取消", "退款中"), Arrays.asList(labels));
        // getRunType keeps the errands whose computed label equals the string given. Each label
        // tried here matches exactly one fixture.
        assertEquals(Arrays.asList(unpaid), shop.getRunType(all, "去支付"));
        assertEquals(Arrays.asList(onWay), shop.getRunType(all, "配送中"));
        assertEquals(Arrays.asList(toReview), shop.getRunType(all, "未评价"));
        // the detail screen reads the unmapped labels
        assertEquals("派送中", shop.getRunOrderType(3, 1, 0, "0", "1"));
        // Both five-argument calls return wording that the bean-based call never produced for the
        // errands above.
        assertEquals("评价", shop.getRunOrderType(4, 1, 0, "0", "2"));
    }
}
