/*
 * Verifies that the result screen's tabs show visible rows once they are picked. rowsAfterPicking
 * clicks the indicator entry whose tv_title matches the title and drains the main looper. It then
 * finds the first fragment of the wanted class and counts the rows that have height and start
 * inside the list's visible area.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.search;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.StandIn;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.preferred.goods.PreferredGoodsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class SearchResultActivityTest {

    /** The 动态 and 商品 tabs, picked by their titles, lay out rows in the room the pager has under the tabs. */
    @Test
    public void trendsAndGoodsTabsShowRows() throws Exception {
        StandIn.server();
        SearchResultActivity activity = Robolectric.buildActivity(SearchResultActivity.class).setup().get();
        assertTrue(rowsAfterPicking(activity, "动态", TrendsFragment.class, R.id.list_data) > 0);
        assertTrue(rowsAfterPicking(activity, "商品", PreferredGoodsFragment.class, R.id.rv_datas) > 0);
    }

    private static int rowsAfterPicking(SearchResultActivity activity, String title, Class<? extends Fragment> tab, int listId) {
        for (View v : activity.findViewById(R.id.indicator_main).getTouchables()) {
            TextView label = v.findViewById(R.id.tv_title);
            // Every touchable whose label matches is clicked; touchables with no tv_title child
            // are passed over.
            if (label != null && title.contentEquals(label.getText())) v.performClick();
        }
        // Idling the main looper runs the page switch and layout passes queued by the click, so
        // the fragment's view exists before requireView.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = activity.getSupportFragmentManager().getFragments().stream().filter(tab::isInstance).findFirst().orElseThrow();
        RecyclerView list = page.requireView().findViewById(listId);
        int shown = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // A row counts only if it has height and its top lies above the list's bottom edge.
            // For example, an 800 px list with rows at tops 0, 400 and 820 counts two.
            if (row.getHeight() > 0 && row.getTop() < list.getHeight()) shown++;
        }
        return shown;
    }
}
