package com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.StandIn;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.main.MainActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.morestore.ShopListNewFr;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.odds.PurchaseActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.basket.BasketStoreAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;


@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class MainFragmentTest {

    /**
     * With the device between two shops, the home label shows the nearer one (the place search
     * around the device's position), and the store list is measured from there.
     */
    @Test
    public void labelShowsNearestPlaceAndListsMeasureFromIt() throws Exception {
        StandIn.server();
        StandIn.locateDevice(22.5345, 113.932);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView label = main.findViewById(R.id.tv_select_location);
        StandIn.await(() -> label.getText().toString().equals("鲜果铺"));

        main.findViewById(R.id.rbShop).performClick();
        ShopListNewFr shops = (ShopListNewFr) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ShopListNewFr).findFirst().get();
        RecyclerView list = shops.requireView().findViewById(R.id.recyclerView);
        BasketStoreAdapter adapter = (BasketStoreAdapter) list.getAdapter();
        // 全国优选 lies 1359 m from 鲜果铺 (944 m from the device, 12453 km from 0,0); a list asked for before
        // the fix (from a place an earlier test left) may show first, then the tab's own load measures from 鲜果铺
        StandIn.await(() -> adapter.getData().stream().anyMatch(r -> "全国优选".equals(r.getName()) && Math.abs(r.getSortValue() - 1359) <= 1));
        // the tab's own location row starts at its top; the faded title copy lies over it
        int[] page = new int[2], location = new int[2];
        shops.requireView().getLocationInWindow(page);
        shops.requireView().findViewById(R.id.tv_location).getLocationInWindow(location);
        assertEquals(page[1], location[1]);
        // the pinned category bar shows each name on its pill, within the bar
        MagicIndicator pinned = shops.requireView().findViewById(R.id.indicatorShopTypeTop);
        StandIn.await(() -> pinned.findViewById(R.id.iv_title_img) != null && pinned.findViewById(R.id.iv_title_img).getHeight() > 0);
        TextView name = pinned.findViewById(R.id.tv_title);
        assertEquals(pinned.findViewById(R.id.ll_title), name.getParent());
        assertTrue(name.getText().length() > 0 && name.getHeight() > 0);
        int[] bar = new int[2], text = new int[2];
        pinned.getLocationInWindow(bar);
        name.getLocationInWindow(text);
        assertTrue(text[1] + name.getHeight() <= bar[1] + pinned.getHeight());
    }

    /** On the phone, a finger on the home page's 全国采购 entry where it lies opens the national-purchase screen. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void nationalPurchaseEntryTappedOnThePhoneOpensPurchase() throws Exception {
        StandIn.server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.tap(main.findViewById(R.id.mian_purchase_linear));
        assertEquals(PurchaseActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Pulled to refresh, the home page keeps a page for each tab while the tabs reload, then takes the reloaded tabs' pages. */
    @Test
    public void refreshKeepsThePagesUntilTheTabsReload() throws Exception {
        StandIn.server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainFragment home = (MainFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MainFragment).findFirst().get();
        ViewPager pages = home.requireView().findViewById(R.id.vp_main);
        StandIn.await(() -> pages.getAdapter() != null && pages.getAdapter().getCount() > 1);
        PagerAdapter before = pages.getAdapter();
        int tabs = before.getCount();

        synchronized (StandIn.server().store) { // the server answers once a frame has laid the pages out
            home.onRefresh();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800)); // the reload starts
            pages.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            assertEquals(tabs, pages.getAdapter().getCount());
        }
        StandIn.await(() -> pages.getAdapter() != before);
        assertEquals(tabs, pages.getAdapter().getCount());
    }
}
