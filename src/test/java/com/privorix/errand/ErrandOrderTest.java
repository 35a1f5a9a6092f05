/*
 * Places each kind of errand through its form as a user would, then checks how payment ends: a
 * wallet payment from the funded seed account completes, while Alipay and WeChat on fresh accounts
 * leave the order unpaid. Each test opens a form from its home tile, fills fields and picks
 * addresses with the ErrandTest steps, places the order and reads the newest order back from the
 * server. addPhotos feeds picture files in through the photo sheet's result, payResult places the
 * order and opens the result screen it starts, and latestOrder, latestOrderId and detail fetch the
 * server's record for the assertions.
 */
package com.privorix.errand;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.SeekBar;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.privorix.R;
import com.privorix.help.ErrandManager;
import com.privorix.net.bean.ErrandListBean;
import com.privorix.shop.ShopManger;
import com.privorix.shop.bean.RunOrderDetailBean;
import com.privorix.shop.pay.PayManager;
import com.privorix.ui.activity.FreeHelpActivity;
import com.privorix.ui.activity.HelpBuyActivity;
import com.privorix.ui.activity.HelpTakeSendActivity;
import com.privorix.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Ordering an errand from the home tiles, then paying for it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ErrandOrderTest extends ErrandTest {
    @Test
    public void helpBuyPaidFromWalletCompletes() {
        // The funded seed account; a[1] serves as the purchase point and a[0] as the consignee.
        String[] a = logInWithAddresses(true);
        double before = balance();
        HelpBuyActivity buy = openForm(R.id.rl_buy, HelpBuyActivity.class);
        // row waits until the category list shows the fruit entry, then clicks it.
        row(buy.findViewById(R.id.classify_recyclerView), "买水果").performClick();
        ((EditText) buy.findViewById(R.id.et_shopWeight)).setText("2");
        ((EditText) buy.findViewById(R.id.et_shopEvaluate)).setText("12");
        pickAddress(buy, R.id.rl_buyAddress, a[1]);
        pickAddress(buy, R.id.rl_consignee, a[0]);
        ((SeekBar) buy.findViewById(R.id.seekbar)).setProgress(3);
        pickSlot(buy, "12:00-18:00");
        // goods 12 + tip 3 + slot 2 + server's delivery fee (start 6 + 3 km over x 1.5 + 1 kg over x 1)
        waitFor(() -> text(buy, R.id.tv_money).equals("商品费用+配送费+小费: 28.5元"));

        click(buy, R.id.rl_balancePlay);
        Activity result = payResult(buy);
        assertEquals("支付结果", text(result, R.id.title));
        assertEquals("订单金额 28.5元", text(result, R.id.tv_payFree));
        // The wallet must drop by the 28.5 shown, within 1e-6.
        assertEquals(before - 28.5, balance(), 1e-6);
        assertEquals("1", latestOrder().getIs_pay());
    }

    @Test
    public void helpTakeSendWithPhotosByAlipayStaysUnpaid() throws Exception {
        String[] a = logInWithAddresses(false);
        HelpTakeSendActivity send = openForm(R.id.rl_take, HelpTakeSendActivity.class);
        row(send.findViewById(R.id.classify_recyclerView), "文件").performClick();
        ((EditText) send.findViewById(R.id.et_shopWeight)).setText("3");
        ((EditText) send.findViewById(R.id.et_shopWeight)).setText("");
        assertEquals("5 公斤", text(send, R.id.tv_weights)); // the weight left empty
        // With no addresses yet the total holds no delivery fee, so a change in it marks the
        // server's fee arriving.
        String tipOnly = text(send, R.id.tv_money);
        pickAddress(send, R.id.rl_pickAddress, a[0]);
        pickAddress(send, R.id.rl_consignee, a[1]);
        waitFor(() -> !text(send, R.id.tv_money).equals(tipOnly)); // the server's delivery fee came
        String shown = text(send, R.id.tv_money);
        addPhotos(send, 2);
        click(send, R.id.rl_aliPay);
        Activity result = payResult(send);
        waitFor(() -> text(result, R.id.tv_success).equals("支付失败,将为你自动跳转..."));
        assertEquals("支付失败", text(result, R.id.title));
        ErrandListBean.Errand order = latestOrder();
        assertEquals("0", order.getIs_pay());
        // Double.parseDouble gives the fee the form's format, so a fee of 15 reads 15.0 on both
        // sides.
        assertEquals(shown, "配送费+小费: " + Double.parseDouble(order.getFinal_fee()) + "元"); // charged as shown
        assertEquals(2, detail(order.getId()).getThumbs().length);
    }

    @Test
    public void freeHelpWithPhotoByWeChatStaysUnpaid() throws Exception {
        String[] a = logInWithAddresses(false);
        FreeHelpActivity help = openForm(R.id.freehelp, FreeHelpActivity.class);
        ((EditText) help.findViewById(R.id.et_estimate)).setText("20");
        pickAddress(help, R.id.rl_address, a[0]);
        addPhotos(help, 1);
        // WeChat opens no result screen here, so the new order is found by the newest id changing
        // from the one read now.
        String last = latestOrderId();
        click(help, R.id.tv_placeOrder); // WeChat is the default method
        waitFor(() -> !latestOrderId().equals(last));
        ErrandListBean.Errand order = latestOrder();
        assertEquals("0", order.getIs_pay());
        assertEquals(1, detail(order.getId()).getThumbs().length);
        assertTrue(PayManager.getInstance().isWxPay());
        assertFalse(help.isFinishing()); // no WeChat app answers, the form stays
    }

    /** Taps the add tile, chooses the album in the photo sheet, and returns n pictures from it. */
    static void addPhotos(Activity form, int n) throws Exception {
        RecyclerView pictures = form.findViewById(R.id.pictureRecyclerView);
        layout(pictures);
        // The add tile is the last child after a layout pass.
        pictures.getChildAt(pictures.getChildCount() - 1).performClick();
        click(form, R.id.tv_album);
        // The album starts the picker for a result; its intent is kept for the reply and the plain
        // start queue is emptied.
        ShadowActivity.IntentForResult album = shadowOf(form).getNextStartedActivityForResult();
        shadowOf(form).getNextStartedActivity();
        ArrayList<ImageItem> items = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            // Each picture is a cache file with a few bytes written, so its path exists and its
            // size is non-zero.
            File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(f)) {
                out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
            }
            ImageItem item = new ImageItem();
            item.path = f.getAbsolutePath();
            item.size = f.length();
            items.add(item);
        }
        // The picker's reply is replayed with ImagePicker's item result code and item-list extra.
        shadowOf(form).receiveResult(album.intent, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        assertEquals(n + 1, pictures.getAdapter().getItemCount()); // the photos and the add tile
    }

    /** Places the order and opens the payment result screen the form starts. */
    static Activity payResult(Activity form) {
        click(form, R.id.tv_placeOrder);
        // The result screen starts after a server round trip, so this waits for a queued start;
        // the title view is only what follow clicks before reading that start.
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        return follow(form, form.findViewById(R.id.title), WXPayEntryActivity.class);
    }

    static ErrandListBean.Errand latestOrder() {
        AtomicReference<ErrandListBean> list = new AtomicReference<>();
        ErrandManager.getInstance(RuntimeEnvironment.getApplication()).getOrderList(1, list::set);
        waitFor(() -> list.get() != null);
        // An empty list gives null, which latestOrderId turns into "", so a first order still
        // counts as a change.
        return list.get().getMessage().isEmpty() ? null : list.get().getMessage().get(0);
    }

    static String latestOrderId() {
        ErrandListBean.Errand e = latestOrder();
        return e == null ? "" : e.getId();
    }

    static RunOrderDetailBean detail(String id) {
        AtomicReference<RunOrderDetailBean> bean = new AtomicReference<>();
        // Of the three callback values only the detail bean is kept.
        ShopManger.getInstance(RuntimeEnvironment.getApplication()).getRunOrderDetail(id, (b, name, phone) -> bean.set(b));
        waitFor(() -> bean.get() != null);
        return bean.get();
    }
}
