/*
 * Tests the address book. Addresses are added straight through ShopManger and listed in both plain
 * and picker mode, where the picker leaves out addresses with no place and returns the chosen one.
 * The tests also cover a list that finishes once the session cookies are gone, add and edit forms
 * filled from the map picker, deletion, and keyword search for a place in the user's city. Screen
 * hand-offs are replayed by hand: next() takes the Intent a screen started, start() builds that
 * screen, and receiveResult passes the child's result back to the waiting screen in the order a
 * device would.
 */
package com.privorix.mine;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.privorix.R;
import com.privorix.net.bean.MyAddressBean;
import com.privorix.shop.ShopManger;
import com.privorix.shop.bean.PoiBean;
import com.privorix.shop.PersonManager;
import com.privorix.ui.activity.AddAdressActivity;
import com.privorix.ui.activity.ModificAdressActivity;
import com.privorix.ui.activity.SearchAddressActivity;
import com.privorix.ui.activity.ShipAddressActivity;
import com.privorix.ui.activity.poi.map.PoiSearchActivity;
import com.privorix.utils.HttpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My addresses, adding one with a place from the map, editing and deleting, keyword search. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest extends MineBase {

    @Test
    public void myAddressesAndPickingOneForAnErrand() {
        logInFresh();
        // An address with a latitude also gets a longitude from addAddress, so it counts as having
        // a place.
        addAddress("赵六", "男", "22.5401");
        addAddress("钱七", "男", ""); // no place on the map: not usable for errands
        // With isClick false this is the plain list, which shows both addresses.
        ShipAddressActivity all = start(ShipAddressActivity.class, new Intent().putExtra("isClick", false));
        waitFor(() -> shows(all, "钱七"));
        assertTrue(shows(all, "我的收货地址") && shows(all, "赵六"));

        // With isClick true the list acts as a picker and omits the address without coordinates.
        ShipAddressActivity picker = start(ShipAddressActivity.class, new Intent().putExtra("isClick", true));
        waitFor(() -> shows(picker, "赵六"));
        assertFalse(shows(picker, "钱七"));
        click(picker, "赵六");
        // Picking a row finishes the picker with result code 2 and the chosen address as a
        // serializable "address" extra.
        assertEquals(2, shadowOf(picker).getResultCode());
        assertEquals("赵六", ((MyAddressBean.Address) shadowOf(picker).getResultIntent().getSerializableExtra("address")).getRealname());
    }

    @Test
    public void addressListClosesWhenTheSessionIsGone() {
        logInFresh();
        // Emptying the cookie store drops the server session while the app still counts itself
        // logged in; the list then finishes with a login toast and the app's login state is
        // cleared.
        HttpUtil.getCookieStore().clear();
        ShipAddressActivity a = start(ShipAddressActivity.class, new Intent());
        waitFor(a::isFinishing);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertFalse(PersonManager.getIncetance().isLogin());
    }

    @Test
    public void addAnAddressWithAPlaceFromTheMap() {
        logInFresh();
        ShipAddressActivity list = start(ShipAddressActivity.class, new Intent());
        click(list, "新增地址");
        // next(list) is the add form the list started; building it gives the screen a user would
        // reach.
        AddAdressActivity a = start(next(list));
        // Saving an empty form stops at the first check, the receiver's name.
        tap(a, R.id.bt_save);
        assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast());

        // The address line is the place's street text joined to its title, and the door typed in
        // the picker is carried into the doorplate field.
        PoiBean place = pickPlace(a, R.id.rl_address, "8栋101");
        assertEquals(place.getStressStr() + place.getTitle(), text(a, R.id.tv_address));
        assertEquals("8栋101", text(a, R.id.et_doorplate));
        ((EditText) a.findViewById(R.id.et_name)).setText("周九");
        ((EditText) a.findViewById(R.id.et_phone)).setText("13912345678");
        tap(a, R.id.bt_save);
        waitFor(() -> "添加地址成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(a.isFinishing());
        ShipAddressActivity picker = start(ShipAddressActivity.class, new Intent().putExtra("isClick", true));
        // The wait is the assertion: the new address has a place, so the picker lists it.
        waitFor(() -> shows(picker, "周九")); // it has a place, so errands can use it
    }

    @Test
    public void editThenDeleteAnAddress() {
        logInFresh();
        addAddress("孙八", "女", "22.5401");
        ModificAdressActivity m = edit("孙八");
        // On the edit screen the address line itself opens the picker; an empty door is passed.
        PoiBean place = pickPlace(m, R.id.tv_address, "");
        assertEquals(place.getStressStr() + place.getTitle(), text(m, R.id.tv_address));
        ((EditText) m.findViewById(R.id.et_name)).setText("孙九");
        tap(m, R.id.bt_save);
        waitFor(() -> "修改地址成功".equals(ShadowToast.getTextOfLatestToast()));

        // Reopening from the list shows what the server kept, not what the first form held.
        ModificAdressActivity again = edit("孙九");
        assertEquals(place.getStressStr() + place.getTitle(), text(again, R.id.tv_address));
        // saved without a tap on 先生/女士, the address keeps the 女士 it had
        int selected = again.getResources().getColor(R.color.colorPrimary);
        // The selected gender is drawn in the primary color, so this shows the earlier choice
        // survived a save that never touched those buttons.
        assertEquals(selected, ((TextView) again.findViewById(R.id.tv_lady)).getCurrentTextColor());
        // On this screen the view with id text is the delete control.
        tap(again, R.id.text);
        waitFor(() -> "地址删除成功".equals(ShadowToast.getTextOfLatestToast()));
        ShipAddressActivity list = start(ShipAddressActivity.class, new Intent());
        // Waiting for the heading too makes sure the missing name is checked on a loaded list.
        waitFor(() -> shows(list, "我的收货地址") && !shows(list, "孙九"));
    }

    @Test
    public void aPlaceFoundByKeywordInMyCityFillsTheAddressForm() {
        logInFresh();
        // The city set here is what the search screen shows in its heading and searches within.
        PersonManager.getIncetance().setCity("深圳市");
        ShipAddressActivity list = start(ShipAddressActivity.class, new Intent());
        click(list, "新增地址");
        AddAdressActivity a = start(next(list));
        tap(a, R.id.rl_address);
        Intent pick = next(a);
        PoiSearchActivity map = start(pick);
        ((EditText) map.findViewById(R.id.et_door)).setText("12楼");
        // From the map picker the keyword search screen is opened; the door already typed must
        // survive this round trip.
        tap(map, R.id.rl_search);
        Intent search = next(map);
        SearchAddressActivity s = start(search);
        assertEquals("收货地址:深圳市", text(s, R.id.tv_cityName));
        // Before any keyword the screen lists a place; typing replaces the list with the matches
        // only.
        waitFor(() -> shows(s, "科创大厦"));
        ((EditText) s.findViewById(R.id.et_searchs)).setText("福华");
        waitFor(() -> shows(s, "福华金融大厦") && !shows(s, "科创大厦"));
        click(s, "福华金融大厦");
        // Results go back in device order: search screen to map picker, then picker to the form,
        // so the form receives the searched place with the picker's door.
        shadowOf(map).receiveResult(search, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
        shadowOf(a).receiveResult(pick, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        // The form shows the chosen place's full address and the door comes back unchanged.
        assertEquals("广东省深圳市福田区福华三路168号福华金融大厦", text(a, R.id.tv_address));
        assertEquals("12楼", text(a, R.id.et_doorplate));
    }

    /** Opens the map picker from this screen, takes the first place near by and hands it back. */
    private static PoiBean pickPlace(android.app.Activity from, int opener, String door) {
        // Opens the picker from the given view and returns the PoiBean the caller's screen also
        // received, so callers can build the expected address line from it.
        tap(from, opener);
        Intent pick = next(from);
        PoiSearchActivity map = start(pick);
        // Confirming only after this text appears makes sure the picker has located a place to
        // hand back.
        waitFor(() -> text(map, R.id.tv_BuleStr).length() > 0);
        ((EditText) map.findViewById(R.id.et_door)).setText(door);
        tap(map, R.id.tv_selectAddress);
        shadowOf(from).receiveResult(pick, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        return (PoiBean) shadowOf(map).getResultIntent().getSerializableExtra("address");
    }

    /** Opens the edit screen from the row's edit icon in my address list. */
    private static ModificAdressActivity edit(String name) {
        ShipAddressActivity list = start(ShipAddressActivity.class, new Intent());
        waitFor(() -> shows(list, name));
        // Walks the list's child rows, which exist once shows() has laid the window out, and taps
        // the edit icon of the row whose name matches.
        View row = list.findViewById(R.id.ship_recyclerView);
        for (int i = 0; i < ((android.view.ViewGroup) row).getChildCount(); i++) {
            View r = ((android.view.ViewGroup) row).getChildAt(i);
            if (((android.widget.TextView) r.findViewById(R.id.tv_name)).getText().toString().equals(name)) tap(r.findViewById(R.id.iv_edit));
        }
        // The Intent the tap started is built into the edit screen.
        return start(next(list));
    }

    private static void addAddress(String name, String sex, String lat) {
        boolean[] done = {false};
        // Coordinates come as a pair: an empty latitude also sends an empty longitude, giving an
        // address with no place; the callback flips a flag that waitFor polls because the call
        // answers later.
        ShopManger.getInstance().addAddress(name, "13912345678", sex, lat, lat.isEmpty() ? "" : "113.9301", "1号", "科技园", "", () -> done[0] = true);
        waitFor(() -> done[0]);
    }
}
