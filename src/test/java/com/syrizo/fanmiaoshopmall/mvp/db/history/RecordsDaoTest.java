/*
 * Checks the keyword history kept by RecordsDao: each addRecords call stores a keyword and fires
 * the change callback, and getRecordsByNumber returns up to n keywords, newest first. A keyword
 * added again moves to the front instead of appearing twice. Two DAOs built with different first
 * arguments keep separate histories, and deleteUsernameAllRecords clears only the calling one's
 * history.
 */
package com.syrizo.fanmiaoshopmall.mvp.db.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

/** The search screen's history: newest first, one entry per keyword, per user, cleared on demand. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecordsDaoTest {
    /**
     * Built fresh for each test; the second test builds another DAO that differs only in the first
     * argument and expects its rows to stay apart from this one.
     */
    private final RecordsDao dao = new RecordsDao(ApplicationProvider.getApplicationContext(), "007", "1");

    @After
    public void close() {
        // Only this field is closed here, so a test that opens its own DAO closes it itself.
        dao.closeDatabase();
    }

    @Test
    public void searchingAgainMovesTheKeywordToTheFrontWithoutRepeatingIt() {
        AtomicInteger changes = new AtomicInteger();
        // Counts callback firings; the repeated "apple" below fires it too, giving 4 for 4 adds.
        dao.setNotifyDataChanged(changes::incrementAndGet);

        dao.addRecords("apple");
        dao.addRecords("bread");
        dao.addRecords("milk");
        dao.addRecords("apple");

        // Trace: apple, bread, milk gives milk, bread, apple; adding apple again takes it from the
        // back to the front, giving apple, milk, bread.
        assertEquals(Arrays.asList("apple", "milk", "bread"), dao.getRecordsByNumber(10));
        // A limit below the stored count keeps the newest entries.
        assertEquals(Arrays.asList("apple", "milk"), dao.getRecordsByNumber(2));
        assertEquals(4, changes.get());
    }

    @Test
    public void clearingRemovesOnlyThisUsersHistory() {
        RecordsDao other = new RecordsDao(ApplicationProvider.getApplicationContext(), "008", "1");
        other.addRecords("tea");
        dao.addRecords("apple");

        dao.deleteUsernameAllRecords();

        assertTrue(dao.getRecordsByNumber(10).isEmpty());
        assertEquals(Collections.singletonList("tea"), other.getRecordsByNumber(10));
        // Closed by hand because the shared close method only closes the field.
        other.closeDatabase();
    }
}
