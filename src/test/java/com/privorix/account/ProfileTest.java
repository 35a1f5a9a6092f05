/*
 * Robolectric tests that drive the profile edit screens as a user would and check both the
 * screen's reaction and the server's record. Each test registers a fresh account and logs in. It
 * then types into fields, clicks, and waits for the toast the screen shows. Success paths check
 * that the screen closes and prove the change held by logging in again. Failure paths step through
 * the screen's checks in the order it applies them and check that it stays open.
 */
package com.privorix.account;

import android.app.Activity;
import android.content.Intent;

import com.privorix.Accounts;
import com.privorix.R;
import com.privorix.shop.PersonManager;
import com.privorix.ui.activity.ChangePasswordActivity;
import com.privorix.ui.activity.ChangePhoneActivity;
import com.privorix.ui.activity.ChangeUserNameActivity;
import com.privorix.ui.activity.SetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Nickname, bound phone and password, each opened from the settings hub. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends AccountTestBase {

    /** Clicks a settings row and opens the screen it starts; the settings screen closes. */
    private static <T extends Activity> T openFromSettings(int row, Class<T> screen) {
        // A fresh settings screen for each call, built without an intent.
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        click(set, row);
        // The row's click only starts an activity, which Robolectric records. Taking that intent
        // here lets the target screen be built from it, so any extras the settings screen set are
        // kept.
        Intent started = shadowOf(set).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // Opening a child screen also finishes the settings screen.
        assertTrue(set.isFinishing());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    @Test
    public void changeNickname() {
        logIn(Accounts.register(server), Accounts.PASSWORD);
        ChangeUserNameActivity a = openFromSettings(R.id.rl_name, ChangeUserNameActivity.class);
        click(a, R.id.btn_next);
        // An empty name is refused on the screen before anything is sent.
        waitForToast("请先输入用户名");
        // The space and ampersand check that the name is stored unchanged, every character
        // included.
        type(a, R.id.et_userName, "小明 & Co");
        click(a, R.id.btn_next);
        waitForToast("修改用户名成功");
        assertTrue(a.isFinishing());
        assertEquals("小明 & Co", PersonManager.getIncetance().getNickname());
        logIn(PersonManager.getIncetance().getPhone(), Accounts.PASSWORD); // reloads the profile from the server
        // Matching after the reload shows the server stored the new name, not only the local
        // profile.
        assertEquals("小明 & Co", PersonManager.getIncetance().getNickname());
    }

    @Test
    public void changeBoundPhone() {
        String old = Accounts.register(server);
        logIn(old, Accounts.PASSWORD);
        ChangePhoneActivity a = openFromSettings(R.id.rl_changePhone, ChangePhoneActivity.class);
        // Takes the clock's last eight digits, zero-padded after "136": a reading ending in
        // 00012345 gives 13600012345, an 11-digit number.
        String phone = String.format("136%08d", System.nanoTime() % 100000000);
        type(a, R.id.et_phone, phone);
        click(a, R.id.get_cod);
        waitForToast("验证码已发送");
        // The code typed is the one smsCode gives for this number, so no real SMS is involved.
        type(a, R.id.et_cod, smsCode(phone));
        click(a, R.id.btn_next);
        waitForToast("修改手机号码成功");
        assertTrue(a.isFinishing());
        assertEquals(phone, PersonManager.getIncetance().getPhone());
        // Logging in with the new number and the old password passes only if the server moved the
        // account to it.
        logIn(phone, Accounts.PASSWORD);
    }

    @Test
    public void changePhoneShowsWhatIsWrong() {
        logIn(Accounts.register(server), Accounts.PASSWORD);
        // Built directly rather than from settings, since only the screen's own checks are under
        // test.
        ChangePhoneActivity a = Robolectric.buildActivity(ChangePhoneActivity.class).setup().get();
        click(a, R.id.btn_next);
        waitForToast("请先输入手机号码");
        // Seven digits are refused before any code is requested.
        type(a, R.id.et_phone, "1360000");
        click(a, R.id.get_cod);
        waitForToast("请输入正确的手机号码");
        type(a, R.id.et_phone, "13600000001");
        click(a, R.id.btn_next);
        waitForToast("请先输入验证码");
        // A well-formed code, though none was requested for this number, so only the server can
        // reject it.
        type(a, R.id.et_cod, "123456");
        click(a, R.id.btn_next);
        waitForToast("验证码错误");
        assertFalse(a.isFinishing());
    }

    @Test
    public void changePassword() {
        String phone = Accounts.register(server);
        logIn(phone, Accounts.PASSWORD);
        ChangePasswordActivity a = openFromSettings(R.id.rl_change, ChangePasswordActivity.class);
        type(a, R.id.et_currentPassword, Accounts.PASSWORD);
        type(a, R.id.et_newPassword, "new12345");
        type(a, R.id.et_confirmPassword, "new12345");
        // The click and the wait for its toast both run inside the check, so the request they
        // trigger falls within it.
        assertPasswordsStayOutOfAddresses(() -> {
            click(a, R.id.btn_next);
            waitForToast("密码修改成功");
        });
        assertTrue(a.isFinishing());
        // The new password logs in, proving the server stored it.
        logIn(phone, "new12345");
    }

    @Test
    public void changePasswordShowsWhatIsWrong() {
        logIn(Accounts.register(server), Accounts.PASSWORD);
        ChangePasswordActivity a = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        click(a, R.id.btn_next);
        waitForToast("密码不能为空");
        type(a, R.id.et_currentPassword, "wrong123");
        type(a, R.id.et_newPassword, "new12345");
        // The confirmation differs in its last character and is caught on the screen before the
        // current password is checked.
        type(a, R.id.et_confirmPassword, "new12346");
        click(a, R.id.btn_next);
        waitForToast("两次密码不一致");
        type(a, R.id.et_confirmPassword, "new12345");
        click(a, R.id.btn_next);
        // Only once both new fields match does the request go out, and the server refuses the
        // wrong current password.
        waitForToast("原密码错误");
        assertFalse(a.isFinishing());
    }
}
