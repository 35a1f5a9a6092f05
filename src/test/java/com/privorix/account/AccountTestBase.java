package com.privorix.account;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.privorix.Accounts;
import com.privorix.AppTest;

import org.robolectric.shadows.ShadowToast;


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
}
