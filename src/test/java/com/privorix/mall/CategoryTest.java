/*
 * Checks the mall's category screen (ReclassifyActivity) and the sub-category screen
 * (ClassifyActivity), each started with Intent extras like those the mall grid sends. openCategory
 * and openSubCategory build the screen and wait on recycler row counts until the server's replies
 * have filled the lists. The tests then click grid cells, rows and filter popups, and read the
 * Intents the shadow activity queued. pick opens a filter's popup and clicks one row of the latest
 * popup window. One test builds the screen and opens the popup while holding the server's monitor,
 * and inspects the popup only after releasing it.
 */
package com.privorix.mall;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.privorix.R;
import com.privorix.ui.activity.ClassifyActivity;
import com.privorix.ui.activity.ReclassifyActivity;
import com.privorix.ui.activity.ShopSearchActivity;
import com.privorix.ui.activity.shopdetails.ShopContentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A category page and a sub-category's shops, with their filters. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest extends MallTestBase {

    private static ReclassifyActivity openCategory(String id) {
        // setup() drives the activity through create, start and resume, so its requests are
        // already under way when the waits below begin.
        ReclassifyActivity a = Robolectric.buildActivity(ReclassifyActivity.class,
                new Intent().putExtra("id", id)).setup().get();
        // The picks list is awaited first; idle then advances the main looper by 3.5 s so the
        // screen's delayed work runs, and only after that is the shop list awaited.
        waitFor(() -> rows(a.getWindow().getDecorView(), R.id.youXuanRecycleView) > 0);
        idle(3500);
        waitFor(() -> rows(a.getWindow().getDecorView(), R.id.shop_recyclerView) > 0);
        return a;
    }

    private static ClassifyActivity openSubCategory(String id, String name) {
        ClassifyActivity a = Robolectric.buildActivity(ClassifyActivity.class,
                new Intent().putExtra("id", id).putExtra("name", name)).setup().get();
        // The sub-category screen has no picks list, so only its shop list is awaited.
        waitFor(() -> rows(a.getWindow().getDecorView(), R.id.shop_recyclerView) > 0);
        return a;
    }

    @Test
    public void categoryPageShowsItsSubCategoriesPicksAndShops() {
        ReclassifyActivity a = openCategory("1"); // 美食, as the mall grid sends it
        View root = a.getWindow().getDecorView();
        // The grid sits inside the dynamicSoreView container, so it is looked up within that view
        // and not from the activity root.
        GridView grid = a.findViewById(R.id.dynamicSoreView).findViewById(R.id.gridView);
        assertEquals(2, grid.getAdapter().getCount()); // 快餐, 面馆
        assertEquals(2, rows(root, R.id.youXuanRecycleView));
        assertEquals(2, rows(root, R.id.shop_recyclerView));
        // The test accepts the shop in either of the two rows, so the row order that comes back is
        // not fixed.
        assertTrue(texts(row(root, R.id.shop_recyclerView, 0)).contains("老街快餐")
                || texts(row(root, R.id.shop_recyclerView, 1)).contains("老街快餐"));

        // A null view and id 0 are enough here; only position 0 matters. The first cell is
        // expected to start the sub-category with id 11 and its name.
        grid.performItemClick(null, 0, 0);
        // getNextStartedActivity removes the Intent from the shadow's queue, so each later
        // nextStarted call reads the start that followed it.
        Intent sub = nextStarted(a);
        assertEquals(ClassifyActivity.class.getName(), sub.getComponent().getClassName());
        assertEquals("11", sub.getStringExtra("id"));
        assertEquals("快餐", sub.getStringExtra("name"));

        // The iv_4 picture opens a shop page, the same target as a shop row.
        click(a, R.id.iv_4);
        assertEquals(ShopContentActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        click(row(root, R.id.shop_recyclerView, 0));
        assertEquals(ShopContentActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        click(a, R.id.tv_searchs);
        assertEquals(ShopSearchActivity.class.getName(), nextStarted(a).getComponent().getClassName());
    }

    @Test
    public void subCategoryShowsShopCardsWithTagsAndHotGoods() {
        // The id and name are the extras that the grid click in the previous test put on its
        // Intent.
        ClassifyActivity a = openSubCategory("11", "快餐");
        View root = a.getWindow().getDecorView();
        assertEquals("快餐", text(a, R.id.title));
        assertEquals(1, rows(root, R.id.shop_recyclerView));
        View card = row(root, R.id.shop_recyclerView, 0);
        assertEquals("老街快餐", text(card, R.id.one_fragment_content_item_name));
        // The tags list is a recycler nested inside the card, so rows counts it with the card as
        // the root view.
        assertEquals(2, rows(card, R.id.recycleView)); // 满减, 新人
        assertEquals("红烧肉套餐", text(card, R.id.tv_tj1));

        click(card);
        Intent shop = nextStarted(a);
        assertEquals(ShopContentActivity.class.getName(), shop.getComponent().getClassName());
        // The card passes the shop's id, "1" for this shop, as the id extra.
        assertEquals("1", shop.getStringExtra("id"));
        click(a, R.id.iv_right);
        assertEquals(ShopSearchActivity.class.getName(), nextStarted(a).getComponent().getClassName());
    }

    /** The category popup narrows to one sub-category; 全部商家 goes back to the page's own category. */
    @Test
    public void categoryFilterNarrowsAndAllShopsKeepsThePagesCategory() {
        ReclassifyActivity a = openCategory("1");
        View root = a.getWindow().getDecorView();
        // Position 0 is the all-shops entry, as the later pick at 0 shows, so position 2 is the
        // second sub-category.
        pick(a, R.id.rl_MerchantsClassific, 2); // 面馆
        waitFor(() -> rows(root, R.id.shop_recyclerView) == 1);
        assertEquals("兰州拉面馆", text(row(root, R.id.shop_recyclerView, 0), R.id.one_fragment_content_item_name));
        pick(a, R.id.rl_MerchantsClassific, 0);
        // Picking position 0 brings back both shops of category 1 and not every shop in the mall.
        waitFor(() -> rows(root, R.id.shop_recyclerView) == 2);

        // The sub-category screen is opened with the top category's id and name, so its list
        // starts with both shops until the offer filter narrows it to one.
        ClassifyActivity sub = openSubCategory("1", "美食");
        View subRoot = sub.getWindow().getDecorView();
        pick(sub, R.id.rl_specialOffer, 1); // 满减优惠
        waitFor(() -> rows(subRoot, R.id.shop_recyclerView) == 1);
        assertEquals("老街快餐", text(row(subRoot, R.id.shop_recyclerView, 0), R.id.one_fragment_content_item_name));
    }

    /** The category popup opened before the page's reply has arrived lists 全部商家 alone. */
    @Test
    public void categoryFilterOpensBeforeThePageHasLoaded() {
        ReclassifyActivity a;
        // Both the build and the click on the filter happen inside the block; the popup is read
        // only after the monitor is released.
        synchronized (server) { // the server answers nothing until the popup is open
            a = Robolectric.buildActivity(ReclassifyActivity.class, new Intent().putExtra("id", "1")).setup().get();
            click(a, R.id.rl_MerchantsClassific);
        }
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // A single row is the all-shops entry, with no sub-categories listed yet.
        assertEquals(1, rows(popup.getContentView(), R.id.recycleView));
    }

    /**
     * Package-private so that other mall tests can reuse it. Unlike MallHomeTest's pick, it does
     * not check that the popup closes.
     */
    static void pick(Activity a, int filter, int position) {
        click(a, filter);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // row measures and lays out the popup's recycler, so the view holder at that position
        // exists before the click.
        click(row(popup.getContentView(), R.id.recycleView, position));
    }
}
