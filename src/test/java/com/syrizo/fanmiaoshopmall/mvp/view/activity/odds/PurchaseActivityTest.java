/*
 * Tests PurchaseActivity against the server from StandIn.server(). The goods list is compared with
 * nationalFirstPage, which posts to the recommended-goods endpoint over a plain HttpURLConnection,
 * outside the app's Retrofit client. The sort popup is compared with the dictionary list from
 * BasketService. started builds the screen and waits until both the first goods and the 粮油 tab
 * exist, and the later tests start from that state. tab finds a category by its text and climbs to
 * the view that handles clicks.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.odds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.StandIn;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.syrizo.fanmiaoshopmall.mvp.model.basket.DictSortEty;
import com.syrizo.fanmiaoshopmall.mvp.model.basket.ProductPageEty;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.BasketService;
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.basket.Product.ItemListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class PurchaseActivityTest {

    /** The national-purchase screen opens on the first page of the server's national goods. */
    @Test
    public void listShowsTheServersNationalGoods() throws Exception {
        StandIn.server();
        PurchaseActivity activity = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.purchase_recyclerview);
        ItemListAdapter adapter = (ItemListAdapter) list.getAdapter();
        // Polls until the first page of goods has reached the adapter.
        StandIn.await(() -> !adapter.getData().isEmpty());

        List<String> shown = new ArrayList<>();
        for (ProductPageEty.RecordsDTO goods : adapter.getData()) shown.add(goods.getName());
        List<String> national = new ArrayList<>();
        // Takes the name field of each record in the server's raw JSON.
        for (JsonElement goods : nationalFirstPage()) national.add(goods.getAsJsonObject().get("name").getAsString());
        // Prevents the test from passing on two empty lists.
        assertFalse(national.isEmpty());
        // Same names in the same order as the server's page.
        assertEquals(national, shown);
    }

    /** 综合排序 opens the sort list the server gives (asked at start by getSortData). */
    @Test
    public void allRoundOpensTheServersSortList() throws Exception {
        PurchaseActivity activity = started();
        List<String> given = new ArrayList<>(), shown = new ArrayList<>();
        // The expected sort values come from the same dictionary call the screen makes when it
        // starts.
        for (DictSortEty d : RetrofitPresenter.getAppApiProject(BasketService.class).BasektGetDictList().blockingFirst().getData()) given.add(d.getDictValue());
        StandIn.await(() -> { // the sort list loads beside the goods: tap until the popup holds it
            activity.findViewById(R.id.btv_allround).performClick();
            // Robolectric's application shadow returns the most recent popup shown.
            PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
            RecyclerView list = popup.getContentView().findViewById(R.id.list_datas);
            // Reads each DictSortEty value from the popup's list adapter.
            for (Object d : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) shown.add(((DictSortEty) d).getDictValue());
            return popup.isShowing() && !shown.isEmpty();
        });
        assertEquals(given, shown);
    }

    /** On the phone, a finger on 综合排序 where it lies opens the sort popup. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void allRoundTappedOnThePhoneOpensItsPopup() throws Exception {
        PurchaseActivity activity = started();
        // Unlike performClick, this goes through the button's position on screen.
        StandIn.tap(activity.findViewById(R.id.btv_allround));
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // The popup's content must include the sort list view.
        assertNotNull(popup.getContentView().findViewById(R.id.list_datas));
    }

    /** The 粮油 tab lists the national goods of that category only, not the other goods of their store. */
    @Test
    public void grainTabListsOnlyGrainGoods() throws Exception {
        PurchaseActivity activity = started();
        // Clicks the view tab() returned, which is the tab's click-handling ancestor.
        tab(activity, "粮油").performClick();
        RecyclerView list = activity.findViewById(R.id.purchase_recyclerview);
        List<String> shown = new ArrayList<>();
        StandIn.await(() -> {
            for (ProductPageEty.RecordsDTO goods : ((ItemListAdapter) list.getAdapter()).getData()) shown.add(goods.getName());
            return !shown.isEmpty();
        });
        // The list must hold exactly this one name; any other goods would fail the test.
        assertEquals(List.of("五常大米"), shown);
    }

    /** The screen once its first goods and its category tabs have loaded. */
    private static PurchaseActivity started() throws Exception {
        StandIn.server();
        PurchaseActivity activity = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.purchase_recyclerview);
        // tab returns null until the indicator shows a view with that text, so this also waits for
        // the category tabs.
        StandIn.await(() -> !((ItemListAdapter) list.getAdapter()).getData().isEmpty() && tab(activity, "粮油") != null);
        return activity;
    }

    /** The category tab with the name: the title view around its text takes the taps. */
    private static View tab(PurchaseActivity activity, String name) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the name, ignoring case; the
        // first match is used.
        activity.findViewById(R.id.indicator_main).findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
        View tab = found.isEmpty() ? null : found.get(0);
        while (tab != null && !tab.hasOnClickListeners()) tab = (View) tab.getParent();
        return tab;
    }

    private static com.google.gson.JsonArray nationalFirstPage() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(StandIn.server().baseUrl()
                + "/shopping-mall-api-service/qlgc/getRecProductPage").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // Closing the stream finishes writing the JSON body of the page-1, size-10 request.
        try (OutputStream out = c.getOutputStream()) {
            out.write("{\"current\":1,\"size\":10,\"param\":{\"keywords\":\"\"}}".getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream sends the request and reads the reply; an error status makes it throw.
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            // The goods sit in data.records of the response.
            return new Gson().fromJson(in, JsonObject.class).getAsJsonObject("data").getAsJsonArray("records");
        }
    }
}
