/*
 * Tests EverydayOddsActivity against the server from StandIn.server(). The first test polls the
 * fragments until both OddsProductFragment pages hold goods, keyed by their CodeId. It then
 * compares each page with firstPage, which posts the same page-1, size-10 query by code straight
 * to OddsService, and requires the two pages to differ. The second test triggers onRefresh while
 * the server's store is locked and checks that the pager keeps its page count.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.odds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.StandIn;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.syrizo.fanmiaoshopmall.mvp.model.basket.ProductPageEty;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.OddsService;
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.basket.Product.ItemListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class EverydayOddsActivityTest {

    /** Each category tab of the daily deals opens on the first page of that category's goods. */
    @Test
    public void eachTabShowsItsCategorysGoods() throws Exception {
        StandIn.server();
        EverydayOddsActivity activity = Robolectric.buildActivity(EverydayOddsActivity.class).setup().get();
        Map<String, List<String>> shown = new LinkedHashMap<>();
        StandIn.await(() -> {
            // Cleared on every poll so that a partly filled earlier poll leaves no stale entries.
            shown.clear();
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (!(f instanceof OddsProductFragment) || f.getView() == null) continue;
                RecyclerView list = f.getView().findViewById(R.id.rv_datas);
                List<String> names = new ArrayList<>();
                for (ProductPageEty.RecordsDTO goods : ((ItemListAdapter) list.getAdapter()).getData()) names.add(goods.getName());
                // A tab whose list is still empty fails the whole poll.
                if (names.isEmpty()) return false;
                shown.put(((OddsProductFragment) f).CodeId, names);
            }
            // Exactly two category tabs are expected to be filled.
            return shown.size() == 2;
        });

        // Equality of lists includes order, so each tab must show the server's first page in the
        // server's order.
        for (Map.Entry<String, List<String>> tab : shown.entrySet()) assertEquals(firstPage(tab.getKey()), tab.getValue());
        List<List<String>> pages = new ArrayList<>(shown.values());
        // Two different lists show that each tab loads its own category, not one list repeated.
        assertNotEquals(pages.get(0), pages.get(1));
    }

    /** Pulled to refresh, the daily deals keep a page for each tab while the tabs reload. */
    @Test
    public void refreshKeepsThePagesWhileTheTabsReload() throws Exception {
        StandIn.server();
        EverydayOddsActivity activity = Robolectric.buildActivity(EverydayOddsActivity.class).setup().get();
        ViewPager pages = activity.findViewById(R.id.vp_main);
        // More than one page is needed so that a change in the count during the reload would show.
        StandIn.await(() -> pages.getAdapter() != null && pages.getAdapter().getCount() > 1);
        int tabs = pages.getAdapter().getCount();

        // While the test holds the store's monitor, the server's answers are held back, so the
        // count is read in the middle of the reload.
        synchronized (StandIn.server().store) { // the server answers once a frame has laid the pages out
            activity.onRefresh();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800)); // the reload starts
            // Measuring at an exact 720 by 1280 px makes the pager populate its pages as a frame
            // would.
            pages.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            assertEquals(tabs, pages.getAdapter().getCount());
        }
    }

    private static List<String> firstPage(String code) {
        // An empty code would send a query with no category.
        assertFalse(code.isEmpty());
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                "{\"current\":1,\"size\":10,\"param\":{\"code\":\"" + code + "\"}}");
        List<String> names = new ArrayList<>();
        for (ProductPageEty.RecordsDTO goods : RetrofitPresenter.getAppApiProject(OddsService.class)
                .EveDisGetProductPage(body).blockingFirst().getData().getRecords()) names.add(goods.getName());
        return names;
    }
}
