/*
 * Checks the search entry screen. Typing a word and tapping search opens SearchResultActivity and
 * stores the word in the history, which is read back through RecordsDao. A blank search still
 * opens the results but adds no history entry.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.syrizo.fanmiaoshopmall.mvp.db.history.RecordsDao;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class SearchMainActivityTest {

    /** A search keeps the words in the history and opens the result screen; blank input only opens it. */
    @Test
    public void searchStoresTheWordsAndOpensResults() {
        SearchMainActivity activity = Robolectric.buildActivity(SearchMainActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.bet_search)).setText("草莓");
        activity.findViewById(R.id.tv_search).performClick();
        // getNextStartedActivity consumes the recorded intent, so the later check after the blank
        // search reads the new intent, not this one.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), next.getComponent().getClassName());

        ((EditText) activity.findViewById(R.id.bet_search)).setText("");
        activity.findViewById(R.id.tv_search).performClick();
        assertEquals(SearchResultActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The history must equal exactly one entry, the first word, which shows the blank search
        // stored nothing.
        assertEquals(java.util.List.of("草莓"), new RecordsDao(activity, "007", "1").getRecordsByNumber(10));
    }
}
