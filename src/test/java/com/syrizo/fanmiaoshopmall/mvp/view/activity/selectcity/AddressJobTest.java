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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class AddressJobTest {

    /** A new address: form filled, place picked on the map, submitted; the address list shows it. */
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
        LiveDataBus.get().with("mapBean", MapBean.class).postValue(place);
        StandIn.await(() -> "科技园".equals(((EditText) add.findViewById(R.id.et_address_detail)).getText().toString()));

        add.findViewById(R.id.bbtn_submit).performClick();
        StandIn.await(add::isFinishing);
        Map<String, Object> stored = StandIn.server().store.addresses.values().stream()
                .filter(a -> "王五".equals(a.get("name"))).findFirst().get();
        assertEquals("440305007", String.valueOf(stored.get("codeTown")));
        assertEquals("113.943,22.528", stored.get("longLat"));

        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.list_data);
        StandIn.await(() -> ((addressListAdapter) rows.getAdapter()).getData().stream().anyMatch(a -> "王五".equals(a.getName())));
    }

    /** The form stops at the first missing field: a short phone number sends nothing. */
    @Test
    public void shortPhoneIsRejected() throws Exception {
        StandIn.server();
        StandIn.login(StandIn.CUSTOMER);
        int before = StandIn.server().store.addresses.size();
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.et_name)).setText("李四");
        ((EditText) add.findViewById(R.id.et_phone)).setText("1390000");
        add.findViewById(R.id.bbtn_submit).performClick();
        assertTrue(!add.isFinishing());
        assertEquals(before, StandIn.server().store.addresses.size());
    }
}
