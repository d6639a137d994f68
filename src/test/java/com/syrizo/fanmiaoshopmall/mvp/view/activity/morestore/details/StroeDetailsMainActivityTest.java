/*
 * Drives the store detail page from the main screen's shop tab. It taps the first store card and
 * builds the detail activity from the intent the card started. For tabs 1 to 3 it polls until the
 * tab's view holds the expected texts. The first goods and first note come from blocking calls to
 * the same services with this store's id, so no data is written into the test. It then checks that
 * the info link opens the qualification screen with exactly one PNG licence. texts and
 * composeTexts collect the visible texts, including those that Compose draws.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.morestore.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.rallafen.mall.common.utils.IntentUtil;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.StandIn;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.syrizo.fanmiaoshopmall.mvp.compose.merchantqualification.MerchantQualificationActivity;
import com.syrizo.fanmiaoshopmall.mvp.model.basket.StorePageEty;
import com.syrizo.fanmiaoshopmall.mvp.model.stroes.DetailsFgEty;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.NoteService;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.StroeDetailsService;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.main.MainActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.morestore.ShopListNewFr;
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.basket.BasketStoreAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class StroeDetailsMainActivityTest {

    /** A store opened from the merchants tab shows its goods, notes and info in its tabs; 资质 opens its licences. */
    @Test
    public void storePageTabsShowTheStoresData() throws Exception {
        StandIn.server();
        StandIn.login(StandIn.CUSTOMER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rbShop).performClick();
        // A one-element array lets the lambda below assign the list, since a captured local must
        // be effectively final.
        RecyclerView[] list = new RecyclerView[1];
        // Polls until the list's first row is laid out; findViewHolderForAdapterPosition returns
        // null before layout, and the click at 71 would then fail.
        StandIn.await(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments())
                if (f instanceof ShopListNewFr && f.getView() != null) list[0] = f.getView().findViewById(R.id.recyclerView);
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0
                    && list[0].findViewHolderForAdapterPosition(0) != null;
        });
        // The first store is read before the click so its id and name can build the request and
        // the expected tab-3 texts.
        StorePageEty.RecordsDTO store = ((BasketStoreAdapter) list[0].getAdapter()).getData().get(0);
        list[0].findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bll_card_btn).performClick();
        // The intent MainActivity started on the card click builds the detail page, so the page
        // gets exactly the extras the app sent.
        StroeDetailsMainActivity page = Robolectric.buildActivity(StroeDetailsMainActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ViewPager tabs = page.findViewById(R.id.vp_main);

        // One page-1, size-10 body keyed by storeId serves both the goods query and the notes
        // query.
        RequestBody ofStore = RequestBody.create(MediaType.parse("application/json"),
                "{\"current\":1,\"size\":10,\"param\":{\"storeId\":\"" + store.getId() + "\"}}");
        // blockingFirst waits for the first response; get(0) takes the first goods, which tab 1
        // must show.
        String firstGoods = RetrofitPresenter.getAppApiProject(StroeDetailsService.class).StroeGetHpPage(ofStore)
                .blockingFirst().getData().getRecords().get(0).getName();
        String note = RetrofitPresenter.getAppApiProject(NoteService.class).getWorksPageListForCompose(ofStore)
                .blockingFirst().getData().getRecords().get(0).getTitle();
        // Indexed by tab: slot 0 stays empty because the loop starts at 1, and tab 3 expects both
        // the store's name and the fixed label.
        String[][] expected = {{}, {firstGoods}, {note}, {store.getName(), "超时必赔"}};
        for (int tab = 1; tab < 4; tab++) {
            tabs.setCurrentItem(tab);
            // The fragment the adapter gives for that position supplies the view to search.
            View shown = ((Fragment) tabs.getAdapter().instantiateItem(tabs, tab)).getView();
            // Copied into a local so the lambda captures an effectively final value.
            String[] want = expected[tab];
            StandIn.await(() -> {
                // Each poll moves the main looper 100 ms, so posted loads and Compose updates run
                // between checks.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                List<String> texts = new ArrayList<>();
                texts(shown, texts);
                // containsAll ignores order and extra texts; the poll passes once every wanted
                // text is present.
                return texts.containsAll(List.of(want));
            });
        }

        page.findViewById(R.id.tv_toStoreInfo).performClick();
        Intent qualification = shadowOf(page).getNextStartedActivity();
        assertEquals(MerchantQualificationActivity.class.getName(), qualification.getComponent().getClassName());
        // The extra is a JSON string under IntentUtil.OPEN_NEW_ACTIVITY_KEY, parsed back into
        // DetailsFgEty to inspect the licences handed over.
        DetailsFgEty shown = new Gson().fromJson((String) qualification.getSerializableExtra(IntentUtil.OPEN_NEW_ACTIVITY_KEY), DetailsFgEty.class);
        assertEquals(1, shown.getBusinessLicenseUrl().size());
        assertTrue(shown.getBusinessLicenseUrl().get(0).endsWith(".png"));
        // isFinishing being false shows the qualification screen accepted that intent and stayed
        // open.
        assertFalse(Robolectric.buildActivity(MerchantQualificationActivity.class, qualification).setup().get().isFinishing());
    }

    /** The visible texts of a view tree, the texts that Compose draws included. */
    private static void texts(View view, List<String> out) {
        // isShown is false when the view or any ancestor is hidden, so texts on pages that are not
        // visible are skipped.
        if (!view.isShown()) return;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof RootForTest) {
            // the host draws no frames: lay the Compose content out as a frame would
            ((RootForTest) view).measureAndLayoutForTest();
            // The unmerged root keeps each Text node separate rather than folded into its parent's
            // merged text.
            composeTexts(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
    }

    /**
     * Walks the semantics tree depth first; getOrNull gives null for nodes without a Text
     * property, and those add nothing.
     */
    private static void composeTexts(SemanticsNode node, List<String> out) {
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) for (AnnotatedString t : text) out.add(t.getText());
        for (SemanticsNode child : node.getChildren()) composeTexts(child, out);
    }
}
