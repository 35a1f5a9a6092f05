/*
 * Robolectric tests for the one screen that serves both registration and password reset, reached
 * through the login screen's two links. openFromLogin clicks a link and builds the screen from the
 * intent the login screen started, and the screen's title shows which mode it is in. A typical
 * flow types a phone number, requests a code, fills the other fields with fill, ticks the
 * agreement box and submits. The result is checked through the toast, whether the screen closes,
 * and a follow-up login. The countdown test advances the main looper's clock instead of waiting in
 * real time.
 */
package com.privorix.account;

import android.content.Intent;
import android.os.Looper;

import com.privorix.Accounts;
import com.privorix.R;
import com.privorix.shop.PersonManager;
import com.privorix.ui.activity.LoginActivity;
import com.privorix.ui.activity.RegisterdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Register with an SMS code and reset a forgotten password, both on RegisterdActivity. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest extends AccountTestBase {

    /** Opens RegisterdActivity the way the login screen does, through one of its links. */
    private static RegisterdActivity openFromLogin(int link) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, link);
        Intent started = shadowOf(login).getNextStartedActivity();
        // Passing the started intent on is what makes the same screen title itself 注册 or 忘记密码,
        // depending on the link.
        return Robolectric.buildActivity(RegisterdActivity.class, started).setup().get();
    }

    /**
     * All four fields are overwritten on each call, so a table row never inherits an earlier row's
     * entry.
     */
    private static void fill(RegisterdActivity a, String phone, String code, String password, String confirm) {
        type(a, R.id.et_phone, phone);
        type(a, R.id.et_cod, code);
        type(a, R.id.et_password, password);
        type(a, R.id.et_confirmPassword, confirm);
    }

    @Test
    public void registerWithSmsCode() {
        RegisterdActivity reg = openFromLogin(R.id.tv_register);
        assertEquals("注册", text(reg, R.id.tv_register));
        // Same scheme as the bound-phone test: "137" plus the clock's last eight digits,
        // zero-padded, for an 11-digit number.
        String phone = String.format("137%08d", System.nanoTime() % 100000000);
        type(reg, R.id.et_phone, phone);
        click(reg, R.id.get_cod);
        waitForToast("验证码已发送");
        // The phone is retyped with the same value, and the code is the one smsCode gives for it.
        fill(reg, phone, smsCode(phone), "abc12345", "abc12345");
        // Submitting also needs the agreement box ticked; without it the screen stops with
        // 请同意用户协议.
        reg.findViewById(R.id.cbx_agreement).performClick();
        assertPasswordsStayOutOfAddresses(() -> {
            click(reg, R.id.btn_next);
            waitForToast("注册成功");
        });
        assertTrue(reg.isFinishing());
        logIn(phone, "abc12345");
        assertTrue(PersonManager.getIncetance().isLogin());
    }

    @Test
    public void resendCountdownLocksTheCodeButtonFor60Seconds() {
        RegisterdActivity reg = openFromLogin(R.id.tv_register);
        assertEquals("获取验证码", text(reg, R.id.get_cod));
        type(reg, R.id.et_phone, "13700000001");
        click(reg, R.id.get_cod);
        // Runs what the click posted, so the first tick of the countdown is already shown.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("59秒后重新发送", text(reg, R.id.get_cod));
        assertFalse(reg.findViewById(R.id.get_cod).isClickable());
        // 59 − 58 leaves 1 second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(58));
        assertEquals("1秒后重新发送", text(reg, R.id.get_cod));
        // The 60th second ends the countdown: the label turns to 重新发送 and the button takes clicks
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("重新发送", text(reg, R.id.get_cod));
        assertTrue(reg.findViewById(R.id.get_cod).isClickable());
    }

    @Test
    public void registerChecksPhoneCodeAndPasswordRule() {
        RegisterdActivity reg = openFromLogin(R.id.tv_register);
        // With no number typed, the code button refuses before any request.
        click(reg, R.id.get_cod);
        waitForToast("请先输入手机号码");
        type(reg, R.id.et_phone, "1370000");
        click(reg, R.id.get_cod);
        waitForToast("请输入正确的手机号码");
        // The columns are phone, code, password, confirmation and expected toast. The rows follow
        // the order of the screen's checks, each passing every earlier one: a code first, then an
        // empty password, the 8 to 20 length ("abc1234" has 7 characters), the allowed characters,
        // the match, and the agreement last.
        String[][] cases = {
                {"13700000002", "", "abc12345", "abc12345", "请先获取验证码"},
                {"13700000002", "1", "", "abc12345", "密码不能为空"},
                {"13700000002", "1", "abc1234", "abc1234", "请输入8-20位的密码"},
                {"13700000002", "1", "12345678", "12345678", "密码只能包含数字和字母"},
                {"13700000002", "1", "abc_12345", "abc_12345", "密码只能包含数字和字母"},
                {"13700000002", "1", "abc12345", "abc12346", "两次密码不一致"},
                {"13700000002", "1", "abc12345", "abc12345", "请同意用户协议"},
        };
        // The same screen is reused for every row. The agreement box stays unticked throughout,
        // which is what the last row expects.
        for (String[] c : cases) {
            fill(reg, c[0], c[1], c[2], c[3]);
            click(reg, R.id.btn_next);
            waitForToast(c[4]);
        }
        // all checks pass: a wrong code is the server's to refuse
        reg.findViewById(R.id.cbx_agreement).performClick();
        click(reg, R.id.btn_next);
        waitForToast("验证码错误");
        // A refused code leaves the screen open.
        assertFalse(reg.isFinishing());
    }

    @Test
    public void resetForgottenPasswordInTwoSteps() {
        String phone = Accounts.register(server);
        // The second link opens the same screen in reset mode, for a number already registered.
        RegisterdActivity reset = openFromLogin(R.id.forgetPassword);
        assertEquals("忘记密码", text(reset, R.id.tv_register));
        type(reset, R.id.et_phone, phone);
        click(reset, R.id.get_cod);
        waitForToast("验证码已发送");
        fill(reset, phone, smsCode(phone), "new12345", "new12345");
        // The agreement box is ticked here too, since reset goes through the same submit button.
        reset.findViewById(R.id.cbx_agreement).performClick();
        assertPasswordsStayOutOfAddresses(() -> {
            click(reset, R.id.btn_next);
            waitForToast("设置新密码成功");
        });
        assertTrue(reset.isFinishing());
        logIn(phone, "new12345");
    }

    @Test
    public void resetStopsAtTheFirstStepOnAWrongCode() {
        String phone = Accounts.register(server);
        RegisterdActivity reset = openFromLogin(R.id.forgetPassword);
        // No code was requested, so "123456" cannot match.
        fill(reset, phone, "123456", "new12345", "new12345");
        reset.findViewById(R.id.cbx_agreement).performClick();
        click(reset, R.id.btn_next);
        waitForToast("验证码错误");
        assertFalse(reset.isFinishing());
        // The original password still logs in, proving the refused reset changed nothing.
        logIn(phone, Accounts.PASSWORD);
    }
}
