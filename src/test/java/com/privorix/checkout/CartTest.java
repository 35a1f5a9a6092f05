/*
 * Robolectric tests for the shopping cart, with goods added through CheckoutBase's addToCart
 * before the screen starts. The screen fills its shop list and its recommendation grid
 * asynchronously. Each test therefore waits with until for row counts before reading text, and row
 * waits for the row at a position to be laid out. The main test follows one cart from its totals,
 * through a recommended product and the deletion of a shop's cart, to the checkout intent. The
 * second test checks how a line total is shown.
 */
package com.privorix.checkout;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.privorix.R;
import com.privorix.ui.activity.ConfirmOrderActivity;
import com.privorix.ui.activity.ShopCartActivity;
import com.privorix.ui.activity.shopdetails.CommoditDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The cart across shops, "guess you like" (to a product), deleting a shop's cart, on to checkout. */
@RunWith(RobolectricTestRunner.class)
public class CartTest extends CheckoutBase {

    @Test
    @Config(qualifiers = "h2000dp") // room for the "guess you like" grid below the cart
    public void cartAcrossShopsDeleteOneAndCheckOut() {
        // Two of goods 1003 at shop 1 and two of goods 3001 at shop 3: two shops in all.
        addToCart("1", "1003", 2);
        addToCart("3", "3001", 2);
        ShopCartActivity cart = Robolectric.buildActivity(ShopCartActivity.class).setup().get();
        RecyclerView shops = cart.findViewById(R.id.listView);
        RecyclerView liked = (RecyclerView) field(cart, "recycleView"); // the rows hold goods lists of the same id
        until(() -> count(shops) == 2 && count(liked) > 0);
        assertEquals("购物车", text(cart, R.id.title));
        // 24 for shop 1 plus 13 for shop 3 gives the ￥37 cart total.
        assertEquals("￥37", text(cart, R.id.tv_shopPirce));
        assertEquals("另需配送费0元", text(cart, R.id.tv_psf));
        // Only the started intent is checked; the detail screen is not built.
        row(liked, 0).performClick();
        Intent detail = shadowOf(cart).getNextStartedActivity();
        assertEquals(CommoditDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen is told it was opened from the cart.
        assertEquals("shopcart", detail.getStringExtra("type"));
        View first = row(shops, 0);
        assertEquals("老街快餐", text(first, R.id.tv_shopName));
        assertEquals("合计 ￥ 24.00", text(first, R.id.tv_price));
        assertEquals("已优惠 0.00元", text(first, R.id.tv_original)); // no discount on these goods

        // Deleting asks for confirmation first.
        first.findViewById(R.id.iv_delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定", ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The shop list shrinks only after the deletion has gone through, hence the wait.
        until(() -> count(shops) == 1);
        assertEquals("邻家便利店", text(row(shops, 0), R.id.tv_shopName));
        // 37 − 24 leaves ￥13, shop 3's amount.
        assertEquals("￥13", text(cart, R.id.tv_shopPirce));
        // The server's cart map for this user is keyed by shop id, and only shop 3's cart remains.
        assertEquals("[3]", ((Map<?, ?>) field(user(), "carts")).keySet().toString());

        cart.findViewById(R.id.tv_play).performClick();
        Intent confirm = shadowOf(cart).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), confirm.getComponent().getClassName());
        // The cart starts checkout with sid "-1", not either shop's id.
        assertEquals("-1", confirm.getStringExtra("sid"));
        // Leaving for checkout closes the cart.
        assertTrue(cart.isFinishing());
    }

    /** A line's total is a money amount: 3 × 9.9 shows 29.7, not the double product 29.700000000000003. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void lineTotalIsAnAmount() {
        addToCart("4", "4001", 3);
        ShopCartActivity cart = Robolectric.buildActivity(ShopCartActivity.class).setup().get();
        RecyclerView shops = cart.findViewById(R.id.listView);
        // A single shop row, since all three items are goods 4001 at shop 4.
        until(() -> count(shops) == 1);
        // The line sits in the inner goods list of shop row 0, and tv_childEx holds its total.
        assertEquals("￥ 29.7", text(row(row(shops, 0).findViewById(R.id.recycleView), 0), R.id.tv_childEx));
    }
}
