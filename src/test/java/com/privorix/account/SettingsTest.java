/*
 * Robolectric tests for the settings screen: its version label, logging out with and without a
 * session, replacing the avatar from camera or album, and the update check from settings and at
 * app start. The avatar tests read the intent the screen started for the image picker. They then
 * hand the screen a built picker result through receiveResult, which starts the upload. The update
 * tests lower the installed version code so the server's release counts as newer, then wait for
 * the dialog the check raises.
 */
package com.privorix.account;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.hyphenate.chat.EMClient;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.privorix.R;
import com.privorix.shop.PersonManager;
import com.privorix.ui.activity.LoginActivity;
import com.privorix.ui.activity.MainActivity;
import com.privorix.ui.activity.SetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings hub with log out, the avatar, the update check (on start and from settings). */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AccountTestBase {

    /** Opens the settings the way the mine tab does (its gear, iv_set). */
    private static SetActivity openFromMineTab() {
        // The extra selects the mine tab, where the gear icon is.
        Intent mine = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("SelectItem", MainActivity.BOTTOM_MINE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, mine).setup().get();
        waitFor(() -> true);
        click(main, R.id.iv_set);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(SetActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(SetActivity.class, started).setup().get();
    }

    /** Makes the installed app older than the server's release, so an update is on offer. */
    private static void installOlderVersion() {
        // Robolectric's package info is changed in place, so every later version lookup in this
        // test sees code 0.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionCode = 0;
    }

    @Test
    public void settingsShowVersionAndLogOut() {
        logIn();
        SetActivity set = openFromMineTab();
        assertEquals("设置", text(set, R.id.title));
        // "1.0" is the installed version name shown in the version row.
        assertEquals("1.0", text(set, R.id.tv_version));
        click(set, R.id.bt_logout);
        // The screen finishes only once logout has run, so the test waits instead of checking at
        // once.
        waitFor(set::isFinishing);
        assertFalse(PersonManager.getIncetance().isLogin());
        assertNull(EMClient.getInstance().getCurrentUser());
        // The phone number is kept after logout, while the login flag and the chat user are
        // cleared.
        assertEquals("13800000000", PersonManager.getIncetance().getPhone());
        assertEquals(LoginActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logOutWhenLoggedOutJustOpensLogin() {
        // No login first, so the screen runs without a session.
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        click(set, R.id.bt_logout);
        // Without a session the screen closes at once, with no wait needed.
        assertTrue(set.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void changeAvatarFromCameraOrAlbum() throws Exception {
        logIn();
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        // A three-byte temp file serves as the picked photo.
        File photo = File.createTempFile("avatar", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // Both sources open the same picker. The camera source sets EXTRAS_TAKE_PICKERS, while the
        // album leaves it false.
        for (int source : new int[]{R.id.tv_takePhoto, R.id.tv_album}) {
            click(set, R.id.rl_heard);
            click(set, source);
            Intent picker = shadowOf(set).getNextStartedActivity();
            assertEquals(ImageGridActivity.class.getName(), picker.getComponent().getClassName());
            assertEquals(source == R.id.tv_takePhoto, picker.getBooleanExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, false));
            // Clears the recorded toasts so the first pass's success toast cannot satisfy the
            // second pass's wait.
            ShadowToast.reset();
            // Delivers the picker's result directly, as if one photo had been chosen.
            shadowOf(set).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS, picked(photo.getPath()));
            assertTrue(ShadowDialog.getLatestDialog().isShowing()); // 正在上传
            waitForToast("上传头像成功");
            // The progress dialog is dismissed once the upload ends.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void avatarUploadFailsWithoutLoginOrFile() {
        // Neither logged in nor given a real file.
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        click(set, R.id.rl_heard);
        click(set, R.id.tv_album);
        Intent picker = shadowOf(set).getNextStartedActivity();
        shadowOf(set).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS, picked("/no/such/photo.jpg"));
        waitForToast("上传头像失败");
        // The progress dialog is dismissed on failure too.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Builds the result the picker returns: a one-item list of ImageItem with only its path set.
     */
    private static Intent picked(String path) {
        ImageItem item = new ImageItem();
        item.path = path;
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        return new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items);
    }

    @Test
    public void updateCheckFromSettings() {
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        click(set, R.id.rl_edition);
        // The installed version, as first set up, counts as current.
        waitForToast("您已经是最新版本!");
        installOlderVersion();
        click(set, R.id.rl_edition);
        // The answer arrives asynchronously, so the test waits for the dialog.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("版本更新", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        // Confirming the dialog starts the download.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Looks in the external cache, or in the internal cache when there is none.
        File dir = set.getExternalCacheDir() != null ? set.getExternalCacheDir() : set.getCacheDir();
        File apk = new File(dir, "app-release.apk"); // the file the server's answer names, downloaded
        // Passes once the file has content.
        waitFor(() -> apk.length() > 0);
    }

    @Test
    public void updateCheckOnStart() {
        installOlderVersion();
        // Just starting the main screen runs the check, without opening settings.
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新的版本，是否立即更新？", shadowOf(dialog).getMessage());
    }
}
