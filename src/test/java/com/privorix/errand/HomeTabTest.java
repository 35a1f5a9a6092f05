/*
 * Drives the errand home tab under Robolectric and reads ErrandFragment's private state through
 * reflection. The first test grants fine location and plants a last-known GPS fix before home()
 * builds the screen. It then checks the courier markers, the info-window message, the latitude
 * stored in PersonManager and the map's own location, and follows the three service tiles. The
 * second test follows the order icon to the billing rules, finds the mileage row and opens its
 * rule page.
 */
package com.privorix.errand;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.privorix.R;
import com.privorix.shop.PersonManager;
import com.privorix.ui.activity.FreeHelpActivity;
import com.privorix.ui.activity.HelpBuyActivity;
import com.privorix.ui.activity.HelpTakeSendActivity;
import com.privorix.ui.activity.IssueActivity;
import com.privorix.ui.activity.MainActivity;
import com.privorix.ui.activity.RateActvity;
import com.privorix.ui.activity.poi.adapter.FujinAdapter;
import com.privorix.ui.fragment.ErrandFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The home tab with the map, nearby couriers and service tiles; the billing rules. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTabTest extends ErrandTest {

    @Test
    public void homeShowsCouriersNearTheDeviceAndTilesOpenTheServices() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The permission and the planted fix are both set before home() builds the activity, so
        // the screen finds them in place from its first start.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(22.546507); // the app's fallback location
        here.setLongitude(113.886529);
        // The fix is planted on the shadow LocationManager for the GPS provider only, as the
        // last-known location that getLastKnownLocation returns.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        MainActivity main = home();
        ErrandFragment home = ErrandFragment.getInstance();
        // The centre marker is set some time after the screen starts, so the test polls the
        // private field instead of reading it once.
        waitFor(() -> field(home, "mInitialMark") != null);
        Marker centre = (Marker) field(home, "mInitialMark");
        assertEquals(3, ((List<?>) field(home, "mInitialMarks")).size()); // couriers within 5 km of the fix
        // The info window comes from the adapter for the centre marker, and its count has to agree
        // with the three markers asserted just above.
        View window = new FujinAdapter().getInfoWindow(centre);
        assertEquals("附近有3位跑哥等待为您服务", ((android.widget.TextView) window.findViewById(R.id.tv_msg)).getText().toString());
        // PersonManager keeps the latitude as a string, so it is parsed and compared within 1e-6,
        // showing that the planted fix reached the shared singleton.
        assertEquals(22.546507, Double.parseDouble(PersonManager.getIncetance().getLatitude()), 1e-6);
        // the map's my-location layer loads AMap's location client, which answers (here: no network)
        AMap map = (AMap) field(home, "aMap");
        // Polls until the map reports a location of its own, which shows that the my-location
        // layer started.
        waitFor(() -> map.getMyLocation() != null);

        // Each tile is followed from the same main activity, one after another, and follow's last
        // argument names the screen class expected.
        follow(main, main.findViewById(R.id.rl_buy), HelpBuyActivity.class);
        follow(main, main.findViewById(R.id.rl_take), HelpTakeSendActivity.class);
        follow(main, main.findViewById(R.id.freehelp), FreeHelpActivity.class);
    }

    @Test
    public void billingRulesListAndOneRule() {
        MainActivity main = home();
        // follow returns the started screen typed as the class it is given, which is why its
        // result can be used as a RateActvity here.
        RateActvity rules = follow(main, main.findViewById(R.id.iv_order), RateActvity.class);
        assertEquals("计费规则", text(rules, R.id.title));
        RecyclerView list = rules.findViewById(R.id.recycleView);
        View mileage = row(list, "里程费");
        // The empty-state view is checked only after the mileage row has been found, so the list
        // has at least one row by then.
        assertEquals(View.GONE, rules.findViewById(R.id.rl_none).getVisibility());
        IssueActivity rule = follow(rules, mileage, IssueActivity.class);
        assertEquals("问题", text(rule, R.id.title));
        assertEquals("里程费", text(rule, R.id.tv_name));
        assertEquals("超出起步里程后按每公里单价计费，不足1公里按1公里计。", text(rule, R.id.tv_ps));
    }

    /**
     * getDeclaredField looks only at the runtime class itself, so a field declared in a superclass
     * ends in NoSuchFieldException and then an AssertionError.
     */
    private static Object field(Object o, String name) {
        try {
            Field f = o.getClass().getDeclaredField(name);
            // setAccessible is needed because the fields read here are private members of the
            // fragment.
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            // The checked reflection exception is wrapped so that a wrong field name fails the
            // test as an assertion.
            throw new AssertionError(e);
        }
    }
}
