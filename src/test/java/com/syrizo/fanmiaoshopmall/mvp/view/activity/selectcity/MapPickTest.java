/*
 * Opens MapActivity at a position written into MyApplication's static latitude and longitude
 * fields, waits for the list of nearby places, and taps confirm. Opened close to its first place,
 * the screen finishes and posts that place on the "mapBean" bus channel. Opened at the other spot,
 * it keeps the screen open and shows a dialog instead.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.selectcity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class MapPickTest {

    /** The map lists the places around the current location; confirming posts the chosen one. */
    @Test
    public void pickedPlaceIsPosted() throws Exception {
        MapActivity map = openMapAt("22.532", "113.935");
        RecyclerView rows = map.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        StandIn.await(() -> adapter.getItemCount() > 0);
        MapBean first = (MapBean) adapter.getItem(0);
        // This is the same "mapBean" key and type the address form listens on in AddressJobTest.
        MutableLiveData<MapBean> picked = LiveDataBus.get().with("mapBean", MapBean.class);
        map.findViewById(R.id.tv_right).performClick();
        // Finishing and posting may land in either order, so all three conditions are polled
        // together; the names are compared to match the posted place with the first row.
        StandIn.await(() -> map.isFinishing() && picked.getValue() != null && first.getName().equals(picked.getValue().getName()));
    }

    /** The nearest place lies farther than 200 m from where the map opened: confirming asks first. */
    @Test
    public void farPlaceAsksFirst() throws Exception {
        MapActivity map = openMapAt("22.528", "113.943");
        RecyclerView rows = map.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        StandIn.await(() -> adapter.getItemCount() > 0);
        map.findViewById(R.id.tv_right).performClick();
        // This is asserted without waiting, so the dialog must appear on the click itself while
        // the screen stays open.
        assertFalse(map.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    private static MapActivity openMapAt(String lat, String lon) throws Exception {
        StandIn.server();
        // The static fields are set before the activity is built, so its first nearby search
        // starts from this position.
        MyApplication.LocationLat = lat;
        MyApplication.LocationLon = lon;
        return Robolectric.buildActivity(MapActivity.class).setup().get();
    }
}
