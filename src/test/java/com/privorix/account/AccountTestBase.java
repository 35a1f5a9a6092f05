package com.privorix.account;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.privorix.Accounts;
import com.privorix.AppTest;
import com.privorix.utils.HttpUtil;

import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import cz.msebera.android.httpclient.HttpRequestInterceptor;
import cz.msebera.android.httpclient.impl.client.AbstractHttpClient;


import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** View and toast helpers for the account tests; accounts and SMS codes come from {@link Accounts}. */
abstract class AccountTestBase extends AppTest {
    static String smsCode(String phone) {
        return Accounts.smsCode(server, phone);
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Clicks and lets the main looper run what the click posted. */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the app until it shows this toast. */
    static void waitForToast(String text) {
        try {
            waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError("expected toast " + text + ", last shown: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** Runs the action; no request that it sends carries a password in its address. */
    static void assertPasswordsStayOutOfAddresses(Runnable action) {
        List<String> sent = new CopyOnWriteArrayList<>();
        AbstractHttpClient http = (AbstractHttpClient) HttpUtil.getClient().getHttpClient();
        HttpRequestInterceptor record = (request, context) -> sent.add(request.getRequestLine().getUri());
        http.addRequestInterceptor(record);
        try {
            action.run();
        } finally {
            http.removeRequestInterceptorByClass(record.getClass());
        }
        assertFalse(sent.isEmpty());
        assertFalse(sent.toString(), sent.toString().contains("password"));
    }
}
