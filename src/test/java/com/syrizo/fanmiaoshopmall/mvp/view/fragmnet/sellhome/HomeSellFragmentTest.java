/*
 * A Robolectric test that a HomeSellFragment, given the category code "WT_LIFE" under the
 * "getCode" argument and then marked visible, fills its list with notes of only that category and
 * hides its empty view.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.sellhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.StandIn;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.syrizo.fanmiaoshopmall.mvp.model.main.TrendsEty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class HomeSellFragmentTest {

    /** A home category page, once shown, lists the notes of its category code (MainFragment's "getCode"). */
    @Test
    public void visiblePageListsNotesOfItsCategory() throws Exception {
        StandIn.server();
        // A plain FragmentActivity hosts the page, so no other screen's code runs.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeSellFragment page = new HomeSellFragment();
        Bundle args = new Bundle();
        args.putString("getCode", "WT_LIFE");
        page.setArguments(args);
        // commitNow adds the page at once, so getView is not null a few lines below.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        page.setUserVisibleHint(true);

        RecyclerView list = page.getView().findViewById(R.id.rv_datas);
        ItemListAdapter adapter = (ItemListAdapter) list.getAdapter();
        // Waits for data first; the loop below would pass on an empty list.
        StandIn.await(() -> !adapter.getData().isEmpty());
        for (TrendsEty note : adapter.getData()) assertEquals("WT_LIFE", note.getWtId());
        assertTrue(page.getView().findViewById(R.id.emptyView).getVisibility() == View.GONE);
    }
}
