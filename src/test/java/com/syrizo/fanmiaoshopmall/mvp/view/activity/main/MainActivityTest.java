/*
 * Checks that unread chat messages stored for the current user show as a count badge on the bottom
 * bar's messages tab. Two unread messages are inserted for the user set in MyApplication.scUserId
 * before MainActivity is built, so the count is already there when the screen first lays out. The
 * badge must read "2" and its centre must fall inside the tab button's on-screen bounds. A fixed
 * screen qualifier gives the views real sizes, so those bounds can be compared.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.StandIn;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.syrizo.fanmiaoshopmall.mvp.room.im.ImDatabase;
import com.syrizo.fanmiaoshopmall.mvp.room.im.entity.ImChatContentEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class MainActivityTest {

    /** Two unread chat messages show as a "2" badge on the 消息 tab of the bottom bar. */
    @Test
    public void unreadChatMessagesShowAsACountOnTheMessagesTab() throws Exception {
        StandIn.server();
        // The badge counts only messages whose user matches this id, so it must equal the user on
        // the messages below.
        MyApplication.scUserId = "badge-user";
        // Two messages with their last two flags false are unread; their times are also their ids'
        // ordering, 1000 then 2000.
        for (long t : new long[]{1000, 2000})
            ImDatabase.INSTANCE.insertImChatContentEntity(new ImChatContentEntity(null, t, t, "badge-user", "TEXT",
                    "badge-session", "store", "m" + t, false, false));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView badge = main.findViewById(R.id.rtvMessageCount);
        assertEquals(View.VISIBLE, badge.getVisibility());
        // Two unread messages give the text "2".
        assertEquals("2", badge.getText().toString());
        // Comparing centres lets the badge overhang the tab edge as long as it sits over the tab.
        Rect tab = new Rect(), seen = new Rect();
        main.findViewById(R.id.rbMeesage).getGlobalVisibleRect(tab);
        badge.getGlobalVisibleRect(seen);
        // The message prints both rectangles when the badge lands off the tab.
        assertTrue(seen + " on " + tab, tab.contains(seen.centerX(), seen.centerY()));
    }
}
