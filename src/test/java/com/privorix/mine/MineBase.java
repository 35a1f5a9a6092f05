package com.privorix.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privorix.Accounts;
import com.privorix.AppTest;
import com.privorix.shop.ShopManger;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What the tests of the mine area share: a fresh account per class, screen texts and clicks. */
abstract class MineBase extends AppTest {
    private static final java.util.Map<Class<?>, String> phones = new java.util.HashMap<>();

    /** Logs in (through LoginActivity) with this test class's own fresh account. */
    String logInFresh() {
        String phone = phones.computeIfAbsent(getClass(), c -> Accounts.register(server));
        logIn(phone, Accounts.PASSWORD);
        return phone;
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static <T extends Activity> T start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<T> c = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return start(c, intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The screen the activity (or the app, for screens started from a plain context) started last. */
    static Intent next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i != null ? i : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String nextScreen(Activity a) {
        Intent i = next(a);
        return i == null ? null : i.getComponent().getShortClassName().replaceFirst(".*\\.", "");
    }

    /** Lays the window out at phone size, so lists make their rows, and returns the visible texts. */
    static List<String> texts(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        List<TextView> views = new ArrayList<>();
        collect(root, views);
        List<String> out = new ArrayList<>();
        for (TextView v : views) out.add(v.getText().toString());
        return out;
    }

    static boolean shows(Activity a, String text) {
        return texts(a).contains(text);
    }

    /** Clicks the first visible view showing this text (or the row holding it), as a finger would. */
    static void click(Activity a, String text) {
        texts(a);
        List<TextView> views = new ArrayList<>();
        collect(a.getWindow().getDecorView(), views);
        for (TextView v : views) {
            if (v.getText().toString().equals(text)) {
                View target = v;
                while (!target.hasOnClickListeners() && target.getParent() instanceof View) target = (View) target.getParent();
                tap(target);
                return;
            }
        }
        assertNotNull("no view shows " + text, null);
    }

    /** Clicks a view and runs what the click posted (ButterKnife takes clicks again only after that). */
    static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void collect(View v, List<TextView> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add((TextView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Puts one of a shop's goods into the cart, as the shop page's "+" does. */
    static void addToCart(String sid, String goodsId) {
        boolean[] done = {false};
        ShopManger.getInstance().onAddSubract(goodsId, "0", 1, sid, new ShopManger.SelectShopListener() {
            @Override
            public void onSucceed(com.privorix.net.bean.SelectedCommod commod) {
                done[0] = true;
            }

            @Override
            public void onError() {
            }
        });
        waitFor(() -> done[0]);
    }
}
