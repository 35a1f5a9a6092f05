package com.privorix;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.privorix.map.LocationTask;
import com.privorix.shop.PersonManager;
import com.privorix.shop.ShopManger;
import com.privorix.shop.fragment.CommentFragment;
import com.privorix.shop.stroe.StroeShopManager;
import com.privorix.shop.pay.PayManager;
import com.privorix.ui.activity.LoginActivity;
import com.privorix.ui.activity.order.RunOrdersFargment;
import com.privorix.ui.activity.order.TakeOutAllFragment;
import com.privorix.ui.fragment.ErrandFragment;
import com.privorix.ui.fragment.MineFragment;
import com.privorix.ui.fragment.MsgFragment;
import com.privorix.ui.fragment.ShopFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Starts the stub server for each test class and points the app's server setting at it. */
public abstract class AppTest {
    protected static StubServer server;

    /** Each test class has a server of its own, fresh from the seed data. */
    @BeforeClass
    public static void startServer() {
        server = StubServer.start(0);
        System.setProperty("privorix.server", "http://127.0.0.1:" + server.port());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Robolectric gives each test a new Application (and activities), while the app's singletons
     * keep the first ones (and their preferences), ButterKnife's shared click flag stays off when a
     * test ends before its re-enabling post runs, and a payment may be left pending. A real process
     * has one Application, so this is test-only state.
     */
    @Before
    public void freshProcessState() throws Exception {
        // The managers, the location task and the tab pages are one object each per process, made
        // for its one Application and its one MainActivity; the old shop page's manager and goods
        // tab would hand a new page the ones of a page an earlier test left open.
        for (Class<?> singleton : new Class<?>[]{PersonManager.class, ShopManger.class, LocationTask.class,
                ErrandFragment.class, ShopFragment.class, MineFragment.class, MsgFragment.class,
                TakeOutAllFragment.class, RunOrdersFargment.class, StroeShopManager.class, CommentFragment.class}) {
            for (Field f : singleton.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && f.getType() == singleton) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
        Field clicks = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.setBoolean(null, true);
        PayManager.getInstance().onFinish();
    }

    /** Logs in through the app's own login screen with an account of the server's seed data. */
    protected static void logIn(String phone, String password) {
        LoginActivity login = submitLogIn(phone, password);
        waitFor(() -> PersonManager.getIncetance().isLogin() && login.isFinishing());
    }

    /** Fills in the login screen and taps its button; the answer is left to the caller to wait for. */
    protected static LoginActivity submitLogIn(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        ((CheckBox) login.findViewById(R.id.cbx_agreement)).setChecked(true);
        login.findViewById(R.id.bt_login).performClick();
        return login;
    }

    protected static void logIn() {
        logIn("13800000000", "123456");
    }

    /** What the stub server kept of one kind it only receives ("applications", "advices"). */
    @SuppressWarnings("unchecked")
    protected static List<com.google.gson.JsonObject> received(String kind) {
        try {
            Field f = StubServer.class.getDeclaredField(kind);
            f.setAccessible(true);
            synchronized (server) {
                return new ArrayList<>((List<com.google.gson.JsonObject>) f.get(server));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds: server replies arrive on it. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for the app");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Runs the main looper, its clock moving on, until the condition holds (delayed posts run too). */
    protected static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for the app");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The texts a user sees under this view, top to bottom. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
