package com.privorix;

import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.privorix.shop.PersonManager;
import com.privorix.ui.activity.LoginActivity;

import org.junit.BeforeClass;
import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

import server.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Starts the stub server once and points the app's server setting at it. */
public abstract class AppTest {
    protected static StubServer server;

    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("privorix.server", "http://127.0.0.1:" + server.port());
        }
    }

    /** Logs in through the app's own login screen with an account of the server's seed data. */
    protected static void logIn(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        ((CheckBox) login.findViewById(R.id.cbx_agreement)).setChecked(true);
        login.findViewById(R.id.bt_login).performClick();
        waitFor(() -> PersonManager.getIncetance().isLogin() && login.isFinishing());
    }

    protected static void logIn() {
        logIn("13800000000", "123456");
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
}
