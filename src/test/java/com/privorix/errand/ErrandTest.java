package com.privorix.errand;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privorix.Accounts;
import com.privorix.AppTest;
import com.privorix.R;
import com.privorix.shop.ShopManger;
import com.privorix.ui.activity.MainActivity;
import com.privorix.ui.activity.ShipAddressActivity;
import com.privorix.ui.fragment.ErrandFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the errand tests: the home tab, its tiles, address and time picks. */
public abstract class ErrandTest extends AppTest {
    static String phone;

    /** The launcher's home tab, once its page has loaded. */
    static MainActivity home() {
        ErrandFragment tab = ErrandFragment.getInstance(); // one object for every MainActivity of the process
        if (tab.isAdded()) { // still held by a MainActivity opened earlier
            tab.getFragmentManager().beginTransaction().remove(tab).commitNowAllowingStateLoss();
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View content = main.findViewById(R.id.rl_content);
        waitFor(() -> content.getVisibility() == View.VISIBLE);
        return main;
    }

    /** Clicks a view and starts the activity it asked for, as Android would. */
    static <T extends Activity> T follow(Activity from, View clicked, Class<T> expected) {
        clicked.performClick();
        waitFor(() -> true);
        Intent next = shadowOf(from).peekNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** An errand form opened from its home tile, with its service page loaded. */
    static <T extends Activity> T openForm(int tile, Class<T> form) {
        MainActivity main = home();
        T activity = follow(main, main.findViewById(tile), form);
        View bottom = activity.findViewById(R.id.rl_bottom);
        waitFor(() -> bottom.getVisibility() == View.VISIBLE);
        return activity;
    }

    /** Adds an address with coordinates for the logged-in user, as the address form does. */
    static void addAddress(String address, String lat, String lng) {
        boolean[] done = {false};
        ShopManger.getInstance(RuntimeEnvironment.getApplication()).addAddress("张三", "13812345678", "1", lat, lng,
                "1号", address, "", () -> done[0] = true);
        waitFor(() -> done[0]);
    }

    /** Taps an address row, picks the address on the address list, hands the result back. */
    static void pickAddress(Activity form, int row, String address) {
        form.findViewById(row).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        shadowOf(form).getNextStartedActivity();
        Activity list = Robolectric.buildActivity(ShipAddressActivity.class, pick.intent).setup().get();
        RecyclerView rv = list.findViewById(R.id.ship_recyclerView);
        row(rv, address).performClick();
        shadowOf(form).receiveResult(pick.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        waitFor(() -> true);
    }

    /** Opens the time panel and picks a slot of the last day offered (it always has every slot). */
    static void pickSlot(Activity form, String slot) {
        click(form, R.id.tv_time);
        RecyclerView days = form.findViewById(R.id.DaterecycleView);
        layout(days);
        days.getChildAt(days.getChildCount() - 1).performClick();
        RecyclerView hours = form.findViewById(R.id.HourRecycleView);
        row(hours, slot).performClick();
    }

    /** The row of a list that shows the text, once the list has it (a layout pass each try). */
    static View row(RecyclerView rv, String text) {
        AtomicReference<View> found = new AtomicReference<>();
        waitFor(() -> {
            layout(rv);
            for (int i = 0; i < rv.getChildCount() && found.get() == null; i++) {
                if (joined(rv.getChildAt(i)).contains(text)) {
                    found.set(rv.getChildAt(i));
                }
            }
            return found.get() != null;
        });
        return found.get();
    }

    static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, Math.max(v.getMeasuredHeight(), 1));
    }

    static String joined(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(joined(((ViewGroup) v).getChildAt(i))).append('|');
            }
        }
        return sb.toString();
    }

    /** Clicks a view, then lets the main looper run (ButterKnife takes one click per looper turn). */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        waitFor(() -> true);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Logs in and adds two addresses about 5.2 km apart. Only the seed account's wallet holds money. */
    static String[] logInWithAddresses(boolean funded) {
        phone = funded ? "13800000000" : Accounts.register(server);
        logIn(phone, funded ? "123456" : Accounts.PASSWORD);
        long n = System.nanoTime();
        String[] a = {"湖滨路" + n, "文三路" + n};
        addAddress(a[0], "22.5500", "113.9000");
        addAddress(a[1], "22.5650", "113.9480");
        return a;
    }

    static double balance() {
        return Double.parseDouble(Accounts.balance(server, phone));
    }
}
