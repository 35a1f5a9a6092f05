/*
 * Opens the mall home (ShopMallActivity) against the test server and checks what it shows:
 * weather, banner, category grid, picture tiles and the shop list with distances. openMall waits
 * in stages until the weather, the shop list and the banner's pager adapter are all in. The first
 * test follows a shop row, a grid cell, a picture and search to their screens. The second walks
 * the sort, offer and category popups through pick, which also asserts that each popup closes.
 * firstShop reads the name in the first shop row.
 */
package com.privorix.mall;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.privorix.R;
import com.privorix.ui.activity.ReclassifyActivity;
import com.privorix.ui.activity.ShopMallActivity;
import com.privorix.ui.activity.ShopSearchActivity;
import com.privorix.ui.activity.shopdetails.ShopContentActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mall home (banner, categories, picks, shop list with its filters, weather). */
@RunWith(RobolectricTestRunner.class)
public class MallHomeTest extends MallTestBase {

    private ShopMallActivity openMall() {
        ShopMallActivity a = Robolectric.buildActivity(ShopMallActivity.class, new Intent()).setup().get();
        // The weather label is awaited first, then the main looper is advanced 1.5 s for delayed
        // setup, then the shop list and the banner.
        waitFor(() -> text(a, R.id.tv_weather).length() > 0);
        idle(1500);
        waitFor(() -> rows(a.getWindow().getDecorView(), R.id.shop_recyclerView) > 0
                && ((ViewPager) ((Banner) a.findViewById(R.id.bannder)).getChildAt(0)).getAdapter() != null);
        return a;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // pictures decoded as on a device
    public void mallHomeShowsTheServersPageAndOpensShopsAndCategories() {
        ShopMallActivity a = openMall();
        // The temperature label joins the city and the degrees with two spaces.
        assertEquals("深圳  24℃", text(a, R.id.tv_temper));
        assertEquals("多云", text(a, R.id.tv_weather));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_contentView).getVisibility());
        ViewPager banner = (ViewPager) ((Banner) a.findViewById(R.id.bannder)).getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());
        assertTrue(texts(a).containsAll(java.util.Arrays.asList("老街快餐", "兰州拉面馆", "邻家便利店", "一杯茶饮")));
        assertEquals(4, rows(a.getWindow().getDecorView(), R.id.shop_recyclerView));
        for (int i = 0; i < 4; i++) { // from the app's fallback location, as no fix is stored
            String km = text(row(a.getWindow().getDecorView(), R.id.shop_recyclerView, i), R.id.one_fragment_address);
            // The pattern takes one digit, a dot and two digits before "km", for example "1.23km",
            // which parses to 1.23 and must be under 5; on failure the label itself is the
            // assertion message.
            assertTrue(km, km.matches("\\d\\.\\d\\dkm") && Double.parseDouble(km.replace("km", "")) < 5);
        }
        // getPixel reads real decoded pixels here because the test runs in NATIVE graphics mode.
        waitForServedPicture(a.findViewById(R.id.pictureLayout).findViewById(R.id.iv_1));

        click(row(a.getWindow().getDecorView(), R.id.shop_recyclerView, 0));
        Intent shop = nextStarted(a);
        assertEquals(ShopContentActivity.class.getName(), shop.getComponent().getClassName());
        // Any id from 1 to 4 is accepted because the order of the rows is not fixed.
        assertTrue(shop.getStringExtra("id").matches("[1-4]"));

        GridView grid = a.findViewById(R.id.dynamicSoreView).findViewById(R.id.gridView);
        assertEquals(3, grid.getAdapter().getCount());
        // Position 1 in the grid is expected to start the category with id "2".
        grid.performItemClick(null, 1, 1);
        Intent category = nextStarted(a);
        assertEquals(ReclassifyActivity.class.getName(), category.getComponent().getClassName());
        assertEquals("2", category.getStringExtra("id"));

        a.findViewById(R.id.pictureLayout).findViewById(R.id.iv_1).performClick();
        assertEquals(ShopContentActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        click(a, R.id.rl_shopSearch);
        assertEquals(ShopSearchActivity.class.getName(), nextStarted(a).getComponent().getClassName());
    }

    /** Each filter popup's choice reaches the server and replaces the list; the header choice clears it. */
    @Test
    public void filtersSortNarrowAndClearTheShopList() {
        ShopMallActivity a = openMall();
        View root = a.getWindow().getDecorView();

        pick(a, R.id.rl_IntelligentSort, 2); // 销量最高
        // Sorting only reorders the list, so the wait is on the name in the first row and not on
        // the row count.
        waitFor(() -> firstShop(a).equals("邻家便利店"));
        assertEquals("销量最高", text(a, R.id.tv_interll));

        // Position 8 in the offer popup leaves a single shop.
        pick(a, R.id.rl_specialOffer, 8); // 到店自取
        waitFor(() -> rows(root, R.id.shop_recyclerView) == 1);
        assertEquals("兰州拉面馆", firstShop(a));

        // Position 0 clears the offer filter and the full four shops come back before the category
        // filter is tried.
        pick(a, R.id.rl_specialOffer, 0);
        waitFor(() -> rows(root, R.id.shop_recyclerView) == 4);
        pick(a, R.id.rl_MerchantsClassific, 2); // 超市 (after the 商家分类 header)
        waitFor(() -> rows(root, R.id.shop_recyclerView) == 1);
        assertEquals("邻家便利店", firstShop(a));
        // After the pick, the filter's own label shows the chosen category.
        assertEquals("超市", text(a.findViewById(R.id.rl_MerchantsClassific), R.id.tv_mer));

        pick(a, R.id.rl_MerchantsClassific, 0);
        waitFor(() -> rows(root, R.id.shop_recyclerView) == 4);
    }

    private static void pick(Activity a, int filter, int position) {
        click(a, filter);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(row(popup.getContentView(), R.id.recycleView, position));
        // A choice must also dismiss the popup, so a popup left open fails here.
        assertTrue(!popup.isShowing());
    }

    private static String firstShop(Activity a) {
        // Only the first row is laid out and read, so this returns the name of whichever shop is
        // now listed first.
        return text(row(a.getWindow().getDecorView(), R.id.shop_recyclerView, 0), R.id.one_fragment_content_item_name);
    }
}
