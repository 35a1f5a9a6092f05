package com.privorix.checkout;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.privorix.Accounts;
import com.privorix.AppTest;
import com.privorix.net.bean.SelectedCommod;
import com.privorix.shop.ShopManger;

import org.junit.Before;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test: a fresh account, logged in through the app's login, its cart filled through the app's
 * own ShopManger calls (as the shop pages fill it). The wallet is credited on the server's record,
 * as the back office would (the app's top-up has no submit).
 */
abstract class CheckoutBase extends AppTest {
    String phone;

    @Before
    public void newAccount() throws Exception {
        phone = Accounts.register(server);
        logIn(phone, Accounts.PASSWORD);
    }

    /** An address at 科创大厦 of the place list (the AMap search stand-in's), within 3 km of every shop. */
    void addAddress(String address) {
        boolean[] done = {false};
        ShopManger.getInstance().addAddress("李四", phone, "女", "22.5444", "113.9098", "8号", address, "", () -> done[0] = true);
        until(() -> done[0]);
    }

    void addToCart(String sid, String goodsId, int n) {
        for (int i = 0; i < n; i++) {
            boolean[] done = {false};
            ShopManger.getInstance().onAddSubract(goodsId, "0", 1, sid, new ShopManger.SelectShopListener() {
                @Override
                public void onSucceed(SelectedCommod c) {
                    done[0] = true;
                }

                @Override
                public void onError() {
                    fail("cart");
                }
            });
            until(() -> done[0]);
        }
    }

    Object user() {
        return ((Map<?, ?>) field(server, "users")).get(phone);
    }

    void topUp(String credit2) {
        ((JsonObject) field(user(), "info")).addProperty("credit2", credit2);
    }

    double balance() {
        return Double.parseDouble(Accounts.balance(server, phone));
    }

    /** The newest order on the server (tests run one at a time). */
    @SuppressWarnings("unchecked")
    static JsonObject lastOrder() {
        List<JsonObject> orders = (List<JsonObject>) field(server, "orders");
        return orders.get(orders.size() - 1);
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

    /** Starts the screen the given one started last, with its intent. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** A click; the looper then runs, as ButterKnife ignores a second click until it has. */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The laid-out row at this position. */
    static View row(RecyclerView list, int position) {
        until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
