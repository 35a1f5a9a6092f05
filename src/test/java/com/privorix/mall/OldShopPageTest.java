package com.privorix.mall;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;

import com.privorix.R;
import com.privorix.ui.activity.BigImageActivity;
import com.privorix.ui.activity.MainActivity;
import com.privorix.ui.activity.takeout.StroesActivity;
import com.privorix.ui.fragment.ShopFragment;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/** Tab 2 of MainActivity (ShopFragment), the old shop page it leads to, and photos full screen. */
@RunWith(RobolectricTestRunner.class)
public class OldShopPageTest extends MallTestBase {

    /** Tab 2: banner, category grid and the server's shops; a shop opens the old shop page with its goods. */
    @Test
    public void mallTabListsTheShopsAndOpensTheOldShopPage() {
        freshLogin();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click((View) main.findViewById(R.id.tv_shop).getParent()); // the bottom bar's 商城 (the home tab has an rl_shop too)
        View tab = ShopFragment.getInstance().getView();
        until(() -> rows(tab, R.id.shop_recyclerView) == 4);
        assertEquals(4, ((ViewPager) ((Banner) tab.findViewById(R.id.bannder)).getChildAt(0)).getAdapter().getCount());
        GridView grid = tab.findViewById(R.id.dynamicSoreView).findViewById(R.id.gridView);
        assertEquals(10, grid.getAdapter().getCount());
        grid.performItemClick(null, 0, 0);
        assertEquals("二级菜单接单还未实现...", ShadowToast.getTextOfLatestToast());

        int first = -1;
        for (int i = 0; i < 4 && first < 0; i++) {
            if (text(row(tab, R.id.shop_recyclerView, i), R.id.one_fragment_content_item_name).equals("老街快餐")) first = i;
        }
        click(row(tab, R.id.shop_recyclerView, first));
        StroesActivity shop = Robolectric.buildActivity(StroesActivity.class, nextStarted(main)).setup().get();
        waitFor(() -> text(shop, R.id.tv_storName).equals("老街快餐"));
        waitFor(() -> rows(shop.getWindow().getDecorView(), R.id.right_recycleView) == 2); // 招牌套餐's goods, on the first open too
    }

    @Test
    public void oldShopPageOpenedWithTheShopIdShowsTheShop() {
        freshLogin();
        StroesActivity a = Robolectric.buildActivity(StroesActivity.class, new Intent().putExtra("id", "1")).setup().get();
        waitFor(() -> text(a, R.id.tv_storName).equals("老街快餐"));
        waitFor(() -> text(a, R.id.tv_ps).equals("15元起送")); // once the cart is in: the shop's minimum order, not its delivery fee
    }

    @Test
    public void photosOpenFullScreenAtTheTappedOne() {
        StroesActivity from = Robolectric.buildActivity(StroesActivity.class, new Intent().putExtra("id", "1")).get();
        BigImageActivity.showBigImage(from, new ArrayList<>(Arrays.asList("http://x/a.png", "http://x/b.png")), 1);
        BigImageActivity a = Robolectric.buildActivity(BigImageActivity.class, nextStarted(from)).setup().get();
        ViewPager pages = (ViewPager) ((android.view.ViewGroup) a.findViewById(R.id.imagePreivew)).getChildAt(0);
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals(1, pages.getCurrentItem());
    }
}
