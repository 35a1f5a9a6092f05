/*
 * These tests drive the three review screens end to end under Robolectric. Each one creates a
 * take-out order, an errand or a reservation with the fixture, moves it to a reviewable state with
 * backOffice, and reaches the screen by tapping the row's evaluate button. It then sets stars,
 * text and, in two tests, a photo through a faked image picker result, and submits. Afterwards it
 * reads the stored record to check which fields the submission wrote and how they were formatted.
 * One test opens the screen for an unfinished order and checks that the refusal leaves the record
 * unchanged.
 */
package com.privorix.orders;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lzy.imagepicker.bean.ImageItem;
import com.privorix.R;
import com.privorix.shop.bean.OrderBean;
import com.privorix.ui.activity.EvaluateActivity;
import com.privorix.ui.activity.MainActivity;
import com.privorix.ui.activity.MySubscribeActivity;
import com.privorix.ui.activity.RunEvaluateActivity;
import com.privorix.ui.activity.YDEvaluateActivity;
import com.privorix.ui.activity.order.RunOrdersFargment;
import com.privorix.ui.activity.order.TakeOutAllFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Rating a take-out order, an errand and a reservation. */
@RunWith(RobolectricTestRunner.class)
public class ReviewTest extends OrderFixture {

    /**
     * Opens the main screen and taps the orders tab, whose pages hold the take-out and errand
     * lists the tests search by order id.
     */
    private MainActivity ordersTab() {
        MainActivity main = open(MainActivity.class, new Intent());
        click(root(main), R.id.rl_oder);
        return main;
    }

    /** Picks one photo through the screen's photo panel (the picker answers with a file on the device). */
    private void addPhoto(Activity screen) throws Exception {
        // A small temporary file with a .png name stands in for the photo; item.size is taken from
        // the file's real length.
        File photo = File.createTempFile("dish", ".png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // Tapping the first cell of the picture list opens the photo panel, and tv_album on it
        // starts the picker activity.
        rowAt(root(screen).findViewById(R.id.pictureRecyclerView), 0).performClick();
        click(root(screen), R.id.tv_album);
        ImageItem item = new ImageItem();
        item.path = photo.getPath();
        item.size = photo.length();
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(item);
        // The picker is never run. Its answer is delivered by hand as request code 1004 with the
        // "extra_result_items" list, and the single thumb asserted later shows the screen accepted
        // it.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), 1004, new Intent().putExtra("extra_result_items", picked));
    }

    private static void rate(View root, int bar, float stars) {
        ((RatingBar) root.findViewById(bar)).setRating(stars);
    }

    private static void type(View root, int field, String text) {
        ((EditText) root.findViewById(field)).setText(text);
    }

    @Test
    public void rateATakeOutOrderWithStarsLabelsTextAndAPhoto() throws Exception {
        String id = takeout();
        // Paid with status 5 is the take-out state that OrderRulesTest maps to "to review", so the
        // order sits in the history list with its evaluate button.
        backOffice(id, "is_pay", "1", "status", "5");
        MainActivity main = ordersTab();
        click(row(page(main, TakeOutAllFragment.class).findViewById(R.id.history_order), id), R.id.tv_evaluate);
        EvaluateActivity screen = next(main, EvaluateActivity.class);
        View root = root(screen);
        // The shop name arrives with the screen's first load; the tag list below is only filled
        // once it has.
        until(() -> text(root, R.id.tv_shopName).equals("邻家便利店"));
        TextView label = rowAt(root.findViewById(R.id.storeRecyclerView), 0).findViewById(R.id.tv_status);
        assertEquals("味道好", label.getText().toString());
        // Tapping a tag toggles it, and the change of text colour is the only visible effect
        // checked.
        int before = label.getCurrentTextColor();
        label.performClick();
        assertNotEquals(before, label.getCurrentTextColor());

        // The two bars go to different fields formatted differently: the shop bar's 4 is stored as
        // goods_quality "4.00", the other bar's 5 as delivery_service "5.0".
        rate(root, R.id.shopRatingBar, 4);
        rate(root, R.id.ratingBar, 5);
        type(root, R.id.et_shopEvaluate, "很好吃");
        type(root, R.id.d_note, "送得快");
        addPhoto(screen);
        click(root, R.id.bt_sub);
        until(screen::isFinishing);
        // Result code 2 with evaluateResult true is what the list that started the screen
        // receives.
        assertEquals(2, shadowOf(screen).getResultCode());
        assertTrue(shadowOf(screen).getResultIntent().getBooleanExtra("evaluateResult", false));
        JsonObject comment = record(id).getAsJsonObject("comment");
        assertEquals("很好吃", comment.get("note").getAsString());
        assertEquals("送得快", comment.get("d_note").getAsString());
        assertEquals("4.00", comment.get("goods_quality").getAsString());
        assertEquals("5.0", comment.get("delivery_service").getAsString());
        assertEquals(1, comment.getAsJsonArray("thumbs").size());
    }

    @Test
    public void aReviewBeforeTheOrderIsCompletedShowsTheServersRefusal() {
        String id = takeout();
        // The order is built by hand and the screen is opened directly. No backOffice step runs,
        // so the stored order is still unfinished when the review is sent.
        OrderBean.Order order = GSON.fromJson("{\"id\":\"" + id + "\",\"title\":\"邻家便利店\",\"delivery_success_time\":\"0\"}", OrderBean.Order.class);
        Intent intent = new Intent();
        intent.putExtra("store", order);
        EvaluateActivity screen = open(EvaluateActivity.class, intent);
        // Submitting before the tag list is filled would not test the server's answer, so the test
        // waits for at least one tag.
        until(() -> ((RecyclerView) root(screen).findViewById(R.id.storeRecyclerView)).getAdapter().getItemCount() > 0);
        click(root(screen), R.id.bt_sub);
        until(screen::isFinishing);
        assertEquals("订单完成后才能评价", ShadowToast.getTextOfLatestToast());
        // The screen still finishes, but with RESULT_CANCELED, and is_comment stays "0", so
        // nothing was recorded.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        assertEquals("0", record(id).get("is_comment").getAsString());
    }

    @Test
    public void rateAnErrand() throws Exception {
        String id = errand();
        paidWithCourier(id);
        // Status 2 with delivery_status 4 is the finished errand state that OrderRulesTest labels
        // "未评价".
        backOffice(id, "status", "2", "delivery_status", "4");
        MainActivity main = ordersTab();
        click(row(page(main, RunOrdersFargment.class).findViewById(R.id.recycleView), id), R.id.tv_evaluate);
        RunEvaluateActivity screen = next(main, RunEvaluateActivity.class);
        rate(root(screen), R.id.shopRatingBar, 3);
        type(root(screen), R.id.et_shopEvaluate, "跑得快");
        addPhoto(screen);
        click(root(screen), R.id.bt_sub);
        until(screen::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        JsonObject comment = record(id).getAsJsonObject("comment");
        // The errand screen's single star bar is stored as goods_quality, with the same
        // two-decimal formatting as the take-out review.
        assertEquals("3.00", comment.get("goods_quality").getAsString());
        assertEquals("跑得快", comment.get("note").getAsString());
        assertEquals(1, comment.getAsJsonArray("thumbs").size());
    }

    @Test
    public void rateAReservation() {
        String id = reservation();
        // Paid with status 5 places the reservation in the completed list of MySubscribeActivity.
        backOffice(id, "is_pay", "1", "status", "5");
        MySubscribeActivity list = open(MySubscribeActivity.class, new Intent());
        click(row(root(list).findViewById(R.id.completeRecyclerView), id), R.id.tv_evaluate);
        YDEvaluateActivity screen = next(list, YDEvaluateActivity.class);
        until(() -> text(root(screen), R.id.tv_shopName).equals("老街快餐"));
        rate(root(screen), R.id.shopRatingBar, 5);
        type(root(screen), R.id.et_shopEvaluate, "环境不错");
        click(root(screen), R.id.bt_sub);
        until(screen::isFinishing);
        // The reservation screen reports the same result code 2 as the take-out one, and the
        // record's is_comment turns to "1".
        assertEquals(2, shadowOf(screen).getResultCode());
        assertEquals("环境不错", record(id).getAsJsonObject("comment").get("note").getAsString());
        assertEquals("1", record(id).get("is_comment").getAsString());
    }
}
