/*
 * Exercises a shop page (ShopContentActivity) and the screens it starts, against the test server,
 * with a freshly registered, logged-in account in every test but the logged-out one. openShop
 * builds the page for a shop id and waits for the goods list. tab finds the fragment of a given
 * class among the page's fragments and returns its view, so tests read the goods, reviews or info
 * tab directly. Tests click rows, buttons, sheets and dialogs, read labels, and check the Intents
 * queued by the shadow activity. One test puts an interceptor on the shared HTTP client and uses
 * latches to fix the order of two concurrent requests.
 */
package com.privorix.mall;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.privorix.R;
import com.privorix.shop.bean.ShopDetailBean;
import com.privorix.ui.activity.ChatActivity;
import com.privorix.ui.activity.LoginActivity;
import com.privorix.ui.activity.QualificationActivity;
import com.privorix.ui.activity.StroeAddressActivity;
import com.privorix.ui.activity.shopdetails.BusineFragment;
import com.privorix.ui.activity.shopdetails.CommoditDetailsActivity;
import com.privorix.ui.activity.shopdetails.CommentFragment;
import com.privorix.ui.activity.shopdetails.EvaluateFragment;
import com.privorix.ui.activity.shopdetails.ShopContentActivity;
import com.privorix.ui.activity.shopdetails.dialog.BusineTypeDialogActivity;
import com.privorix.utils.HttpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import cz.msebera.android.httpclient.HttpRequestInterceptor;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A shop's page (goods, cart, favourite, chat) and its tabs. */
@RunWith(RobolectricTestRunner.class)
public class ShopPageTest extends MallTestBase {

    static ShopContentActivity openShop(String id) {
        ShopContentActivity a = Robolectric.buildActivity(ShopContentActivity.class,
                new Intent().putExtra("id", id)).setup().get();
        // The goods recycler lives in a fragment and may not be in the view tree at first, so its
        // existence is checked before its rows are counted from its root view.
        waitFor(() -> a.findViewById(R.id.right_recycleView) != null
                && rows(a.findViewById(R.id.right_recycleView).getRootView(), R.id.right_recycleView) > 0);
        return a;
    }

    /**
     * Only fragments held by the activity's support fragment manager are scanned, and the first
     * instance of the class wins; if none is found the test fails with the class name.
     */
    static View tab(ShopContentActivity a, Class<? extends Fragment> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void shopPageAddsGoodsWithOptionsToItsCartAndClearsIt() {
        // A new account each time means the cart starts empty and the favourite flag starts unset.
        freshLogin();
        ShopContentActivity a = openShop("1");
        assertEquals("老街快餐", text(a, R.id.tv_storName));
        waitFor(() -> text(a, R.id.tv_ps).equals("15元起送")); // once the shop's cart is in
        // On this page the CommentFragment tab holds the goods: a category list on the left and
        // the goods on the right.
        View goods = tab(a, CommentFragment.class);
        assertEquals(2, rows(goods, R.id.left_recycleView)); // 招牌套餐, 小吃
        assertFalse(texts(goods).contains("暂无评论"));
        assertEquals(2, rows(goods, R.id.right_recycleView));

        // This item has no options, so a single tap puts it straight into the cart and the bar
        // totals 18.
        click(row(goods, R.id.right_recycleView, 1).findViewById(R.id.shopAddd)); // 鱼香肉丝套餐 18
        View bar = a.findViewById(R.id.rl_bottom);
        waitFor(() -> text(bar, R.id.tv_shopName).equals("￥ 18.00"));
        assertEquals("去结算", text(bar, R.id.tv_ps));

        // This item has options, so the tap opens the bottom sheet to choose one instead of adding
        // it.
        click(row(goods, R.id.right_recycleView, 0).findViewById(R.id.shopAddd)); // 红烧肉套餐: 标准 / 加大
        BottomSheetLayout sheet = a.findViewById(R.id.bottom_sheet_layout);
        assertTrue(sheet.isSheetShowing());
        click(row(sheet, R.id.recycleView, 1)); // 加大 26
        click(sheet.findViewById(R.id.tv_select));
        // The total adds the 26 option to the earlier 18, giving 44.
        waitFor(() -> text(a, R.id.tv_shopName).equals("￥ 44.00"));

        // Tapping the total opens the cart in the sheet, which lists the two items added.
        click(a, R.id.tv_shopName);
        assertTrue(sheet.isSheetShowing());
        assertEquals(2, rows(sheet, R.id.recycler_view));
        click(sheet.findViewById(R.id.txt_clear));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clearing asks for confirmation first, and only the positive button empties the cart.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> text(a, R.id.tv_shopName).equals("未选购商品"));
        waitFor(() -> text(a, R.id.tv_ps).equals("15元起送")); // once the shop's cart is in

        // A newly built page for the same shop also shows an empty cart, so the cleared state
        // outlasts the page that cleared it.
        ShopContentActivity again = openShop("1");
        assertEquals("未选购商品", text(again, R.id.tv_shopName));
    }

    /** Search from a shop page opens a second one over it: its tabs show only its own shop. */
    @Test
    public void aShopOpenedOverAnotherShowsOnlyItsOwnShop() {
        freshLogin();
        // Shop 4 is opened first and shop 1 over it; each assertion reads the second page's own
        // fragments.
        openShop("4");
        ShopContentActivity other = openShop("1");
        assertEquals(2, rows(tab(other, CommentFragment.class), R.id.right_recycleView));
        View reviews = tab(other, EvaluateFragment.class);
        waitFor(() -> text(reviews, R.id.tv_all).equals("全部(1)"));
        assertEquals("新安六路12号", text(tab(other, BusineFragment.class), R.id.tv_address));
    }

    @Test
    public void productPageShowsTheGoodsAndAddsItToTheCart() {
        freshLogin();
        ShopContentActivity shop = openShop("1");
        click(row(tab(shop, CommentFragment.class), R.id.right_recycleView, 1)); // 鱼香肉丝套餐
        Intent detail = nextStarted(shop);
        // The detail Intent carries the shop's minimum order as an int, 15 here, which matches the
        // 15元起送 label.
        assertEquals(15, detail.getIntExtra("shopSendPrice", 0));
        // The page asks for the goods and the shop's cart at once. Here the goods request runs from
        // start to end while the cart request is under way, as a busy device may run them.
        CountDownLatch cartUnderWay = new CountDownLatch(1), goodsIn = new CountDownLatch(1);
        // The goods request waits until the cart request has started; the cart request then
        // signals and waits until the goods are shown. Both waits give up after 10 s, after which
        // the request goes ahead.
        HttpRequestInterceptor order = (request, context) -> {
            try {
                if (request.getRequestLine().getUri().contains("&ta=detail&")) {
                    cartUnderWay.await(10, TimeUnit.SECONDS);
                } else if (request.getRequestLine().getUri().contains("&ta=cart&")) {
                    cartUnderWay.countDown();
                    goodsIn.await(10, TimeUnit.SECONDS);
                }
            } catch (InterruptedException e) {
                // HttpRequestInterceptor.process may not throw InterruptedException, so the
                // interruption is wrapped in an unchecked exception.
                throw new RuntimeException(e);
            }
        };
        // The cast gives access to addRequestInterceptor with an index; index 0 puts this
        // interceptor ahead of the client's others for every request it sends.
        DefaultHttpClient http = (DefaultHttpClient) HttpUtil.getClient().getHttpClient();
        http.addRequestInterceptor(order, 0);
        CommoditDetailsActivity a = Robolectric.buildActivity(CommoditDetailsActivity.class, detail).setup().get();
        try {
            waitFor(() -> text(a, R.id.tv_name).equals("鱼香肉丝套餐"));
            // The cart request is released only once the goods name is shown, so the goods reply
            // is handled while the cart is still pending.
            goodsIn.countDown();
            assertEquals("帮帮配送15元", text(a, R.id.tv_psf));
            waitFor(() -> text(a, R.id.tv_ps).equals("15元起送")); // once the shop's cart is in
        } finally {
            // Counting down again does nothing if the count is already zero, but it frees a
            // blocked cart request when an assertion fails first; removing the interceptor keeps
            // later requests from waiting.
            goodsIn.countDown();
            http.removeRequestInterceptorByClass(order.getClass());
        }
        waitFor(() -> rows(a.getWindow().getDecorView(), R.id.recycleView) > 0); // recommended goods: the good-review rate of each
        // The label has exact spacing, three spaces before 好评率 and two after it.
        assertEquals("月销量 520份   好评率  98%", text(row(a.getWindow().getDecorView(), R.id.recycleView, 0), R.id.tv_shopyx));
        click(a.findViewById(R.id.shopping_view).findViewById(R.id.shopAddd));
        View bar = a.findViewById(R.id.rl_bottom);
        waitFor(() -> text(bar, R.id.tv_shopName).equals("￥ 18.00"));
        assertEquals("去结算", text(bar, R.id.tv_ps));

        // The shop page's own recommend row must pass the same minimum order as the goods list
        // does.
        click(row(shop.getWindow().getDecorView(), R.id.recommendRecyclerView, 0)); // the shop's recommend row
        assertEquals(15, nextStarted(shop).getIntExtra("shopSendPrice", 0));
    }

    @Test
    public void aRecommendedGoodsPageKeepsTheShopsMinimumOrder() {
        freshLogin();
        ShopContentActivity shop = openShop("1");
        click(row(tab(shop, CommentFragment.class), R.id.right_recycleView, 1));
        CommoditDetailsActivity a = Robolectric.buildActivity(CommoditDetailsActivity.class, nextStarted(shop)).setup().get();
        waitFor(() -> rows(a.getWindow().getDecorView(), R.id.recycleView) > 0);
        // A recommended item on a goods page opens another goods page, which must still carry the
        // shop's minimum order.
        click(row(a.getWindow().getDecorView(), R.id.recycleView, 0));
        CommoditDetailsActivity next = Robolectric.buildActivity(CommoditDetailsActivity.class, nextStarted(a)).setup().get();
        assertEquals("帮帮配送15元", text(next, R.id.tv_psf));
        waitFor(() -> text(next, R.id.tv_ps).equals("15元起送"));
    }

    @Test
    public void favouriteAndChatWithTheShop() {
        freshLogin();
        ShopContentActivity a = openShop("2");
        // With a fresh account the first tap adds the favourite, and a new page for the same shop
        // then removes it with the second tap.
        click(a, R.id.iv_title_collect);
        waitForToast("已收藏");
        click(a, R.id.iv_chat);
        Intent chat = nextStarted(a);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat is addressed to "store" followed by the shop id.
        assertEquals("store2", chat.getStringExtra("userId"));

        ShopContentActivity again = openShop("2");
        click(again, R.id.iv_title_collect);
        waitForToast("取消收藏");
    }

    @Test
    public void shopPageWithoutLoginOffersTheLogin() {
        // Both the HTTP cookie store and PersonManager's login are cleared before the page is
        // built.
        loggedOut();
        ShopContentActivity a = Robolectric.buildActivity(ShopContentActivity.class,
                new Intent().putExtra("id", "1")).setup().get();
        waitFor(() -> texts(a).contains("您还没有登录"));
        android.view.ViewGroup empty = a.findViewById(R.id.emptyLayout);
        // The login button is found by its position: the third child of the empty layout's first
        // child.
        click(((android.view.ViewGroup) empty.getChildAt(0)).getChildAt(2)); // 去登录
        assertEquals(LoginActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        // After starting the login screen the shop page finishes itself.
        assertTrue(a.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // pictures decoded as on a device
    public void reviewsTabAveragesAndFiltersByScore() {
        freshLogin();
        ShopContentActivity a = openShop("1");
        View reviews = tab(a, EvaluateFragment.class);
        waitFor(() -> text(reviews, R.id.tv_all).equals("全部(1)"));
        // The score label shows the shop's average as a one-decimal string, 4.5 here.
        assertEquals("4.5", text(reviews, R.id.tv_number));
        assertEquals("好评(1)", text(reviews, R.id.tv_good));
        // The tv_well filter leaves no reviews and shows the tv_gone message; tv_good brings the
        // single review back.
        click(reviews.findViewById(R.id.tv_well));
        assertEquals(0, rows(reviews, R.id.evalueRecycleView));
        assertEquals(View.VISIBLE, reviews.findViewById(R.id.tv_gone).getVisibility());
        click(reviews.findViewById(R.id.tv_good));
        assertEquals(1, rows(reviews, R.id.evalueRecycleView));

        // The review's photos form a recycler inside the review row, so the row view serves as the
        // root for a second row call.
        View photos = row(reviews, R.id.evalueRecycleView, 0).findViewById(R.id.picreGridView); // the review's photo
        View cell = row(photos, R.id.picreGridView, 0);
        waitForServedPicture(cell.findViewById(R.id.iv_picture));
        click(cell);
        assertTrue(nextStarted(a).getStringArrayListExtra("imags").get(0).startsWith("http://127.0.0.1:"));
    }

    @Test
    public void infoTabOpensTheMapTheLicencesAndTheReport() {
        freshLogin();
        ShopContentActivity a = openShop("1");
        View info = tab(a, BusineFragment.class);
        assertEquals("新安六路12号", text(info, R.id.tv_address));

        click(info.findViewById(R.id.rl_address));
        Intent map = nextStarted(a);
        assertEquals(StroeAddressActivity.class.getName(), map.getComponent().getClassName());
        // The map Intent carries the shop's position as "latitude,longitude" with four decimals.
        assertEquals("22.5500,113.9000", map.getStringExtra("poi"));
        // Building the map screen from that Intent checks only that it starts without throwing.
        Robolectric.buildActivity(StroeAddressActivity.class, map).setup();

        click(info.findViewById(R.id.rl_zz));
        Intent licences = nextStarted(a);
        // The licences travel as a serializable Qualification under the "zizi" extra.
        ShopDetailBean.Qualification q = (ShopDetailBean.Qualification) licences.getSerializableExtra("zizi");
        assertTrue(q.getBusiness().getThumb().endsWith("images/licence1.png"));
        QualificationActivity shown = Robolectric.buildActivity(QualificationActivity.class, licences).setup().get();
        assertEquals("资质认证", text(shown, R.id.title));

        // The report tap is repeated inside the poll until a start is queued; peeking does not
        // consume it, so nextStarted then returns that same Intent.
        waitFor(() -> {
            click(info.findViewById(R.id.tv_busine_lnt));
            return shadowStarted(a) != null;
        });
        Intent report = nextStarted(a);
        assertEquals(BusineTypeDialogActivity.class.getName(), report.getComponent().getClassName());
        BusineTypeDialogActivity dialog = Robolectric.buildActivity(BusineTypeDialogActivity.class, report).setup().get();
        ListView reasons = dialog.findViewById(R.id.list_view);
        // The dialog offers four reasons; picking the one at position 1 sends the report, shows
        // the toast and closes the dialog.
        assertEquals(4, reasons.getAdapter().getCount());
        reasons.performItemClick(null, 1, 1);
        waitForToast("举报成功，我们会尽快处理");
        assertTrue(dialog.isFinishing());
    }

    private static Intent shadowStarted(ShopContentActivity a) {
        // peekNextStartedActivity leaves the Intent in the queue, unlike nextStarted, which
        // removes it.
        return org.robolectric.Shadows.shadowOf(a).peekNextStartedActivity();
    }
}
