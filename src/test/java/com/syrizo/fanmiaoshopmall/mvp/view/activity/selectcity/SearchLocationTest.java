/*
 * Saves two addresses through AddressService, opens SearchLocationActivity, and waits until both
 * are listed. It then searches twice: a matching keyword narrows the list to one row, and a
 * keyword that matches nothing leaves the list as it was.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.selectcity;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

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
public class SearchLocationTest {

    /** Searching filters my addresses by the keyword; a keyword with no match keeps the list. */
    @Test
    public void keywordFiltersMyAddresses() throws Exception {
        StandIn.server();
        StandIn.login(StandIn.CUSTOMER);
        for (String[] a : new String[][]{{"望京塔3", "116.480,39.996"}, {"南头古城2号", "113.920,22.545"}}) {
            RetrofitPresenter.getAppApiProject(AddressService.class).AddressAdd(RequestBody.create(MediaType.parse("application/json"),
                    "{\"name\":\"李四\",\"phone\":\"13900000000\",\"detailsAddress\":\"" + a[0] + "\",\"areaAddress\":\"\",\"longLat\":\"" + a[1] + "\"}"))
                    .blockingFirst();
        }
        SearchLocationActivity search = Robolectric.buildActivity(SearchLocationActivity.class).setup().get();
        RecyclerView rows = search.findViewById(R.id.list_data);
        StandIn.await(() -> rows.getAdapter().getItemCount() >= 2);
        EditText keyword = search.findViewById(R.id.et_address_detail);

        keyword.setText("望京塔3");
        search.findViewById(R.id.tv_search).performClick();
        // The count is read without waiting, so filtering must run synchronously on the click.
        assertEquals(1, rows.getAdapter().getItemCount());

        keyword.setText("火星");
        search.findViewById(R.id.tv_search).performClick();
        // The count stays 1, not 2: an unmatched search keeps the list filtered by the previous
        // search rather than restoring the full list.
        assertEquals(1, rows.getAdapter().getItemCount());
    }
}
