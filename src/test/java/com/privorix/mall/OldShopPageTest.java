package com.privorix.mall;

import android.content.Intent;
import android.support.v4.view.ViewPager;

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

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/** Tab 2 of MainActivity (ShopFragment), the old shop page it leads to, and C10 (photos full screen). */
@RunWith(RobolectricTestRunner.class)
public class OldShopPageTest extends MallTestBase {

    @Test
    public void mallTabShowsItsBanner() throws Exception {
        java.lang.reflect.Field instance = ShopFragment.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null); // one fragment per app process; Robolectric gives each test a new app
        MainActivity a = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("SelectItem", MainActivity.BOTTOM_SHOP)).setup().get();
        idle(500);
        Banner banner = ShopFragment.getInstance().getView().findViewById(R.id.bannder);
        assertEquals(4, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
    }

    @Test
    public void oldShopPageOpenedWithTheShopIdShowsTheShop() {
        freshLogin();
        StroesActivity a = Robolectric.buildActivity(StroesActivity.class, new Intent().putExtra("id", "1")).setup().get();
        waitFor(() -> text(a, R.id.tv_storName).equals("老街快餐"));
        assertEquals("15起送", text(a, R.id.tv_ps)); // the shop's minimum order, not its delivery fee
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
