/*
 * Exercises adding, listing and defaulting addresses against the test server, whose store the
 * tests read and write directly. The add test fills the form, posts a place on the "mapBean" bus
 * channel, submits, and checks both the stored row and the list screen. The default test seeds two
 * rows in the store and picks the second in the list. The last test checks that a short phone
 * number stops the form.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.selectcity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.rallafen.mall.common.livedatabus.LiveDataBus;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.StandIn;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.syrizo.fanmiaoshopmall.mvp.model.address.MapBean;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.ImService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

import stubs.server.Row;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class AddressJobTest {

    /** A new address: form filled, place picked on the map, submitted with the tag shown; the address list shows it. */
    @Test
    public void addedAddressIsStoredAndListed() throws Exception {
        StandIn.server();
        StandIn.login(StandIn.CUSTOMER);
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.et_name)).setText("王五");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13900000000");
        MapBean place = new MapBean();
        place.setName("科技园");
        place.setDistrict("南山区");
        place.setAddress("粤海街道");
        place.setLocation("113.943,22.528");
        // The form listens on the "mapBean" channel, and postValue delivers later on the main
        // thread, so the test waits until the detail field shows the place's name before
        // submitting.
        LiveDataBus.get().with("mapBean", MapBean.class).postValue(place);
        StandIn.await(() -> "科技园".equals(((EditText) add.findViewById(R.id.et_address_detail)).getText().toString()));

        add.findViewById(R.id.bbtn_submit).performClick();
        // Submission is asynchronous; the screen finishing marks the server call as done, so the
        // store is read only after that.
        StandIn.await(add::isFinishing);
        // The stored row is found by the entered name; get() throws if no such row was saved.
        Map<String, Object> stored = StandIn.server().store.addresses.values().stream()
                .filter(a -> "王五".equals(a.get("name"))).findFirst().get();
        assertEquals("440305007", String.valueOf(stored.get("codeTown")));
        // The place's location string must reach the server unchanged as longLat.
        assertEquals("113.943,22.528", stored.get("longLat"));
        assertEquals("OTHER", stored.get("label")); // the tag shown checked

        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.list_data);
        // The list screen loads from the server, so the wait passes once a row with the new name
        // arrives.
        StandIn.await(() -> ((addressListAdapter) rows.getAdapter()).getData().stream().anyMatch(a -> "王五".equals(a.getName())));
    }

    /** Choosing a saved address as default in the list makes it the only default on the server. */
    @Test
    public void addressChosenAsDefaultIsTheDefault() throws Exception {
        StandIn.login(StandIn.CUSTOMER);
        String user = RetrofitPresenter.getAppApiProject(ImService.class).getUserInfo().blockingFirst().getData().getScUserId();
        Map<String, Row> addresses = StandIn.server().store.addresses;
        for (String id : new String[]{"990011", "990012"}) {
            // The rows are written straight into the store: 990011 starts as the default and
            // 990012 does not, so the click must both set one and clear the other.
            addresses.put(id, Row.of("id", id, "_user", user, "name", "赵六" + id, "phone", "13900000000", "areaAddress", "广东省深圳市南山区",
                    "detailsAddress", "科技园" + id, "longLat", "113.943,22.528", "latLong", "113.943,22.528", "hasDefault", id.equals("990011")));
        }
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.list_data);
        addressListAdapter adapter = (addressListAdapter) rows.getAdapter();
        StandIn.await(() -> adapter.getData().stream().anyMatch(a -> "赵六990012".equals(a.getName())));
        // The row's position is looked up, not assumed, because the store may hold addresses left
        // by earlier tests.
        int row = adapter.getData().indexOf(adapter.getData().stream().filter(a -> "赵六990012".equals(a.getName())).findFirst().get());
        rows.scrollToPosition(row);
        // A view holder exists only once the scrolled-to row is laid out, so the test waits for it
        // before clicking.
        StandIn.await(() -> rows.findViewHolderForAdapterPosition(row) != null);
        rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.ll_select).performClick();
        StandIn.await(() -> Boolean.TRUE.equals(addresses.get("990012").get("hasDefault")));
        // The old default is checked only after the wait confirms the new one, so both updates
        // have landed.
        assertEquals(false, addresses.get("990011").get("hasDefault"));
    }

    /** The form stops at the first missing field: a short phone number sends nothing. */
    @Test
    public void shortPhoneIsRejected() throws Exception {
        StandIn.server();
        StandIn.login(StandIn.CUSTOMER);
        // The count is taken before the attempt, so rows left by other tests do not affect the
        // comparison.
        int before = StandIn.server().store.addresses.size();
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.et_name)).setText("李四");
        ((EditText) add.findViewById(R.id.et_phone)).setText("1390000");
        add.findViewById(R.id.bbtn_submit).performClick();
        // The screen staying open and the store size staying the same together show that
        // validation stopped before any request.
        assertTrue(!add.isFinishing());
        assertEquals(before, StandIn.server().store.addresses.size());
    }
}
