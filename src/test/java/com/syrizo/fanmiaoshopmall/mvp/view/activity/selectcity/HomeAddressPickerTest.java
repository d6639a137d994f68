/*
 * Tests the home location picker. One test saves an address through AddressService and picks it
 * from the picker's saved list. It checks MyApplication's location fields, then reopens the picker
 * and leaves by back to show the choice holds, both in memory and in MMKV under "location_key".
 * The other test saves two addresses, keeps MainActivity paused behind the picker, and picks one
 * by keyword in SearchLocationActivity. It checks that the picker finishes, the coordinates
 * update, and the main screen shows the title on resume.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.selectcity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.StandIn;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.AddressService;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.main.MainActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class HomeAddressPickerTest {

    /**
     * The home picker lists my saved addresses; picking one makes it the current location, and it stays
     * so when the picker, which lists the places around the device, is opened again and left by back.
     */
    @Test
    public void savedAddressBecomesTheLocation() throws Exception {
        StandIn.server();
        StandIn.login(StandIn.CUSTOMER);
        // A device position is set so the reopened picker has places around it to fill
        // list_nearby.
        StandIn.locateDevice(22.5345, 113.932);
        // longLat is written longitude first, "116.452,39.908"; the assertions below expect
        // latitude 39.908 and longitude 116.452, so the app splits the string in that order.
        RetrofitPresenter.getAppApiProject(AddressService.class).AddressAdd(RequestBody.create(MediaType.parse("application/json"),
                "{\"name\":\"李四\",\"phone\":\"13900000000\",\"detailsAddress\":\"建外大街1号\",\"areaAddress\":\"\",\"longLat\":\"116.452,39.908\",\"label\":\"HOME\"}"))
                .blockingFirst();

        selectAddressHomeActivity picker = Robolectric.buildActivity(selectAddressHomeActivity.class).setup().get();
        RecyclerView mine = picker.findViewById(R.id.list_data);
        // Exactly one saved address is expected, the one just added, and its first row must be
        // bound before it can be tapped.
        StandIn.await(() -> mine.getAdapter().getItemCount() == 1 && mine.findViewHolderForAdapterPosition(0) != null);
        mine.findViewHolderForAdapterPosition(0).itemView.performClick();

        // These are asserted without waiting, so picking must finish the picker and set the static
        // fields synchronously on the click.
        assertEquals(true, picker.isFinishing());
        assertEquals("建外大街1号", MyApplication.LocationTitle);
        assertEquals("39.908", MyApplication.LocationLat);
        assertEquals("116.452", MyApplication.LocationLon);

        selectAddressHomeActivity again = Robolectric.buildActivity(selectAddressHomeActivity.class).setup().get();
        RecyclerView nearby = again.findViewById(R.id.list_nearby);
        // Back is pressed only after the nearby list has loaded, so the check below covers a
        // picker whose load has run and still left the chosen title in place.
        StandIn.await(() -> nearby.getAdapter().getItemCount() > 0);
        again.findViewById(R.id.iv_left).performClick();
        assertEquals(true, again.isFinishing());
        assertEquals("建外大街1号", MyApplication.LocationTitle);
        assertEquals("建外大街1号", MMKV.defaultMMKV().decodeString("location_key", ""));
    }

    /** An address found in the picker's search, tapped, becomes the home location; search and picker close. */
    @Test
    public void foundAddressBecomesTheHomeLocation() throws Exception {
        StandIn.server();
        // The token returned by the login is also written to the APP_LOGIN_INFO preferences under
        // "Authorization" before MainActivity is built.
        MyApplication.getInstance().getSharedPreferences("APP_LOGIN_INFO", 0).edit().putString("Authorization", StandIn.login(StandIn.CUSTOMER)).commit();
        for (String[] a : new String[][]{{"蛇口花园1号", "113.910,22.480"}, {"前海花园7号", "113.895,22.530"}}) {
            RetrofitPresenter.getAppApiProject(AddressService.class).AddressAdd(RequestBody.create(MediaType.parse("application/json"),
                    "{\"name\":\"李四\",\"phone\":\"13900000000\",\"detailsAddress\":\"" + a[0] + "\",\"areaAddress\":\"\",\"longLat\":\"" + a[1] + "\"}"))
                    .blockingFirst();
        }
        // MainActivity is set up and then paused, so its later resume is where the location label
        // must refresh.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup().pause();
        selectAddressHomeActivity picker = Robolectric.buildActivity(selectAddressHomeActivity.class).setup().get();
        picker.findViewById(R.id.bll_search_location).performClick();
        // The picker launches the search for a result; the test builds SearchLocationActivity on
        // its own, so here it only checks which screen was targeted.
        assertEquals(SearchLocationActivity.class.getName(), shadowOf(picker).getNextStartedActivityForResult().intent.getComponent().getClassName());

        SearchLocationActivity search = Robolectric.buildActivity(SearchLocationActivity.class).setup().get();
        RecyclerView rows = search.findViewById(R.id.list_data);
        StandIn.await(() -> rows.getAdapter().getItemCount() >= 2);
        ((EditText) search.findViewById(R.id.et_address_detail)).setText("前海花园7号");
        search.findViewById(R.id.tv_search).performClick();
        StandIn.await(() -> rows.findViewHolderForAdapterPosition(0) != null);
        // After the keyword search the first row is the match, and tapping its ll_select both sets
        // the location and closes the picker.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_select).performClick();

        assertEquals(true, picker.isFinishing());
        // The stored value "113.895,22.530" comes back as "22.53", so the latitude passes through
        // a number conversion that drops trailing zeros.
        assertEquals("22.53", MyApplication.LocationLat);
        assertEquals("113.895", MyApplication.LocationLon);
        home.resume();
        assertEquals("前海花园7号", ((TextView) home.get().findViewById(R.id.tv_select_location)).getText().toString());
    }
}
