package com.privorix.mall;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.privorix.Accounts;
import com.privorix.AppTest;
import com.privorix.shop.PersonManager;

import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** View helpers for the mall tests: visible texts, recycler rows, delayed work, started screens. */
abstract class MallTestBase extends AppTest {
    static List<String> texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** Clicks a view and lets the main looper run what the click posted. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** A fresh account, logged in through the app's login screen. */
    static String freshLogin() {
        String phone = Accounts.register(server);
        logIn(phone, Accounts.PASSWORD);
        return phone;
    }

    /** Runs the main looper's delayed work (the screens post their views' setup with delays). */
    /** No session on the device: neither the app's login nor the server's cookie. */
    static void loggedOut() {
        com.privorix.utils.HttpUtil.getCookieStore().clear();
        PersonManager.getIncetance().logout();
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    static int rows(View root, int recyclerId) {
        RecyclerView rv = root.findViewById(recyclerId);
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** The row view at a position, laid out. */
    static View row(View root, int recyclerId, int position) {
        RecyclerView rv = root.findViewById(recyclerId);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static Intent nextStarted(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits until the image view shows the server's placeholder picture (light grey), decoded. */
    static void waitForServedPicture(View image) {
        waitFor(() -> ((ImageView) image).getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) ((ImageView) image).getDrawable()).getBitmap().getPixel(0, 0) == 0xFFCCCCCC);
    }
}
