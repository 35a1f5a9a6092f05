/*
 * Drives LoginActivity and ProtocolActivity against the stub server through their views. It covers
 * a good login with the seed account, and the toasts for each kind of bad input in the order the
 * screen checks them. It also covers opening and closing the user agreement.
 */
package com.privorix.account;

import android.content.Intent;

import com.hyphenate.chat.EMClient;
import com.privorix.R;
import com.privorix.shop.PersonManager;
import com.privorix.ui.activity.LoginActivity;
import com.privorix.ui.activity.ProtocolActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in (terms box, chat login beside it) and the user agreement. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AccountTestBase {

    @Test
    public void logInWithPhoneAndPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, "13800000000");
        type(login, R.id.et_password, "123456");
        // The click toggles the agreement box, and the test relies on it starting unchecked so
        // this click checks it.
        login.findViewById(R.id.cbx_agreement).performClick();
        // The click and the wait for the success toast both sit inside the check, so requests sent
        // while the reply is handled are recorded too.
        assertPasswordsStayOutOfAddresses(() -> {
            click(login, R.id.bt_login);
            waitForToast("登录成功");
        });
        assertTrue(login.isFinishing());
        assertTrue(PersonManager.getIncetance().isLogin());
        // The chat client must be logged in as the same phone number.
        assertEquals("13800000000", EMClient.getInstance().getCurrentUser());
        // the phone is filled in on the next visit
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("13800000000", text(again, R.id.et_phone));
    }

    @Test
    public void loginShowsWhatIsWrong() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Empty fields are reported first, before the agreement box is looked at.
        click(login, R.id.bt_login);
        waitForToast("账号或密码不能为空");
        type(login, R.id.et_phone, "13800000000");
        type(login, R.id.et_password, "wrong1");
        click(login, R.id.bt_login);
        // With both fields filled but the box unchecked, the agreement toast comes next.
        waitForToast("请同意用户协议");
        login.findViewById(R.id.cbx_agreement).performClick();
        click(login, R.id.bt_login);
        // Only now does the wrong password reach the server; its rejection is shown and the screen
        // stays open.
        waitForToast("手机号或密码错误");
        assertFalse(login.isFinishing());
        assertFalse(PersonManager.getIncetance().isLogin());
    }

    @Test
    public void readTheUserAgreement() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_rht_agreement);
        // Robolectric records the started intent instead of opening the screen, so the test builds
        // ProtocolActivity from that intent.
        Intent started = shadowOf(login).getNextStartedActivity();
        assertEquals(ProtocolActivity.class.getName(), started.getComponent().getClassName());
        ProtocolActivity protocol = Robolectric.buildActivity(ProtocolActivity.class, started).setup().get();
        assertEquals("帮帮到位用户服务协议", text(protocol, R.id.title));
        String body = String.join("\n", texts(protocol.getWindow().getDecorView()));
        // Each of these section headings must appear somewhere in the agreement's visible text.
        for (String part : new String[]{"跑腿服务", "商城服务", "支付", "您的信息"}) {
            assertTrue(part, body.contains(part));
        }
        click(protocol, R.id.back);
        assertTrue(protocol.isFinishing());
    }
}
