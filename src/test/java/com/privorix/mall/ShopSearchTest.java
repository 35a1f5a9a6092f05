/*
 * Drives the shop search screen under Robolectric. The first test searches while logged in and
 * checks the result row. It then checks the history that a reopened screen shows and which shop
 * each row opens. The second test checks that clearing history needs a login, that the clear also
 * holds for later screens, and that the empty-result text appears. Every screen comes from open(),
 * which waits until the hot list has rows, so no assertion runs against a screen that is still
 * loading.
 */
package com.privorix.mall;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.privorix.R;
import com.privorix.ui.activity.ShopSearchActivity;
import com.privorix.ui.activity.shopdetails.ShopContentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Search shops, history, hot shops, clearing the history. */
@RunWith(RobolectricTestRunner.class)
public class ShopSearchTest extends MallTestBase {

    /**
     * Builds the activity through create, start and resume, then blocks until the hot-shop list
     * holds at least one row, because that list fills only when a request answers.
     */
    private static ShopSearchActivity open() {
        ShopSearchActivity a = Robolectric.buildActivity(ShopSearchActivity.class, new Intent()).setup().get();
        waitFor(() -> rows(a.getWindow().getDecorView(), R.id.hotRecyclerView) > 0);
        return a;
    }

    /**
     * Types the keyword and presses the search button as a user would; the caller does its own
     * waiting for the result area.
     */
    private static void search(ShopSearchActivity a, String keyword) {
        ((EditText) a.findViewById(R.id.et_search)).setText(keyword);
        click(a, R.id.tv_search);
    }

    @Test
    public void searchFindsShopsByGoodsKeepsHistoryAndOpensAShop() {
        freshLogin();
        ShopSearchActivity a = open();
        View root = a.getWindow().getDecorView();
        // A fresh login has no history yet, so the history block stays hidden.
        assertEquals(View.GONE, a.findViewById(R.id.rl_histSearch).getVisibility());
        search(a, "拉面");
        waitFor(() -> a.findViewById(R.id.ll_search).getVisibility() == View.VISIBLE);
        assertEquals(1, rows(root, R.id.recycleView));
        View result = row(root, R.id.recycleView, 0);
        assertEquals("兰州拉面馆", text(result, R.id.one_fragment_content_item_name));
        assertEquals("牛肉拉面", text(result, R.id.tv_tj1));

        // A second screen is built to see that the keyword was kept as history and is listed
        // first.
        ShopSearchActivity again = open();
        assertEquals(View.VISIBLE, again.findViewById(R.id.rl_histSearch).getVisibility());
        assertEquals("拉面", text(row(again.getWindow().getDecorView(), R.id.addressRecycler, 0), R.id.tv_name));
        // Tapping the first hot shop starts the shop page with that shop's id and finishes this
        // search screen.
        click(row(again.getWindow().getDecorView(), R.id.hotRecyclerView, 0).findViewById(R.id.tv_name));
        Intent shop = nextStarted(again);
        assertEquals(ShopContentActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("3", shop.getStringExtra("id")); // the best seller first
        assertTrue(again.isFinishing());

        // The first screen's result row is still live and opens the shop the keyword matched, id
        // 2.
        click(row(root, R.id.recycleView, 0));
        assertEquals("2", nextStarted(a).getStringExtra("id"));
    }

    @Test
    public void clearingHistoryEmptiesItAndNeedsLogin() {
        loggedOut();
        ShopSearchActivity out = open();
        // While logged out, clearing is refused with a login prompt instead of touching any
        // history.
        click(out, R.id.tv_clear);
        waitForToast("请先登录");

        freshLogin();
        ShopSearchActivity a = open();
        search(a, "奶茶");
        waitFor(() -> a.findViewById(R.id.ll_search).getVisibility() == View.VISIBLE);
        // Built after exactly one search on this account, so the history list holds that one
        // keyword.
        ShopSearchActivity b = open();
        assertEquals(1, rows(b.getWindow().getDecorView(), R.id.addressRecycler));
        click(b, R.id.tv_clear);
        waitForToast("记录已清除");
        assertEquals(0, rows(b.getWindow().getDecorView(), R.id.addressRecycler));
        // A screen built after the clear shows no history either, so the clear reached the stored
        // history and not only this list.
        assertEquals(0, rows(open().getWindow().getDecorView(), R.id.addressRecycler));

        // A keyword that matches no shop shows the empty-result text in place of rows.
        search(b, "没有这家店");
        waitFor(() -> b.findViewById(R.id.tv_none).getVisibility() == View.VISIBLE);
        assertEquals("暂无相关商家", text(b, R.id.tv_none));
        // Clears the toasts Robolectric has recorded.
        ShadowToast.reset();
    }
}
