package com.privorix.orders;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.privorix.Accounts;
import com.privorix.AppTest;
import com.privorix.R;
import com.privorix.net.bean.MyAddressBean;
import com.privorix.net.bean.SelectedCommod;
import com.privorix.shop.ShopManger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Setup for the order tests: a fresh account per test (Accounts), logged in through the app's login
 * screen, with one address; orders made through the app's own ShopManger calls, as checkout and the errand forms make them; and the back
 * office's part (paid elsewhere, shop accepts, courier delivers, shop completes), which no app call
 * does, done on the server's order records.
 */
abstract class OrderFixture extends AppTest {
    static final Gson GSON = new Gson();

    String phone;
    ShopManger shop;
    MyAddressBean.Address address;

    @Before
    public void newAccount() throws Exception {
        phone = Accounts.register(server);
        logIn(phone, Accounts.PASSWORD);
        shop = ShopManger.getInstance();
        boolean[] done = {false};
        shop.addAddress("张三", phone, "男", "22.5444", "113.9098", "3号楼", "湖滨路", "", () -> done[0] = true);
        until(() -> done[0]);
        address = GSON.fromJson(((List<?>) field(((Map<?, ?>) field(server, "users")).get(phone), "addresses")).get(0).toString(),
                MyAddressBean.Address.class);
    }

    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Starts a screen with the intent its caller sent; it is destroyed after the test (order lists keep static fragments). */
    <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** Starts the screen that the given activity started last. */
    @SuppressWarnings("unchecked")
    <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    /** The user comes back to a screen this test opened, from one it started (it stops and resumes). */
    void comeBack(Activity a) {
        for (ActivityController<?> c : opened) {
            if (c.get() == a) c.pause().stop().restart().start().resume();
        }
    }

    @After
    public void closeScreens() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            try {
                opened.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished
            }
        }
    }

    /** The view of the shown fragment of this type (pages of a ViewPager, tabs of MainActivity). */
    static View page(FragmentActivity a, Class<?> type) {
        until(() -> fragment(a.getSupportFragmentManager(), type) != null);
        return fragment(a.getSupportFragmentManager(), type).getView();
    }

    /** Pulls up at the bottom of the shown list of this type, as a user does to see more. */
    static void loadMore(FragmentActivity a, Class<?> type) {
        Fragment f = fragment(a.getSupportFragmentManager(), type);
        ((OnLoadmoreListener) f).onLoadmore((SmartRefreshLayout) f.getView().findViewById(R.id.one_fragment_sml));
    }

    private static Fragment fragment(FragmentManager fm, Class<?> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return f;
            Fragment child = f.isAdded() ? fragment(f.getChildFragmentManager(), type) : null;
            if (child != null) return child;
        }
        return null;
    }

    /** A take-out order at 邻家便利店 (two bags of crisps), submitted unpaid as checkout submits it. */
    String takeout() {
        addToCart("3", "3001", 2);
        String[] id = {null};
        shop.onSubmitOrder("0", "credit", 2, "", bean -> id[0] = String.valueOf(Integer.parseInt(bean.getOrder_id()) - 1));
        until(() -> id[0] != null);
        return id[0];
    }

    /** An unpaid 帮我购买 errand: buy at 老街快餐, bring to the account's address. */
    String errand() {
        MyAddressBean.Address buy = GSON.fromJson("{\"address\":\"老街快餐\",\"location_x\":\"22.5500\",\"location_y\":\"113.9000\"}",
                MyAddressBean.Address.class);
        String[] id = {null};
        shop.onTakeSendPlaceOrder("1", "矿泉水", buy, address.getId(), "1", "2", "credit", "2030-01-01", "09:00-12:00", "5", "0",
                "", id1 -> id[0] = id1);
        until(() -> id[0] != null);
        return id[0];
    }

    /** An unpaid reservation at 老街快餐 (one tea egg). */
    String reservation() {
        addToCart("1", "1004", 1);
        String[] id = {null};
        shop.onMakeSubmit("1", "张三", phone, "2", "credit", "1", "", "2030-01-01 12:00", "", "", bean -> id[0] = bean.getOrder_id());
        until(() -> id[0] != null);
        return id[0];
    }

    private void addToCart(String sid, String goodsId, int n) {
        int[] added = {0};
        for (int i = 0; i < n; i++) {
            shop.onAddSubract(goodsId, "0", 1, sid, new ShopManger.SelectShopListener() {
                @Override
                public void onSucceed(SelectedCommod c) {
                    added[0]++;
                }

                @Override
                public void onError() {
                    fail("cart");
                }
            });
            int want = i + 1;
            until(() -> added[0] == want);
        }
    }

    /** The server's record of an order. */
    static JsonObject record(String id) {
        for (Object o : (List<?>) field(server, "orders")) {
            if (((JsonObject) o).get("id").getAsString().equals(id)) return (JsonObject) o;
        }
        throw new AssertionError("no order " + id);
    }

    /** The back office sets fields of an order, e.g. "is_pay", "1", "status", "5". */
    static void backOffice(String id, String... kv) {
        for (int i = 0; i < kv.length; i += 2) record(id).addProperty(kv[i], kv[i + 1]);
    }

    /** An errand paid elsewhere gets the server's nearest courier (delivery_status 2). */
    static void paidWithCourier(String id) throws Exception {
        backOffice(id, "is_pay", "1", "pay_type_cn", "余额支付");
        Method m = server.getClass().getDeclaredMethod("assignCourier", JsonObject.class);
        m.setAccessible(true);
        m.invoke(server, record(id));
    }

    static Object field(Object o, String name) {
        try {
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** The row of the list showing this order id (the list's order beans have getId()), scrolled to as a user would. */
    static View row(RecyclerView list, String id) {
        until(() -> position(list, id) >= 0);
        list.scrollToPosition(position(list, id));
        until(() -> list.findViewHolderForAdapterPosition(position(list, id)) != null);
        return list.findViewHolderForAdapterPosition(position(list, id)).itemView;
    }

    static View rowAt(RecyclerView list, int i) {
        until(() -> list.findViewHolderForAdapterPosition(i) != null);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    static int position(RecyclerView list, String id) {
        List<?> data = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            try {
                if (id.equals(data.get(i).getClass().getMethod("getId").invoke(data.get(i)))) return i;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
        return -1;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A tap; the looper then runs, as between a user's taps (ButterKnife ignores a second tap until it has). */
    static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }
}
