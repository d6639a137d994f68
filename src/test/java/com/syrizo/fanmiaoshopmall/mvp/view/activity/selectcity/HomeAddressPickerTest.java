package com.syrizo.fanmiaoshopmall.mvp.view.activity.selectcity;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.StandIn;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.AddressService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class HomeAddressPickerTest {

    /** The home picker lists my saved addresses; picking one makes it the current location. */
    @Test
    public void savedAddressBecomesTheLocation() throws Exception {
        StandIn.server();
        StandIn.login(StandIn.CUSTOMER);
        RetrofitPresenter.getAppApiProject(AddressService.class).AddressAdd(RequestBody.create(MediaType.parse("application/json"),
                "{\"name\":\"李四\",\"phone\":\"13900000000\",\"detailsAddress\":\"建外大街1号\",\"areaAddress\":\"\",\"longLat\":\"116.452,39.908\",\"label\":\"HOME\"}"))
                .blockingFirst();

        selectAddressHomeActivity picker = Robolectric.buildActivity(selectAddressHomeActivity.class).setup().get();
        RecyclerView mine = picker.findViewById(R.id.list_data);
        StandIn.await(() -> mine.getAdapter().getItemCount() == 1 && mine.findViewHolderForAdapterPosition(0) != null);
        mine.findViewHolderForAdapterPosition(0).itemView.performClick();

        assertEquals(true, picker.isFinishing());
        assertEquals("建外大街1号", MyApplication.LocationTitle);
        assertEquals("39.908", MyApplication.LocationLat);
        assertEquals("116.452", MyApplication.LocationLon);
    }
}
